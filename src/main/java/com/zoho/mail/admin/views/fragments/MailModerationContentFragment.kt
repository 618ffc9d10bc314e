/*
 * Shows one held group message for moderation and lets an admin approve or reject it. onCreate
 * reads the message and group id from the arguments, gets the activity-scoped GroupViewmodel and
 * subscribes to two LiveData streams. The first carries the message body, which is rendered in a
 * WebView. The second carries approve and reject results, and a "200" result pops the back stack.
 * onViewCreated sets up the WebView, wires the three buttons and fills the header from the
 * argument, and onDestroy clears the shared content LiveData.
 */
package com.zoho.mail.admin.views.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentMailModerationContentBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.MailModerationListHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.utils.getListBackgroundColors
import com.zoho.mail.admin.views.utils.getSumofDigits
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.timeStampToDateEnglish
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.widgets.DrawableText
import java.util.Locale

class MailModerationContentFragment : BaseFragment<FragmentMailModerationContentBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; it stays null
     * until setupViewModel runs, and every groupViewmodel?.run block is then skipped.
     */
    private var groupViewmodel: GroupViewmodel? = null
    private var groupId : String? = null

    override fun getLayoutId() = R.layout.fragment_mail_moderation_content

    /**
     * Filled from the "moderation" argument; updatemoderationDetails force-unwraps it, so the
     * fragment must be created with that argument.
     */
    private var moderation : MailModerationListHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing here runs, so groupViewmodel stays null and the approve and
        // reject buttons do nothing.
        arguments?.run {
           moderation = getParcelable("moderation")
            groupId = getString("groupid")
            // Must come before the two subscriptions, which read groupViewmodel and would
            // otherwise silently register nothing.
            setupViewModel()
            getModerationUpdates()
            getMailModerationContent()
        }

    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        binding.modcontentRejectbutton.setOnClickListener(this)
        binding.modcontentAcceptbutton.setOnClickListener(this)
        binding.moderationcontentBackButton.setOnClickListener(this)
        // Relies on moderation having been set in onCreate, which always runs before
        // onViewCreated.
        updatemoderationDetails()
    }


    /**
     * Clears the WebView's back/forward history each time a page finishes, so the about:blank
     * placeholder is not kept behind the loaded message.
     */
    class MyWebviewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            view!!.clearHistory()
            super.onPageFinished(view, url)
        }

        fun evaluateJavaScript(javascript: String, webView :WebView) {
            webView.evaluateJavascript(javascript) {

            }

        }


    }

    fun setupWebView() {

        this.disableSelectionMDM(binding.moderationwebview)
        // Shows an empty page until the content response arrives.
        binding.moderationwebview.loadUrl("about:blank")
        binding.moderationwebview.webViewClient = MyWebviewClient()
        binding.moderationwebview.settings.displayZoomControls = true
        binding.moderationwebview.settings.builtInZoomControls = true
        binding.moderationwebview.settings.setSupportZoom(true)
        // 150 means the page starts at 150 percent scale.
        binding.moderationwebview.setInitialScale(150)
        binding.moderationwebview.isVerticalScrollBarEnabled = true

    }

    companion object {
        @JvmStatic
        fun newInstance(moderation : MailModerationListHelper ,groupid : String): MailModerationContentFragment {
            // Stores the values under the same literal keys that onCreate reads back.
            var fragment = MailModerationContentFragment()
            var bundle = Bundle()
            bundle.putString("groupid", groupid)
            bundle.putParcelable("moderation", moderation)
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun getMailModerationContent() {
        groupViewmodel?.run {
            var moderationresponse = getModerationContent(requireContext(),groupId ?:"", moderation?.messageId ?: "")
            moderationresponse?.observe(this@MailModerationContentFragment, Observer {
                // Updates that arrive while the fragment is not visible are ignored.
                if(!isVisible) return@Observer
                it?.run {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                            showLoader()
                            logger("getgrouplist", "Loading")
                        }
                        ApiStatus.SUCCESS -> {

                            binding.moderationwebview.visibility = View.VISIBLE
                            dismissLoader()
                            if(it.data?.successResponse != null) {
                                if(it.data?.successResponse?.code == "200") {
                                    var moderationcontent =  it.data!!.moderationcontent

                                    // Only the first item is rendered, and the list must be
                                    // non-empty because first() throws on an empty list.
                                    moderationcontent.first().run {
                                        // Header and body are joined, turned into UTF-8 bytes and
                                        // base64-encoded, so characters such as # or % in the HTML
                                        // are not read as URL syntax. NO_PADDING drops trailing
                                        // '=', so the bytes of "<b" become "PGI" rather than
                                        // "PGI=".
                                        binding.moderationwebview?.loadData(Base64.encodeToString("${header + content}".toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
                                    }

                                }

                            }

                        }
                        ApiStatus.ERROR -> {
                            dismissLoader()
                            logger("getgrouplist", "error")
                        }
                        else -> {}
                    }
                }
            })
        }
    }


    fun setupViewModel() {
        // The throwaway GroupViewmodel instance only supplies its class; the provider returns the
        // activity's existing instance or creates one.
        groupViewmodel = ViewModelProvider(activity!!).get(GroupViewmodel(requireActivity().application)::class.java)
    }

    fun getModerationUpdates() {
        groupViewmodel?.run {
            // Approve and reject results share this one stream and are told apart by apitype; any
            // other apitype is ignored.
            getModerationUpdates().observe(this@MailModerationContentFragment, Observer {
                if(!isVisible) return@Observer
                it?.run {
                    logger("SUCCESS", it.apitype ?:"")
                    when (it.apitype) {
                        "ModerationApprove" -> {
                            approMailContentResponse(it)

                        }

                        "ModerationReject" -> {
                            approMailContentResponse(it)
                        }

                        else -> { }
                    }
                } ?: logger("nullvalue", "getModerationUpdates")


            })
        }
    }

    /**
     * Shared handler for both actions. LOADING shows the loader, ERROR only hides it and logs, and
     * SUCCESS hides it and leaves the screen only when the response code is the string "200".
     */
    fun approMailContentResponse(it: ApiResponse<RetrofitResponse>) {
        when (it.status){
            ApiStatus.SUCCESS -> {
                dismissLoader()
                it.data?.run {
                    if (successResponse != null) {
                        if (successResponse?.code == "200") {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()

                logger("loading", it.apitype ?:"")

            }
            ApiStatus.ERROR -> {
                dismissLoader()
               logger("ERROR", it.apitype?:"")
            }


            else -> {}
        }
    }

    /**
     * Dispatches on the clicked view's id; a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.modcontent_acceptbutton -> {
                approveMailModerationApi()
            }
            R.id.modcontent_rejectbutton -> {
                rejectMailModerationApi()
            }

            R.id.moderationcontent_back_button -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun approveMailModerationApi() {
        groupViewmodel?.run {
            // Nothing is returned here; the outcome arrives through the getModerationUpdates
            // observer, which closes the screen on success.
            approveMailModerationApi(requireContext(),groupId ?: "", moderation?.messageId ?: "" ,  AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_detail_deliver)
        }
    }

    private fun rejectMailModerationApi() {
        groupViewmodel?.run {
            rejectMailModerationApi(requireContext(),groupId ?: " ", moderation?.messageId ?: "" , AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_detail_deny)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the activity-scoped content LiveData so a later observer does not replay this
        // message. Both the view model and moderationContent must be non-null here.
        groupViewmodel!!.moderationContent!!.postValue(null)
    }


    fun updatemoderationDetails()
    {

        binding.subjectTitleTxt.text = "${getString(R.string.label_subject)} : "
        binding.subjectTxt.text = moderation!!.subject

        // A missing date falls back to the timestamp "0".
        binding.moderationDateText.text =
            timeStampToDateEnglish(moderation?.date ?: "0",true)

        binding.sendermailtext.text = moderation!!.from

        val size = getString(R.string.label_size)
        // A missing size counts as 0 bytes, so the text becomes the label, a space and the
        // formatted zero size.
        val spannable = SpannableString(size + " " + Formatter.formatFileSize(requireContext(), moderation?.size?.toLong() ?: 0));
        // Colour only the label part, not the formatted size
        spannable.setSpan(ForegroundColorSpan( resources.getColor(R.color.green, null)),0,size.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.moderationMailsize.text = spannable;

        val builder = DrawableText.Builder()

       // Uses the sender's first two characters, upper-cased, as avatar initials. If from is null
       // or shorter than two characters, the exception is swallowed and the avatar gets no text.
       try {  builder.setText(  moderation!!.from!!.substring(0, 2).uppercase(Locale.getDefault())  )} catch (e:Exception) {}

        // The colour comes from the digit sum of messageId, so the same message always gets the
        // same colour; messageId must be non-null here.
        builder.setColor(getListBackgroundColors(requireContext(), 
            getSumofDigits(requireContext(), moderation!!.messageId!!)))
        // Rounds the avatar drawable's corners with a value of 10.
        builder.roundRect(10)

        var drawabletext = DrawableText(builder)

        builder.setColor(requireContext().resources.getColor(R.color.colorBlue,null))

        binding.mailsendermage.setImageDrawable(drawabletext)

    }

}

/**
 * Match the literal keys used in newInstance and onCreate.
 */
private const val ARG_GROUPID = "groupid"
private const val ARG_MODERATION = "moderation"
