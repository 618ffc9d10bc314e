/*
 * Runs the MX record step of a signup flow. On creation it requests the domain list, picks the
 * primary domain into the file-level domaindetail, and if that domain's MX status is "disabled" it
 * shows the host name and the MX addresses built from the signed-in user's base domain. Tapping a
 * row copies its value to the clipboard. The verify button asks the shared loginViewModel to check
 * the MX record, and its observer moves on to the SPF screen once the check passes. Every view
 * lookup uses requireView, so these methods need the stub layout inflated by setOncreateViews
 * first.
 */
package com.zoho.mail.admin.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.setStatus

/**
 * Declared at file level, not in the class, so every instance of this fragment shares one selected
 * domain. It is set by the domain list observer or by loadButndleArgs, read by the click handlers,
 * and passed to the SPF screen under the key "domaindetail".
 */
private var domaindetail: DomainPojo? = null
class MxBottomsheetFragment : SignupFlowBaseFragment(), View.OnClickListener  {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

       // The fetch is started before the observers are attached; LiveData still delivers the
       // latest value to an observer added later, so no result is lost. Both observers use the
       // fragment as owner and are called only while it is at least started.
       loaddmainlst()
        loadDomainlistObserver()
        dnsChangesObserver()
        setStatus(122,this,loginViewModel!!,requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the listener for each of these views, and onClick dispatches on
        // the view id.
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.hostlayout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.addresslayout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.addres2layout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.addres3layout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skiptext).setOnClickListener(this)

    }

    /**
     * The base class's header hook is left empty for this step.
     */
    override fun setSignupHeader() {

    }

    /**
     * Reads the domain passed by a previous screen under "domaindetail", the same key
     * spfBottomsheetFragment writes, then builds the MX UI from it. The !! throws if no such
     * argument was given.
     */
    fun loadButndleArgs(){
        domaindetail=arguments?.getParcelable("domaindetail")!!
        LoggerUtil.instance.printLog(1,"generalsettings",domaindetail!!.domainName)
        loadmxrecordUi()
    }

fun loaddmainlst(){
    // The result does not come back from this call; it arrives through the domainlist LiveData
    // handled in loadDomainlistObserver.
    loginViewModel!!.getAllDomainApi (requireContext(),"")
}
    fun loadDomainlistObserver(){

        // Observes with the fragment as owner, so the callback is removed when this fragment is
        // destroyed. The isVisible check keeps requireView from running once the view is gone.
        loginViewModel!!.domainlist!!.observe(this, {
            if (isVisible) {
                if(it != null) {
                    when(it.status) {
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility =View.GONE

                            val data=it.data!! as DomainHelper
                            if(data.response !=null &&data.response?.domainlist !=null) {
                                var list=(data.response?.domainlist) as List <DomainPojo>
                                // only the primary domain is taken
                                var primary_list = ArrayList<DomainPojo>()
                                for (i in list) {
                                    if (i.primary) {

                                        primary_list.add(i)
                                    }
                                }
                                // If several domains are marked primary, the first in list order
                                // is used.
                                domaindetail= primary_list[0]

                                // Stores the chosen domain name through setDomainName, using the
                                // context.
                                setDomainName(requireContext(),domaindetail!!.domainName)

                                // The comparison is a case-sensitive string match, so only the
                                // exact value "disabled" shows the MX layout. Any other value
                                // leaves mxlayout as the layout defines it.
                                if (domaindetail!!.mxstatus.equals("disabled")){
                                  loadmxrecordUi()
                                }
                                else if (domaindetail!!.spfstatus) {

                                    if (domaindetail!!.dkimstatus) {

                                    }

                                }

                            }


                        }
                        ApiStatus.LOADING -> {
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility =View.VISIBLE

                        }
                        ApiStatus.ERROR -> {
                            requireView().findViewById<View>(R.id.signupflow_loader).visibility =View.GONE
                        }

                        else -> {}
                    }
                }
            }

        })
    }


    /**
     * Fills the MX addresses, reveals the MX section and sets its title. It then writes a host
     * name hint such as "@ (or) example.com" plus the leave-it-blank text, with its separators
     * greyed by getSpannableString.
     */
    fun loadmxrecordUi(){
        getMX2Value()
        getMx1value()
        requireView().findViewById<ConstraintLayout>(R.id.mxlayout).visibility =View.VISIBLE

        requireView().findViewById<TextView>(R.id.add_domain_txt).setText(R.string.domain_mxVerification)

        // Reads domaindetail, so it must already be set by the observer or by loadButndleArgs.
        var   dominuser=if (context == null) null else domaindetail!!.domainName
        var hostnametxt="@ (or) $dominuser" +" " +getString(R.string.domain_leaveItBlank)+" "
        requireView().findViewById<TextView>(R.id.hostname_value).setText(getSpannableString(hostnametxt))


    }

    // greys out the first and last "or" in the text
    fun getSpannableString(text:String): SpannableString {


        // Colors the first and the last match of the domain_or string. When the text holds only
        // one match, both lookups find the same range and the same span is applied twice.
        val str1 =  SpannableString(text)
        var startIndex =text.indexOf(getString(R.string.domain_or))
// If the string is missing, indexOf returns -1 and setSpan throws. The catch records this as a
// non-fatal and returns the text with that span left out, so the screen still renders.
try {
    str1.setSpan(ForegroundColorSpan(resources.getColor(R.color.greytext)), startIndex, startIndex + getString(R.string.domain_or).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
}
catch (e:Exception){
    AppticsNonFatals.recordException(e)
}

        startIndex =text.lastIndexOf(getString(R.string.domain_or))
        try {
            str1.setSpan(ForegroundColorSpan(resources.getColor(R.color.greytext)), startIndex, startIndex + getString(R.string.domain_or).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        catch (e:Exception){
            AppticsNonFatals.recordException(e)
        }

        return str1
    }

    /**
     * Puts this step's layout into the base screen's ViewStub. A ViewStub can be inflated only
     * once, so this must run a single time per view. bottomsheet is then taken from the inflated
     * layout.
     */
    override fun setOncreateViews(view: View) {
        val spfinsertView = view.findViewById<ViewStub>(R.id.viewstup_signup)
        spfinsertView.layoutResource =R.layout.fragment_mx_bottomsheet
        spfinsertView.inflate()

        bottomsheet =view.findViewById(R.id.bottom_sheet_mx)
    }

    /**
     * Styles the footer for this step: the back control is drawn as inactive and verify as active.
     * The first two indicator views get round_rec1 and the third gets round_rect.
     */
    override fun setSignupFooter() {

        requireView().findViewById<ImageView>(R.id.backarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        requireView().findViewById<ImageView>(R.id.nextarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        requireView().findViewById<AppCompatButton>(R.id.backtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setTextColor(Color.parseColor("#1198D2"))
        requireView().findViewById<View>(R.id.view1).setBackgroundResource(R.drawable.round_rec1);
        requireView().findViewById<View>(R.id.view2).setBackgroundResource(R.drawable.round_rec1);
        requireView().findViewById<View>(R.id.view3).setBackgroundResource(R.drawable.round_rect);

    }

    /**
     * Marks the hosting, users and groups steps as done by giving them the completed icon,
     * clearing their number text and greying their labels. It highlights the DNS mapping step and
     * shows the skip option.
     */
    override fun setSignupState() {
        requireView().findViewById<TextView>(R.id.skiptext).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.hostingtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.hostingnumber).setBackgroundResource(R.drawable.ic_completed)
        requireView().findViewById<TextView>(R.id.hostingnumber).setText("")
        requireView().findViewById<TextView>(R.id.userstext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.usernumber).setBackgroundResource(R.drawable.ic_completed)
        requireView().findViewById<TextView>(R.id.usernumber).setText("")
        requireView().findViewById<TextView>(R.id.groupstext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<TextView>(R.id.groupnumbner).setBackgroundResource(R.drawable.ic_completed)
        requireView().findViewById<TextView>(R.id.groupnumbner).setText("")
        requireView().findViewById<TextView>(R.id.dnsmappingtext).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setBackgroundResource(R.drawable.round_circle_blue);

    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.skiptext->{
                // Skip moves to the SPF screen with the current domaindetail, without checking the
                // MX record.
                spfBottomsheetFragment()
            }
            R.id.verifytext->{
                val   domainname=domaindetail!!.domainName
                // Only starts the check; the outcome reaches mxRecordVerificationResponse through
                // the dnsVerification observer.
                loginViewModel!!.verifyMxRecord(domainname,requireContext())
            }

            R.id.hostname_value->{
                // The toast names only the domain, but the clipboard gets the whole host name hint
                // text as plain text, without its grey spans.
                var toast=  domaindetail!!.domainName
            Toast.makeText(this@MxBottomsheetFragment.context,  getString(R.string.label_copied)+"  " +toast, Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager = this@MxBottomsheetFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip = ClipData.newPlainText("txtvalue", requireView().findViewById<TextView>(R.id.hostname_value).text.toString() )
                clipboard.setPrimaryClip(clip)

        }
            R.id.addresslayout->{

                // Each address row copies the text shown in its matching mxaddress view, and the
                // toast echoes that same value.
                var toast= requireView().findViewById<TextView>(R.id.mxaddress1).text.toString()
                Toast.makeText(this@MxBottomsheetFragment.context,  getString(R.string.label_copied)+"  " +toast, Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager = this@MxBottomsheetFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip = ClipData.newPlainText("txtvalue",  requireView().findViewById<TextView>(R.id.mxaddress1).text.toString() )
                clipboard.setPrimaryClip(clip)
            }
            R.id.addres2layout->{

                var toast= requireView().findViewById<TextView>(R.id.mxaddress2).text.toString()
                Toast.makeText(this@MxBottomsheetFragment.context,  getString(R.string.label_copied)+"  " +toast, Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager = this@MxBottomsheetFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip = ClipData.newPlainText("txtvalue",  requireView().findViewById<TextView>(R.id.mxaddress2).text.toString() )
                clipboard.setPrimaryClip(clip)
            }

            R.id.addres3layout->{
                var toast= requireView().findViewById<TextView>(R.id.mxaddress3).text.toString()
                Toast.makeText(this@MxBottomsheetFragment.context, getString(R.string.label_copied)  + "  "+toast, Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager = this@MxBottomsheetFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip = ClipData.newPlainText("txtvalue",  requireView().findViewById<TextView>(R.id.mxaddress3).text.toString() )
                clipboard.setPrimaryClip(clip)

            }
        }
    }




    companion object {

        /**
         * Both parameters go unread, and the fragment gets an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MxBottomsheetFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    fun getMx1value(){
        // The base domain comes from the current signed-in user's data in the accounts SDK. For a
        // base domain of example.com this shows mx.example.com.
        var  identifier= IAMOAuth2SDK.getInstance(context)?.currentUser?.dclData?.baseDomain
 requireView().findViewById<TextView>(R.id.mxaddress1).setText("mx."+identifier)

    }

    fun getMX2Value(){

        var  identifier= IAMOAuth2SDK.getInstance(context)?.currentUser?.dclData?.baseDomain
        // Built like getMx1value with the "mx2." prefix; for example.com it shows mx2.example.com.
        requireView().findViewById<TextView>(R.id.mxaddress2).setText("mx2."+identifier)

    }

    fun dnsChangesObserver(){
        loginViewModel!!.dnsVerification!!.observe(this,object:Observer<ApiResponse<DNSVerificationHelper>?>{
            override fun onChanged(t: ApiResponse<DNSVerificationHelper>?) {
                t?.run {
                    // The dnsVerification LiveData is shared through the view model. Responses are
                    // routed by apitype, and only "verifymxrecord" is handled here.
                    when(t.apitype){

                      "verifymxrecord"->{
                          mxRecordVerificationResponse(t)

                      }


                    }
                }
            }

        })
    }

    /**
     * ERROR and LOADING only toggle the loader. SUCCESS hides it and moves on only when
     * successResponse code is "200" and domainstatus.mxstatus is true. Any other code, or mxstatus
     * false, shows a verification-failed toast. A null successResponse leaves the screen as it is.
     */
    fun mxRecordVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>){
        when (apiResponses.status) {
            ApiStatus.ERROR ->
                requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE

            ApiStatus.LOADING ->requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
            ApiStatus.SUCCESS ->{
                requireView().findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                if (apiResponses.data!!.successResponse!=null ){
                    if (apiResponses.data!!.successResponse!!.code.equals("200")){

                        val   domainstatus=apiResponses.data.domainstatus
                        if(domainstatus!!.mxstatus){
                            // Updated before navigating so that the domain handed to the SPF
                            // screen already carries the enabled MX status.
                            domaindetail!!.mxstatus="enabled"
                            spfBottomsheetFragment()
                        }
                        else{
                            Toast.makeText(requireContext(),R.string.domain_verificationFailed,Toast.LENGTH_LONG).show()
                        }
                    }

                    else{
                        Toast.makeText(requireContext(),R.string.domain_verificationFailed,Toast.LENGTH_LONG).show()

                    }
                }
            }


            else -> {}
        }

    }

    fun spfBottomsheetFragment(){
    // Uses the same "domaindetail" key that loadButndleArgs reads. Navigation goes through the
    // activity's nav host, not through this fragment's own controller.
    var bundle = Bundle().apply {
        putParcelable("domaindetail", domaindetail)
    }
    requireActivity()
        .findNavController(R.id.my_nav_host_fragment)
        .navigate(R.id.spfbottomsheet_dest,bundle)
}
}
