/*
 * Runs the SPF step of the signup flow's DNS mapping stage. The domain's DomainPojo is read from
 * the fragment arguments into the top-level spfdomaindetail. The screen then shows the host hint
 * and the SPF value, and each can be copied to the clipboard. Verify asks loginViewModel to check
 * the record, and the answer comes back through the dnsVerification observer registered in
 * onCreate. A verified record, or a tap on skip, passes the same DomainPojo on to the DKIM
 * destination.
 */
package com.zoho.mail.admin.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.setStatus

/**
 * Step screen inside the signup base layout: this class supplies the body through a ViewStub, sets
 * the footer and step-indicator styling, and handles its own clicks.
 */
class SpfBottomsheetFragment : SignupFlowBaseFragment(), View.OnClickListener {


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                SpfBottomsheetFragment().apply {
                    arguments = Bundle().apply {}
                }
    }


    /**
     * The observer is bound to this fragment as lifecycle owner, so it is registered once per
     * fragment instance, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
        spfChangeObserver()
        setStatus(124, this, loginViewModel!!, requireContext())
    }


    /**
     * The bottom_sheet_spf lookup only succeeds after inflate(), because that id lives inside
     * fragment_spf_bottomsheet.
     */
    override fun setOncreateViews(view: View) {
        val stub: ViewStub = view.findViewById(R.id.viewstup_signup)
        stub.layoutResource = R.layout.fragment_spf_bottomsheet
        stub.inflate()
        val constraintLayout: ConstraintLayout = view.findViewById(R.id.bottom_sheet_spf)
        bottomsheet = constraintLayout
    }


    override fun setSignupHeader() {

    }

    /**
     * Back is drawn grey and next blue; the first two progress dots use round_rec1 and the third
     * uses round_rect.
     */
    override fun setSignupFooter() {
        requireView().findViewById<ImageView>(R.id.backarrow)
                .setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        requireView().findViewById<ImageView>(R.id.nextarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setTextColor(Color.parseColor("#1198D2"))
        requireView().findViewById<View>(R.id.view1).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view2).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view3).setBackgroundResource(R.drawable.round_rect)
    }

    /**
     * The hosting, users and groups steps get the completed drawable with their number text
     * cleared, and DNS mapping is highlighted as the current step in white on a blue circle.
     */
    override fun setSignupState() {
        requireView().findViewById<TextView>(R.id.skiptext).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.hostingtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.hostingnumber).setBackgroundResource(R.drawable.ic_completed)
        requireView().findViewById<TextView>(R.id.hostingnumber).text = ""
        requireView().findViewById<TextView>(R.id.userstext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.usernumber).setBackgroundResource(R.drawable.ic_completed)
        requireView().findViewById<TextView>(R.id.usernumber).text = ""
        requireView().findViewById<TextView>(R.id.groupstext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.groupnumbner).setBackgroundResource(R.drawable.ic_completed)
        requireView().findViewById<TextView>(R.id.groupnumbner).text = ""
        requireView().findViewById<TextView>(R.id.dnsmappingtext).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setBackgroundResource(R.drawable.round_circle_blue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are loaded before the listeners are attached, so spfdomaindetail is set before
        // any click can read it.
        loadButndleArgs()
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.spftxtnamelayout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.spfvaluelayout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skiptext).setOnClickListener(this)

    }


    /**
     * Requires arguments holding a DomainPojo under "domaindetail"; a missing bundle or key throws
     * through the !! operators. The result is stored in the file-level spfdomaindetail, not in a
     * field of this fragment.
     */
    fun loadButndleArgs() {
        val bundle: Bundle = this.arguments!!
        spfdomaindetail = bundle.getParcelable<Parcelable>("domaindetail")!! as DomainPojo
        LoggerUtil.instance.printLog(caseValue = 1, printSmt = "generalsettings", value = spfdomaindetail!!.domainName)
        loadspfrecordUi()

    }

    fun loadspfrecordUi() {
        requireView().findViewById<TextView>(R.id.add_domain_txt).text = getString(R.string.domain_spfVerification)
        // For a domain "example.com" this builds "@ (or) example.com " followed by the
        // leave-it-blank text.
        val spftxtnamehint: String = "@ (or) ${context?.let { spfdomaindetail!!.domainName }} ${getString(R.string.domain_leaveItBlank)} "
        requireView().findViewById<TextView>(R.id.spftxtnamehint).text = getSpannableString(spftxtnamehint)
        requireView().findViewById<TextView>(R.id.spftxtvaluehint).setText(R.string.domain_spfText)
    }


    /**
     * Greys the first and the last occurrence of the localized "or" label. With a single match,
     * the same span is set twice. If the label is absent, indexOf gives -1 and setSpan throws; the
     * exception is recorded as a non-fatal, and the text is returned without that span.
     */
    fun getSpannableString(text: String): SpannableString {
        val spannablestring: SpannableString = SpannableString(text)
        val orlabel: String = getString(R.string.domain_or)
        var startIndex = text.indexOf(orlabel)
        try {
            // Example: with "@ (or) example.com" and label "or", startIndex is 3 and the span
            // covers [3,5).
            spannablestring.setSpan(ForegroundColorSpan(resources.getColor(R.color.greytext)), startIndex, startIndex + orlabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (exception: Exception) {
            AppticsNonFatals.recordException(exception)
        }
        // lastIndexOf matches anywhere in the string, so the match can land inside the domain or
        // the hint text rather than on the first "(or)".
        startIndex = text.lastIndexOf(orlabel)
        try {
            spannablestring.setSpan(ForegroundColorSpan(resources.getColor(R.color.greytext)), startIndex, startIndex + orlabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (exception: Exception) {
            AppticsNonFatals.recordException(exception)
        }

        return spannablestring
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.verifytext -> {
                // Only starts the request; the result is handled in spfVerificationResponse via
                // the observer.
                loginViewModel!!.verifySPFrecord(spfdomaindetail!!.domainName, requireContext())
            }
            R.id.skiptext -> {
                // Skipping navigates without changing spfstatus.
                dkimBottomsheetFragment()
            }
            R.id.spftxtnamelayout -> {
                //name
                Toast.makeText(requireContext(), "${getString(R.string.label_copied)}:  ${spfdomaindetail!!.domainName}", Toast.LENGTH_SHORT).show()
                val clipboard: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The name row copies the bare domain name, not the "@ (or)" hint shown on screen.
                val clip: ClipData = ClipData.newPlainText("txtvalue", spfdomaindetail!!.domainName)
                clipboard.setPrimaryClip(clip)
            }
            R.id.spfvaluelayout -> {
                //value copy
                Toast.makeText(requireContext(), "${getString(R.string.label_copied)}: ${requireView().findViewById<TextView>(R.id.spftxtvaluehint).text}", Toast.LENGTH_SHORT).show()
                val clipboard: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The value row copies whatever text the value hint currently displays, which is
                // the domain_spfText string set in loadspfrecordUi.
                val clip: ClipData = ClipData.newPlainText("txtvalue", requireView().findViewById<TextView>(R.id.spftxtvaluehint).text.toString())
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    fun spfChangeObserver() {
        // Null responses and responses with any apitype other than "spfVerifyRecord" are ignored.
        loginViewModel!!.dnsVerification!!.observe(this, Observer {
            if (it != null && it.apitype == "spfVerifyRecord") {
                spfVerificationResponse(it)
            }
        })

    }

    /**
     * LOADING shows the loader, and both SUCCESS and ERROR hide it. ERROR shows nothing else, and
     * any status other than these three does nothing.
     */
    fun spfVerificationResponse(it: ApiResponse<DNSVerificationHelper>) {
        when (it.status) {

            ApiStatus.LOADING -> {
                requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
            }

            ApiStatus.SUCCESS -> {
                requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                // A SUCCESS must carry non-null data. Only a successResponse with code "200" goes
                // on to the spfstatus check; any other code just leaves the screen as it is.
                if (it.data!!.successResponse != null && it.data!!.successResponse?.code == "200") {
                    if (it.data?.domainstatus!!.spfstatus) {
                        // The flag is set on the shared DomainPojo before navigating, so the
                        // bundle passed on carries the verified state.
                        spfdomaindetail!!.spfstatus = true
                        shortToastShow(R.string.user_verified, requireContext())
                        dkimBottomsheetFragment()
                    } else {
                        Toast.makeText(requireContext(), R.string.domain_verificationFailed, Toast.LENGTH_LONG).show()
                    }
                }
            }

            ApiStatus.ERROR -> {
                requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Uses the same "domaindetail" key that loadButndleArgs reads, so the DKIM destination can
     * load the pojo the same way. Navigation goes through the activity's my_nav_host_fragment
     * controller.
     */
    fun dkimBottomsheetFragment() {
        val bundle: Bundle = Bundle()
        bundle.putParcelable("domaindetail", spfdomaindetail)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dkimbottomsheet_dest, bundle)
    }
}

/**
 * File-level mutable state: it is null until loadButndleArgs runs and stays set after this
 * fragment is gone. Every read in this class forces it non-null with !!.
 */
var spfdomaindetail:DomainPojo ?= null
