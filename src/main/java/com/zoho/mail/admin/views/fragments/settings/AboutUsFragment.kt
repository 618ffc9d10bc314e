/*
 * Shows the about screen. On view creation it fills the version label, the description and the
 * more-apps label from string resources with the company name substituted in, and hides the phone
 * and more-apps entries when their boolean resource flags are off. Clicks on the back, support
 * email and support phone views go through onClick, which picks an action by view id, while the
 * more-apps label gets its own lambda listener. Arguments written by newInstance are read back in
 * onCreate into the two nullable fields.
 */
package com.zoho.mail.admin.views.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.BuildConfig
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAboutUsBinding
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.openZohoMail

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them, so both
 * sides must use the same names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AboutUsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>(), View.OnClickListener {

    /**
     * These stay null when the fragment has no arguments or a key is absent, because onCreate only
     * assigns them inside arguments?.let.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.aboutusBackButton.setOnClickListener(this)
        // The whole formatted string is uppercased, so any letters in the version name are
        // uppercased too.
        binding.versionText.text = getString(R.string.settings_appVersion, BuildConfig.VERSION_NAME).uppercase()
        binding.zmailSupportMail.setOnClickListener(this)
        binding.zpeopleSupportPhone.setOnClickListener(this)
        // The click listener is already attached; hiding the view with GONE is what stops it from
        // being tapped.
        if (!resources.getBoolean(R.bool.isSupportContactNumberEnabled))
            binding.zpeopleSupportPhone.visibility = View.GONE
        // A scrolling movement method lets the description scroll inside its own TextView when the
        // text is taller than the view.
        binding.aboutZoho.movementMethod = ScrollingMovementMethod()
        binding.aboutZoho.text = String.format(getString(R.string.settings_aboutDesc), resources.getString(R.string.company_name))

        binding.moreApps.text = String.format(getString(R.string.settings_moreAppsFromZoho), resources.getString(R.string.company_name))
        // This lambda is the listener the more-apps label keeps. It rechecks the same flag as the
        // visibility code below, so with the flag off a click opens nothing.
        binding.moreApps.setOnClickListener {
            if (requireContext().resources.getBoolean(R.bool.isZohoAppShow)) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=6811281457353247126")
                    )
                )
            }
        }
        if (requireContext().resources.getBoolean(R.bool.isZohoAppShow)) {
            binding.moreApps.visibility = View.VISIBLE
        } else {
            binding.moreApps.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // v is nullable. A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.zmail_support_mail -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_aboutUs_emailClick)
                openZohoMail(getString(R.string.settings_aboutus_mailid), requireActivity())
            }
            R.id.zpeople_support_phone -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_abouUs_callClick)
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is required.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + getString(R.string.settings_aboutus_phone))
                startActivity(callIntent)
            }
            R.id.aboutus_backButton -> {
                // Returns to the previous destination on the navigation back stack.
                findNavController().popBackStack()
            }

            R.id.more_apps -> {
                if (requireContext().resources.getBoolean(R.bool.isZohoAppShow)) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=6811281457353247126")
                        )
                    )
                }

            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AboutUsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AboutUsFragment().apply {
                // The arguments are set on the new instance so that onCreate can read them and the
                // framework can restore them when it recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
