/*
 * Shows how to prove ownership of one mail domain by TXT record, CNAME record or uploaded HTML
 * file, then asks the server to check the chosen method. onCreate reads the domain name argument
 * and fetches its details through the activity-scoped LoginViewmodel. Once the details arrive,
 * loadUi fills the shared host/value layout for the method the spinner shows, and later spinner
 * changes redraw it. The verify button maps the same spinner position to a mode string for
 * verifyDomain. A passing or already-verified result flags the domain list for refresh and pops
 * back. Copy icons put the shown host or value on the clipboard only while device policy allows
 * copying.
 */
package com.zoho.mail.admin.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.common.net.InternetDomainName
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDomainVerficationBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.utils.MDM.isCopyAllowed
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.SpinnerAdapters
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import kotlinx.coroutines.launch
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper

class DomainVerficationFragment : BaseFragment<FragmentDomainVerficationBinding>(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Read from the "domainname" argument in onCreate; used both for the detail lookup and for
     * splitting off the subdomain part in txtmethod.
     */
    private var domainname = ""
    /**
     * Null until getSingleDomain succeeds; the render methods and onItemSelected read it, and a
     * verified result sets its verificationStatus in place.
     */
    private var domainDetail: DomainPojo? = null
    /**
     * Taken from the activity's ViewModelProvider, so this instance, and the refresh flag set on
     * it, outlive this fragment and are shared with other fragments of the same activity.
     */
    private var loginviewmodel: LoginViewmodel? = null
    /**
     * Stays blank for a registrable domain. Only txtmethod sets it, for example to "mail" for
     * "mail.example.co.uk", and getCName reads it, so the CNAME host gets the suffix only after
     * the TXT view has computed it.
     */
    private var subDomainName: String = ""

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DomainVerficationFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_domain_verfication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domainname = it.getString("domainname") ?: ""
        }
        loginviewmodel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
        // The fetch starts before any view exists, and its observer is bound to the fragment's own
        // lifecycle rather than the view's.
        getSingleDomain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.verifybutton.setOnClickListener(this)
        binding.domainHostLayout.domainType.setOnClickListener(this)
        binding.domainHostLayout.domainNametype.setOnClickListener(this)
        val domainHostingSpinner = requireActivity().resources.getStringArray(R.array.domain_array_domainhostSpinner)
        val spinner = SpinnerAdapters(domainHostingSpinner, requireContext())
        binding.domainHostLayout.verifytypeSpinner.adapter = spinner
        // onItemSelected can fire for the initial position before the details arrive; it ignores
        // that case, and getSingleDomain's success path calls loadUi instead.
        binding.domainHostLayout.verifytypeSpinner.onItemSelectedListener = this
        binding.domainHostingTxt.text = getString(R.string.domain_hostingFlow)
        binding.dkimverificationBackButton.setOnClickListener(this)
        checkForCopyRestriction()
    }

    private fun checkForCopyRestriction() {
        // isAdded guards requireContext, which throws when the fragment is detached; when copying
        // is disallowed, all three copy icons are hidden.
        if (isAdded && !isCopyAllowed(requireContext())) {
            with(binding.domainHostLayout) {
                cnametypeCopyimage.visibility = View.GONE
                domainnameCopyimage.visibility = View.GONE
                domaintypeCopyimage.visibility = View.GONE
            }
        }
    }

    fun loadUi() {
        // Positions 0, 1 and 2 mean TXT, CNAME and HTML here, in onItemSelected and in onClick's
        // verify branch, so all three switches must follow the spinner array's order; any other
        // position leaves the layout unchanged.
        when (binding.domainHostLayout.verifytypeSpinner.selectedItemPosition) {
            0 -> {
                txtmethod()
            }
            1 -> {
                cnametext()
            }
            2 -> {
                htmlverify()
            }
        }
    }

    fun cnametext() {
        binding.domainHostLayout.domaintypenameTxtvalue.text = getCName()
        binding.domainHostLayout.domaintypenameTxt.text = getString(R.string.domain_CnameName)
        binding.domainHostLayout.domaintypevalueTxt.text = getString(R.string.domain_CnameValue)
        // Re-evaluated on every render because txtmethod hides this icon and all three methods
        // share the same layout.
        binding.domainHostLayout.cnametypeCopyimage.visibility = if (isCopyAllowed(requireContext())) View.VISIBLE else View.GONE
        // Restores the host copy click that txtmethod removes.
        binding.domainHostLayout.domainNametype.setOnClickListener(this)
        binding.domainHostLayout.domaintypevalueTxtValue.text = resources.getString(R.string.cname_value)
        binding.domainHostLayout.howtoverifyvalue.text =
            String.format(resources.getString(R.string.domain_copyPasteCName), getString(R.string.company_name))
    }

    /**
     * Appends the derived subdomain when there is one, so a code "abc" with subDomainName "mail"
     * gives "abc.mail"; with a blank subDomainName the bare code is shown.
     */
    private fun getCName() = if (subDomainName.isNotBlank()) domainDetail?.cNAMEVerificationCode + "." + subDomainName
    else domainDetail?.cNAMEVerificationCode

    fun txtmethod() {
        // The host starts as "@" plus the leave-blank hint, which fits a root domain; the
        // coroutine below replaces it with the subdomain when domainname has one.
        val str = "@ " + getString(R.string.domain_leaveItBlank)
        binding.domainHostLayout.domaintypenameTxtvalue.text =
            getSpannableString(str)
        // The default host text is a hint rather than a value to copy, so both its copy icon and
        // its click are turned off.
        binding.domainHostLayout.cnametypeCopyimage.visibility = View.GONE
        binding.domainHostLayout.domainNametype.setOnClickListener(null)
        binding.domainHostLayout.domaintypevalueTxt.text = getString(R.string.domain_TxtValue)
        binding.domainHostLayout.domaintypenameTxt.text = getString(R.string.domain_TxtName)
        binding.domainHostLayout.howtoverifyvalue.text =
            resources.getString(R.string.domain_copyPasteTxtValue)
        if (domainDetail != null) {
            binding.domainHostLayout.domaintypevalueTxtValue.text =
                java.lang.String.format(resources.getString(R.string.txt_value), domainDetail?.cNAMEVerificationCode)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Walk up to the registrable (top private) domain to find the subdomain part
                var domainObj = InternetDomainName.from(domainname)
                // For "mail.example.co.uk", the name itself is not a top private domain but its
                // parent "example.co.uk" is, so the loop stops there; hasParent stops the loop at
                // a single label when no level qualifies.
                if (!domainObj.isTopPrivateDomain()) {
                    do {
                        domainObj = domainObj.parent()
                    } while (domainObj.hasParent() && !domainObj.isTopPrivateDomain())
                }
                // parts() returns the labels, which are rejoined here into the plain registrable
                // name to compare against domainname.
                val subdomain = domainObj.parts().joinToString(separator = ".")
                if(subdomain != domainname) {
                    // Removing ".example.co.uk" from "mail.example.co.uk" leaves "mail", which
                    // becomes the shown host and the CNAME suffix.
                    subDomainName = domainname.replace(".$subdomain", "")
                    binding.domainHostLayout.domaintypenameTxtvalue.text = subDomainName
                }
            } catch (e: Exception) {
                // InternetDomainName.from throws IllegalArgumentException for a name it cannot
                // parse, such as an empty one; the host then keeps its default text and
                // subDomainName keeps its previous value.
                e.printStackTrace()
            }
        }

    }

     /**
      * Greys the first and the last occurrence of the domain_or word in the text; when the word
      * appears only once, both spans cover the same range.
      */
     fun getSpannableString(text:String):SpannableString{
        val text = SpannableString(text)
        var idx = text.indexOf(getString(R.string.domain_or))
         try {
            text.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.grey_text)),
                idx,
                idx + getString(R.string.domain_or).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
         }catch (e: Exception) {
             // When the word is absent, indexOf returns -1 and setSpan throws; the exception is
             // reported through AppticsUtil so the text is still returned and rendering continues.
             AppticsUtil.appticsFatalException(e)
         }
         idx = text.lastIndexOf(getString(R.string.domain_or))
         try {
             text.setSpan(
                 ForegroundColorSpan(resources.getColor(R.color.grey_text)),
                 idx,
                 idx + getString(R.string.domain_or).length,
                 Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
             )
         }catch (e: Exception) {
             AppticsUtil.appticsFatalException(e)
         }
        return text
    }

    fun htmlverify() {
        binding.domainHostLayout.domaintypenameTxt.text = getString(R.string.domain_HtmlFileName)
        // The file to upload is named after the HTML verification code, and the value shown below,
        // which is the file's content, is that same code.
        binding.domainHostLayout.domaintypenameTxtvalue.text = domainDetail?.htmlverificationcode + ".html"
        binding.domainHostLayout.cnametypeCopyimage.visibility = if (isCopyAllowed(requireContext())) View.VISIBLE else View.GONE
        binding.domainHostLayout.domainNametype.setOnClickListener(this)
        binding.domainHostLayout.domaintypevalueTxt.text = getString(R.string.domain_HtmlFileContent)
        binding.domainHostLayout.domaintypevalueTxtValue.text = domainDetail?.htmlverificationcode
        binding.domainHostLayout.howtoverifyvalue.text = getString(R.string.domain_copyPasteHtmlFile)
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.toolbar_close_btn -> {
            }
            R.id.verifybutton -> {
                // The spinner position chooses the server mode: 0 is TXT, 1 is CNAME and 2 is
                // HTML.
                when (binding.domainHostLayout.verifytypeSpinner.selectedItemPosition) {
                    0 -> {
                        domainVerificationapi("verifyDomainByTXT")
                    }
                    1 -> {
                        domainVerificationapi("verifyDomainByCNAME")
                    }
                    2 -> {
                        domainVerificationapi("verifyDomainByHTML")
                    }
                }

            }
            R.id.domain_type -> {
                //TXT / CNAME VALUE
                if(isCopyAllowed(requireContext()))
                // domain_type copies the value text and domain_nametype copies the host text; both
                // check the copy policy on each click, not only at startup.
                copyToClipboard("txtorCname",binding.domainHostLayout.domaintypevalueTxtValue.text.toString())
            }
            R.id.domain_nametype -> {
                //HOST
                if(isCopyAllowed(requireContext()))
                copyToClipboard("txtorCnameVAlue",binding.domainHostLayout.domaintypenameTxtvalue.text.toString())
            }
            R.id.dkimverification_back_button -> {
                    findNavController().navigateUp()
            }
        }
    }

    private fun copyToClipboard(label:String,value:String){
        // The toast appears before the clip is written; the label becomes the clip's description,
        // not part of the copied text.
        Toast.makeText(context, R.string.label_copied,Toast.LENGTH_SHORT).show()
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText( label,value)
        clipboard.setPrimaryClip(clip)
    }

    fun domainVerificationapi(verifytype: String) {
        // Observes the LiveData returned by verifyDomain with the fragment as owner. The domain
        // name sent falls back to "" when the details have not loaded, and responses that arrive
        // while the fragment is not visible are ignored.
        loginviewmodel?.verifyDomain(
            verifytype,
            domainDetail?.domainName ?: ""
            ,requireContext()
        )?.observe(this, Observer { response ->

            if (isVisible) {
                response?.let {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                            showLoader()
                        }
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            // Success needs code "200" and a non-null domainstatus whose status is
                            // true. In that case the domain is marked verified and the domain list
                            // is told to reload before popping, so the previous screen sees the change.
                            if(response.data?.successResponse?.code=="200"){
                                if(response.data.domainstatus != null){
                                if((response.data.domainstatus as DomainVerificationHelper.DomainVeriystatus).status){
                                    domainDetail?.verificationStatus = true
                                    loginviewmodel?.setDomainListRefreshStatus(true)
                                    findNavController().popBackStack()
                                }else{
                                     // A false status shows the server's own message explaining
                                     // why the check did not pass.
                                     Toast.makeText(
                                        context,
                                        (response.data.domainstatus as DomainVerificationHelper.DomainVeriystatus).message,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }else
                                Toast.makeText(context, getString(R.string.domain_verificationFailed), Toast.LENGTH_LONG).show()
                            } else Toast.makeText(context, response.data?.message, Toast.LENGTH_LONG).show()
                        }
                        ApiStatus.ERROR -> {
                            // An error whose moreinfo is "Domain already verified" is handled like
                            // a success. Other errors go through returnErrorToast, and an "Invalid
                            // mode" result is replaced by the generic failure text.
                            it.errorResponse?.let { result ->
                                when(response.errorResponse?.moreinfo){
                                    "Domain already verified" -> {
                                        //Update the Verification Status in the local pojo
                                        domainDetail?.verificationStatus = true
                                        loginviewmodel?.setDomainListRefreshStatus(true)
                                        //Pop the backstack to go back
                                        findNavController().popBackStack()
                                    }
                                    else -> when(val errorMsg = returnErrorToast(result, requireContext(), requireActivity(),
                                        viewLifecycleOwner.lifecycleScope
                                    )){
                                        "Invalid mode" ->
                                            shortToastShow(R.string.domain_verificationFailed, requireContext())
                                        else ->
                                            shortToastShow(errorMsg, requireContext())
                                    }
                                }
                            }
                            // Runs whether or not errorResponse was present, so the loader shown
                            // by LOADING is closed on every error received while the fragment is
                            // visible.
                            dismissLoader()
                        }
                        else -> {

                        }
                    }
                }
            }

        })
    }

    fun getSingleDomain() {
        // On success, stores the details, shows the domain name and renders the current method via
        // loadUi. On error only the loader closes, so domainDetail stays null, spinner changes are
        // ignored and verify sends an empty domain name.
        loginviewmodel?.getSingleDomainApi(requireContext(), domainname, "")?.observe(this, Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                    showLoader()
                }
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    domainDetail = it.data?.domainpojo
                    binding.domainHostLayout.domainvalue.text = domainDetail?.domainName
                    loadUi()

                }
                ApiStatus.ERROR -> {
                    dismissLoader()
                }
                else -> {

                }
            }

        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Skips rendering until domainDetail exists, because the TXT, CNAME and HTML values all
        // come from it.
        domainDetail?.let {
            when (position) {
                0 -> {
                    txtmethod()
                }
                1 -> {
                    cnametext()
                }
                2 -> {
                    htmlverify()
                }
            }
        }

    }

    /**
     * A cleared selection keeps the last rendered method on screen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
