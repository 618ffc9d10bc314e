/*
 * Shows the MX records a user must add for a domain, lets them copy the values and asks
 * LoginViewmodel to check the records. onCreate creates the view model and then subscribes to its
 * dnsVerification LiveData. onViewCreated reads the domain from the arguments and fills the MX
 * section of a layout that is shared with other DNS screens. A tap on verify starts the check, and
 * the observer routes "verifymxrecord" responses to a handler. That handler, like the
 * mxverficationcompleted callback, sets the domain's mxstatus to "enabled" and navigates up once
 * the records are confirmed.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDNSBottomsheetListDialogBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.utils.MDM.isCopyAllowed
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.ClipboardUtil
import com.zoho.mail.admin.views.utils.InitialApiValidation
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.printErrorToast

class MxFragment : BaseFragment<FragmentDNSBottomsheetListDialogBinding>(),
	View.OnClickListener, InitialApiValidation.DNSMappingInterface {
	/**
	 * Read from the "domaindetail" argument; its mxstatus is set to "enabled" once verification
	 * succeeds.
	 */
	private var domaindetail: DomainPojo? = null
	private var loginViewmodel: LoginViewmodel? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setupViewModel must run first: dnsChangesObserver reaches the view model through a safe
		// call, so with a null loginViewmodel no observer would be registered.
		setupViewModel()
		dnsChangesObserver()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Runs here rather than in onCreate because filling the UI needs the binding.
		loadButndleArgs()
		binding.verifybutton.setOnClickListener(this)
		binding.mxLayout.hostlayout.setOnClickListener(this)
		binding.mxLayout.addresslayout.setOnClickListener(this)
		binding.mxLayout.addres2layout.setOnClickListener(this)
		binding.mxBackButton.setOnClickListener(this)
		binding.mxLayout.addres3layout.setOnClickListener(this)
		// Only hides the copy icons; onClick checks isCopyAllowed again, so a tap on the rows
		// copies nothing either.
		checkForCopyRestriction()
	}

	private fun checkForCopyRestriction() {
		// requireContext throws when the fragment is not attached, so the check is skipped in that
		// case.
		if (isAdded) {
			if (!requireContext().isCopyAllowed()) {
				binding.mxLayout.apply {
					addresslayoutCopy.visibility = View.GONE
					address2layoutCopy.visibility = View.GONE
					address3layoutCopy.visibility = View.GONE
				}
			}
		}
	}

	/**
	 * load the data passed
	 */
	fun loadButndleArgs() {
		// If the key is missing this is null: the log prints "null" and verification is sent an
		// empty domain name.
		domaindetail = arguments?.getParcelable("domaindetail")
		LoggerUtil.instance
			.printLog(1, "generalsettings", domaindetail?.domainName.toString())
		loadmxrecordUi()
	}

	/**
	 * create viewmodel
	 */
	fun setupViewModel() {
		loginViewmodel = ViewModelProvider(this).get(LoginViewmodel::class.java)
	}

	/**
	 * load the layout for verifying the mx records
	 */
	fun loadmxrecordUi() {
		getMX2Value()
		getMx1value()
		binding.mxLayout.mxVerifyLayoutRoot.visibility = View.VISIBLE
		binding.addDomainTxt.setText(R.string.domain_mxVerification)
		// Host value shown to the user: "@", two spaces, the leave-it-blank text and a trailing
		// space; any "or" in it is greyed.
		val hostname = "@  " + getString(R.string.domain_leaveItBlank) + " "
		binding.mxLayout.howtoverifyhint.text =
			String.format(
				getString(R.string.domain_copyPasteMXRecords),
				resources.getString(R.string.company_name)
			)
		binding.mxLayout.hostnameValue.text = getSpannableString(hostname)
	}

	/**
	 * get the spannable string with the first and last "or" greyed out
	 */
	fun getSpannableString(text: String): SpannableString {

		var spannableString = SpannableString(text)

		var substring = getString(R.string.domain_or)

		// indexOf gives -1 when the word is absent; setSpan then throws, the error is reported,
		// and the text is returned without that span.
		var startTag = text.indexOf(substring)
		try {
			spannableString.setSpan(
				ForegroundColorSpan(resources.getColor(R.color.grey_text)),
				startTag,
				startTag + substring.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		} catch (e: Exception) {
			AppticsUtil.appticsFatalException(e)
		}

		// Only the first and last occurrences are greyed; with a single occurrence both spans
		// cover the same range.
		startTag = text.lastIndexOf(substring)

		try {
			spannableString.setSpan(
				ForegroundColorSpan(resources.getColor(R.color.grey_text)),
				startTag,
				startTag + substring.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		} catch (e: Exception) {
			AppticsUtil.appticsFatalException(e)
		}

		return spannableString
	}

	/**
	 * click listener of UI
	 */
	override fun onClick(v: View?) {
		when (v?.id) {
			binding.mxLayout.hostlayout.id -> {

			}
			binding.mxLayout.addresslayout.id -> {
				// Copying happens only when isCopyAllowed is true; otherwise the tap does nothing.
				if (requireContext().isCopyAllowed())
					ClipboardUtil.copyToClipboard(
						requireContext(),
						"txtvalue",
						binding.mxLayout.mxaddress1.text.toString()
					)
			}
			binding.mxLayout.addres2layout.id -> {
				if (requireContext().isCopyAllowed())
					ClipboardUtil.copyToClipboard(
						requireContext(),
						"txtvalue",
						binding.mxLayout.mxaddress2.text.toString()
					)
			}
			binding.mxLayout.addres3layout.id -> {
				if (requireContext().isCopyAllowed())
					ClipboardUtil.copyToClipboard(
						requireContext(),
						"txtvalue",
						binding.mxLayout.mxaddress3.text.toString()
					)
			}
			binding.verifybutton.id -> {
				// Sends an empty domain name when domaindetail is null; the reply arrives through
				// dnsVerification.
				loginViewmodel?.verifyMxRecord(domaindetail?.domainName ?: "", requireContext())
			}

			binding.mxBackButton.id -> {
				findNavController().popBackStack()
			}
		}
	}

	/**
	 * set mx1 value for UI
	 */
	fun getMx1value() {
		// Built from the current user's base domain, e.g. "example.com" gives "mx.example.com"; a
		// null anywhere in the chain makes the template print "mx.null".
		binding.mxLayout.mxaddress1.setText("mx." + IAMOAuth2SDK.getInstance(context)?.getCurrentUser()?.dclData?.baseDomain)
	}

	/**
	 * set mx2 value for UI
	 */
	fun getMX2Value() {
		binding.mxLayout.mxaddress2.setText("mx2." + IAMOAuth2SDK.getInstance(context)?.getCurrentUser()?.dclData?.baseDomain)

	}

	/**
	 * Required by DNSMappingInterface; this screen takes no action for SPF or DKIM results.
	 */
	override fun spfverificationcompleted(isverified: Boolean) {

	}

	override fun dkimverificationcompleted(isenabled: Boolean) {

	}

	/**
	 * listener for is mx status verified or not
	 */
	override fun mxverficationcompleted(isenabled: Boolean) {
		// Does the same as a successful verify response: it marks the domain enabled and leaves
		// the screen.
		if (isenabled) {
			domaindetail?.mxstatus = "enabled"
			findNavController().navigateUp()
		}
	}

	/**
	 * observe the dns verification responses
	 */
	fun dnsChangesObserver() {
		// Observed with the fragment as owner, so it lasts beyond the view; responses of other api
		// types on this LiveData are ignored.
		loginViewmodel?.dnsVerification?.observe(this) {

			if (it != null) {
				if (it.apitype == "verifymxrecord") {
					mxRecordVerificationResponse(it)
				}
			}
		}
	}

	/**
	 * observer for mx record verification response
	 */
	fun mxRecordVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>) {
		// LOADING shows the loader, while SUCCESS and ERROR dismiss it. A SUCCESS without a
		// successResponse dismisses the loader and shows nothing.
		when (apiResponses?.status) {
			com.zoho.mail.admin.models.helpers.ApiStatus.SUCCESS -> {
				dismissLoader()
				apiResponses?.let {
					if (it?.data?.successResponse != null) {
						if (it?.data?.getSuccessResponse()?.code == "200") {
							// A missing domainstatus or mxstatus counts as not verified and shows
							// the failure toast.
							if (apiResponses.data?.domainstatus?.mxstatus ?: false) {
								domaindetail?.mxstatus = "enabled"
								findNavController().navigateUp()
							} else {
								Toast.makeText(
									requireContext(),
									getString(R.string.domain_verificationFailed),
									Toast.LENGTH_LONG
								).show()
							}
						} else {
							Toast.makeText(
								requireContext(),
								getString(R.string.domain_verificationFailed),
								Toast.LENGTH_LONG
							).show()
						}
					}
				}
			}

			com.zoho.mail.admin.models.helpers.ApiStatus.ERROR -> {
				dismissLoader()
				val errorResponse = apiResponses.errorResponse
				// Error toast work is tied to the view's lifecycle scope.
				printErrorToast(
					errorResponse,
					requireContext(),
					requireActivity(),
					viewLifecycleOwner.lifecycleScope
				)
			}

			com.zoho.mail.admin.models.helpers.ApiStatus.LOADING -> {
				showLoader()
			}
		    else -> {}
		}
	}

	companion object {

		/**
		 * Stores the domain under the same "domaindetail" key that loadButndleArgs reads.
		 */
		fun newInstance(domaindet: DomainPojo) =
			MxFragment().apply {
				arguments = Bundle().apply {
					putParcelable("domaindetail", domaindet)
				}
			}
	}

	override fun getLayoutId(): Int {
		// The layout is shared, so loadmxrecordUi makes only its MX section visible.
		return R.layout.fragment_d_n_s_bottomsheet_list_dialog
	}

	override fun addDkimlist(domainHelper: DkimHelper) {

	}


}

/**
 * Inside MxFragment, the class properties named domaindetail and loginViewmodel take precedence
 * over the file-level ones below.
 */
private const val ARG_PARAM1 = "domaindetail"
private lateinit var domaindetail:DomainPojo
private lateinit var loginViewmodel: LoginViewmodel
