/*
 * Shows one quarantined mail, passed in through the fragment arguments, and lets the admin deliver
 * or reject it through an activity-scoped SpamViewModel. onCreate creates the view model, starts
 * the content request and registers two observers: one renders the returned HTML in the web view,
 * and the other handles results of the approve and reject actions. onViewCreated fills in the
 * header, avatar and click listeners from the same argument object. Both LiveData streams are
 * shared with the activity, so onDestroy resets them to null, and the observers skip null values.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentQuarantineMailContentBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.QuarantineDataClass
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.utils.getListBackgroundColors
import com.zoho.mail.admin.views.utils.getQuarantinepatternText
import com.zoho.mail.admin.views.utils.getSumofDigits
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.timeStampToDateEnglish
import com.zoho.mail.admin.views.widgets.DrawableText
import java.util.Locale

class QuarantineMailContentFragment : BaseFragment<FragmentQuarantineMailContentBinding>(),
    View.OnClickListener {
    private var quarantineData: QuarantineDataClass? = null
    private var spamViewModel: SpamViewModel? = null
    override fun getLayoutId(): Int = R.layout.fragment_quarantine_mail_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only when arguments exist; otherwise spamViewModel stays null and every later
        // spamViewModel?. call, including the button actions, does nothing.
        arguments?.let {
            quarantineData = it.getParcelable("quarantineobject")
            setupViewModel()
            getQuarantineContentApi()
            // These observers use the fragment as owner, so LiveData delivers to them only once it
            // is started, after onViewCreated has created the binding they write to.
            getQuarantineContentObserver()
            getQuarantineUpdateObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        binding.quarantineContentAcceptbutton.setOnClickListener(this)
        binding.quarantineContentRejectbutton.setOnClickListener(this)
        binding.quarantinecontentBackButton.setOnClickListener(this)
        updateQuarantineDetails()
    }

    /**
     * A missing key falls back to an empty string, so the request is still sent.
     */
    private fun getQuarantineContentApi() {
        spamViewModel?.getQuarntineContent(
            requireContext(),
            "getquarantinecontent",
            quarantineData?.key ?: ""
        )
    }

     fun setupViewModel() {
        // A SpamViewModel is built here only to get its class; the provider returns the activity's
        // existing instance if it has one, and this one is discarded.
        spamViewModel = ViewModelProvider(requireActivity()).get(
            SpamViewModel(requireActivity().application).javaClass
        )
    }


    private fun getQuarantineContentObserver() {
        spamViewModel?.quarantineContent?.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        binding.quarantinewebview.visibility = View.VISIBLE
                        // The web view is shown on any SUCCESS, but it is filled only when the
                        // code is "200"; otherwise it keeps the about:blank page from
                        // setupWebView.
                        if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                           // There is no base URL, and null content becomes an empty page, so
                           // relative links in the mail body have nothing to resolve against.
                           binding.quarantinewebview.loadDataWithBaseURL(null,it.data?.quarantinedata?.content ?:"","text/html; charset=utf-8","UTF-8",null)
                        }
                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        val errorResponse = it.errorResponse
                        printErrorToast(
                            errorResponse,
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                        logger("ERROR", it.apitype ?: "")
                    }
                    else -> {}
                }
            }

        })
    }
    private fun getQuarantineUpdateObserver()
    {
        spamViewModel?.quarantinemailChanges?.observe(this,Observer {
            // Null values posted by onDestroy are skipped here.
            it?.let {
                logger("SUCCESS", it.apitype ?: "")
                // The routing depends on the apitype strings that onClick passes to the view
                // model; any other apitype is ignored.
                when(it.apitype)
                {
                    "approveQuarantine" -> {
                        quarantineApproved(it)
                    }
                    "deleteQuarantine" -> {
                        quarantineDeleted(it) }
                }
            }
        })
    }

    private fun quarantineApproved(it: ApiResponse<UpdateQuarantineStatHelper>) {
        when(it.status)
        {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                // The screen closes only when both the outer code is "200" and the nested
                // quarantine code is "7010"; any other success just hides the loader and leaves
                // the screen open.
                if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                    if (it.data?.dataresponse?.quarantineResponse?.sucessresponse?.code=="7010"){
                        // Approval leaves through navigateUp, while rejection in quarantineDeleted
                        // uses popBackStack.
                        findNavController().navigateUp()
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                val errorResponse = it.errorResponse
                printErrorToast(
                    errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR", it.apitype ?: "")
            }
            else -> {}
        }
    }
    /**
     * Mirrors quarantineApproved, so a change to the success checks or error handling should be
     * made in both.
     */
    private fun quarantineDeleted(it: ApiResponse<UpdateQuarantineStatHelper>) {
        when(it.status)
        {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                    if (it.data?.dataresponse?.quarantineResponse?.sucessresponse?.code=="7010"){
                        findNavController().popBackStack()
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                val errorResponse = it.errorResponse
                printErrorToast(
                    errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR", it.apitype ?: "")
            }
            else -> {}
        }
    }


    private fun setupWebView() {
        this.disableSelectionMDM(binding.quarantinewebview)
        // A blank page is loaded first so nothing stale shows before the content observer loads
        // the mail body.
        binding.quarantinewebview.loadUrl("about:blank")
        binding.quarantinewebview.webViewClient = MyWebviewClient()
        binding.quarantinewebview.settings.displayZoomControls = true
        binding.quarantinewebview.settings.builtInZoomControls = true
        binding.quarantinewebview.settings.setSupportZoom(true)
        binding.quarantinewebview.isVerticalScrollBarEnabled = true
    }

    private fun updateQuarantineDetails() {
        binding.subjectTitleTxt.text = "${getString(R.string.label_subject)} : "
        binding.subjectTxt.text = quarantineData?.subject ?: ""
        binding.quarantineDateText.text =
            timeStampToDateEnglish(quarantineData?.dateString ?: "0", true)
        binding.sendermailtext.text = quarantineData?.from ?: ""
        binding.quarantineReason.text =
            getQuarantinepatternText(quarantineData?.type ?: "", requireContext())
        binding.quarantineReason.isSelected = true
        val toID = getString(R.string.label_to) + " " + emailListToString()
        val toMail = SpannableString(toID)
        // Only the "To" label gets the green span, covering 0 to the label's length. For example,
        // with label "To" and recipients a@x and b@y, the text is "To a@x,b@y" and only characters
        // 0 to 1 are green.
        toMail.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.green, null)),
            0,
            getString(R.string.label_to).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.quarantineToaddress.text = toMail
        val builder = DrawableText.Builder()
        // A sender shorter than two characters, or a null sender turned into "", makes substring
        // throw; the exception is swallowed and the avatar is built with no text.
        try {
            val fromName : String = quarantineData?.from ?: ""
            builder
                .setText(fromName.substring(0, 2).uppercase(Locale.ROOT))
        } catch (ex: Exception) {

        }
        // The background colour comes from getSumofDigits applied to the mail key, so the same key
        // always gives the same colour.
        builder.setColor(
            getListBackgroundColors(requireContext(), 
                getSumofDigits(requireContext(), 
                    quarantineData?.key ?: ""
                )
            )
        )
        builder.roundRect(10)
        val drawable = DrawableText(
            builder
        )
        // This colour is set only after the DrawableText has been built from the builder.
        builder.setColor(
            requireContext().resources.getColor(
                R.color.colorBlue,
                null
            )
        )
        binding.mailsendermage.setImageDrawable(drawable as Drawable)
    }

    private fun emailListToString() : String
    {
        // Recipients are joined with a comma and no space, so ["a@x","b@y"] becomes "a@x,b@y", and
        // a null list gives "".
        return (quarantineData?.toEmailList ?: emptyList()).joinToString(",")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared activity-scoped content so the next instance of this screen does not
        // immediately replay the previous mail's body (or a stale error) to its new observer
        // before its own request reports LOADING. The approve and reject result is cleared the
        // same way so a finished action is not delivered to the next screen.
        spamViewModel?.quarantineContent?.postValue(null)
        spamViewModel?.quarantinemailChanges?.postValue(null)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.quarantine_content_acceptbutton -> {
                // The "approveQuarantine" and "deleteQuarantine" strings are the apitype values
                // that getQuarantineUpdateObserver switches on, so they must stay in step with it.
                spamViewModel?.deliverQuarantine(
                    requireContext(),
                    "approveQuarantine",
                    quarantineData?.key ?: ""
                )
            }
            R.id.quarantine_content_rejectbutton -> {
                spamViewModel?.rejectQuarantine(
                    requireContext(),
                    "deleteQuarantine",
                    quarantineData?.key ?: ""
                )
            }
            R.id.quarantinecontent_back_button -> {
                // Back leaves without any request, and nothing is cleared until onDestroy.
                findNavController().popBackStack()
            }
        }
    }


}
