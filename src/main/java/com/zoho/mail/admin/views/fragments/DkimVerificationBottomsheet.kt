/*
 * Runs the DKIM step of the signup flow: it fills the base fragment's view stub with the DKIM
 * layout, shows a DNS host name and public key the user can copy, and asks loginViewModel to
 * verify the record. onCreate reads the domain from the arguments and registers two LiveData
 * observers; onViewCreated wires the clicks and calls checkDkim. checkDkim reuses the domain's
 * first DKIM entry or requests a new selector, and the add-selector observer later fills the
 * record fields. A verification response whose dkimstatus is true, or a tap on skip, records a
 * status and navigates to the dashboard. The domain and the DKIM entry are file-level variables,
 * so every instance in the process shares them.
 */
package com.zoho.mail.admin.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiResponses
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Stays null until checkDkim finds an entry or the add-selector call succeeds; the verify button
 * does nothing while it is null.
 */
private var dkimObject: DkimDetailHelper? = null

/**
 * Set in onCreate from the "domaindetail" argument and later read with !!, so the arguments must
 * carry a DomainPojo under that key or the !! in onCreate throws.
 */
private var domaindetail: DomainPojo? = null

/**
 * A simple [SignupFlowBaseFragment] subclass.
 * Use the [DkimVerificationBottomsheet.newInstance] factory method to
 * create an instance of this fragment.
 */

class DkimVerificationBottomsheet():SignupFlowBaseFragment(), View.OnClickListener {


    /**
     * Left empty, so this step keeps whatever header the base fragment shows.
     */
    override fun setSignupHeader() {

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers and the status report run only when arguments exist. Both observers use
        // the fragment as lifecycle owner, so they are active before the view is built.
        arguments?.let {
            domaindetail = it.getParcelable<DomainPojo>("domaindetail")!!
            dkimVerifyObserver()
            addDkimObserver()
            // Reports status 126 through setStatus with the shared view model.
            setStatus(126,this,loginViewModel!!,requireContext())
        }
    }

    override fun setOncreateViews(view : View) {
        // The layout is inflated into the stub here, so every findViewById in this class depends
        // on this step running first.
        val viewStub: ViewStub =view.findViewById<View>(R.id.viewstup_signup) as ViewStub
        viewStub.layoutResource = R.layout.fragment_dkim_verification_bottomsheet
        viewStub.inflate()
        bottomsheet = view.findViewById<ConstraintLayout>(R.id.bottom_sheet_dkim)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skiptext).setOnClickListener(this)
        requireView().findViewById<View>(R.id.dkimcopytext).setOnClickListener(this)
        requireView().findViewById<View>(R.id.dkimcopypublickey).setOnClickListener(this)
        // Runs last because loaddkimrecordUi and the click targets need the inflated view.
        checkDkim()
    }

    /**
     * Example: a list holding two entries shows the first one. A null or empty list instead
     * requests a new selector named "test" for the domain, and the result arrives through
     * addDkimObserver.
     */
    fun checkDkim(){
        if(domaindetail!!.dkimdetaillist!=null && domaindetail!!.dkimdetaillist.size>0){
            dkimObject= domaindetail!!.dkimdetaillist[0]
            loaddkimrecordUi()
        }else {
            loginViewModel!!.addDkimselector("test",domaindetail!!.domainName,requireContext())
        }
    }

    fun dkimVerifyObserver() {
        // observer for dkim verification
        loginViewModel!!.dnsVerification!!.observe(this, androidx.lifecycle.Observer {
            if (it !=null){
                // dnsVerification can carry other call types, so only "verifydkimKey" responses
                // are handled here.
                when(it.apitype)
                {
                    "verifydkimKey"->dkimVerificationResponse(it)
                }
            }
        })
    }


    /**
     * The loader shows while the call is loading and hides on error or success. Only a success
     * whose response code is "200" reaches the dkimstatus check; other codes, or a null
     * successResponse, change nothing beyond hiding the loader.
     */
    fun dkimVerificationResponse(it: ApiResponse<DNSVerificationHelper>) {
        when(it.status) {
            ApiStatus.LOADING -> requireView().findViewById<View>(R.id.signupflow_loader).setVisibility(View.VISIBLE)

            ApiStatus.ERROR -> requireView().findViewById<View>(R.id.signupflow_loader).setVisibility(View.GONE)


            ApiStatus.SUCCESS -> {
                requireView().findViewById<View>(R.id.signupflow_loader).setVisibility(View.GONE)
                when(it.data!!.successResponse) {
                    null ->{ }

                    else->
                    {
                        // The cast assumes every non-null successResponse is a
                        // RetrofitResponse.SuccessResponse.
                        when ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code) {
                            "200" -> {
                               if (it.data!!.domainstatus!!.dkimstatus){
                                      shortToastShow(R.string.user_verified,requireContext())
                                      dashboardScreen()
                               }else {
                                   shortToastShow(R.string.domain_verificationFailed,requireContext())
                               }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Greys out the back button, colours verify blue, and gives view1 and view2 one drawable and
     * view3 another.
     */
    override fun setSignupFooter() {
        requireView().findViewById<ImageView>(R.id.backarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        requireView().findViewById<ImageView>(R.id.nextarrow).setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)

        requireView().findViewById<AppCompatButton>(R.id.backtext).setTextColor(Color.parseColor("#85888C"))
        requireView().findViewById<AppCompatButton>(R.id.verifytext).setTextColor(Color.parseColor("#1198D2"))

        requireView().findViewById<View>(R.id.view1).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view2).setBackgroundResource(R.drawable.round_rec1)
        requireView().findViewById<View>(R.id.view3).setBackgroundResource(R.drawable.round_rect)
    }

    /**
     * Marks the hosting, users and groups steps done by clearing their number text and setting the
     * completed icon. It highlights the DNS mapping step in white on a blue circle and shows the
     * skip button.
     */
    override fun setSignupState() {
        requireView().findViewById<TextView>(R.id.skiptext).setVisibility(View.VISIBLE)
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
        requireView().findViewById<TextView>(R.id.dnsmappingnumber).setBackgroundResource(R.drawable.round_circle_blue)

    }


    /**
     * onViewCreated wires verifytext, skiptext and both copy views to this listener.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.verifytext-> {
                // Verification needs a loaded entry for its dkimId, so a tap before the entry
                // arrives is ignored.
                if (dkimObject!=null)
                    loginViewModel!!.verifyDKIMrecord(dkimObject!!.dkimId,domaindetail!!.domainName!!,requireContext())
            }
            R.id.skiptext -> {
                dashboardScreen()
            }

            // Copies the host name shown on screen, for example "abc._domainkey" for selector
            // "abc". The toast is shown before the clip is set.
            R.id.dkimcopytext->{
                Toast.makeText(context,R.string.label_copied,Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip: ClipData  = ClipData.newPlainText(
                    "txtvalue",requireView().findViewById<TextView>(R.id.dkimtxtnamehint).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }

            // Same steps as the host-name copy, but it copies the public key text.
            R.id.dkimcopypublickey->{
                Toast.makeText(context,R.string.label_copied,Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip: ClipData  = ClipData.newPlainText(
                    "txtvalue",requireView().findViewById<TextView>(R.id.dkimtxtvaluehint).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }

        }
    }


    /**
     * The title is always set; the record fields are filled only when an entry exists. With
     * selector "test" the name field reads "test._domainkey".
     */
    fun loaddkimrecordUi(){
        requireView().findViewById<TextView>(R.id.add_domain_txt).setText(R.string.domain_dkimVerification)
        if(dkimObject!=null) {
            requireView().findViewById<TextView>(R.id.dkimtxtnamehint).setText(dkimObject!!.selector+"._domainkey")
            requireView().findViewById<TextView>(R.id.dkimtxtvaluehint).setText(dkimObject!!.publicKey)
        }
    }


    /**
     * Handles the result of the addDkimselector request made in checkDkim, using the same loader
     * handling as the verification observer.
     */
    fun  addDkimObserver(){
        loginViewModel!!.addDkimselector!!.observe(this, androidx.lifecycle.Observer<ApiResponse<DkimHelper>> {
            if (it != null) {
                when (it.status) {
                    ApiStatus.LOADING -> {
                        requireView().findViewById<View>(R.id.signupflow_loader)
                            .setVisibility(View.VISIBLE)
                    }

                    ApiStatus.ERROR -> {
                        requireView().findViewById<View>(R.id.signupflow_loader)
                            .setVisibility(View.GONE)

                    }
                    ApiStatus.SUCCESS -> {
                        requireView().findViewById<View>(R.id.signupflow_loader)
                            .setVisibility(View.GONE)
                        // A response code other than "200" shows the server's moreinfo text in a
                        // long toast and leaves the fields empty.
                        if (it.data!!.getSuccessResponse().code == "200") {
                            // The new entry is appended to the shared domaindetail list when it has one. A later
                            // checkDkim in another instance then reuses it instead of creating
                            // another selector.
                            (domaindetail!!.dkimdetaillist as MutableList<DkimDetailHelper>?)?.add(it.data!!.dkimdetailhelper!!)
                            // Set even when the domain has no list to append to, so the record
                            // still shows and verify works.
                            dkimObject = it.data!!.dkimdetailhelper
                            loaddkimrecordUi()
                            // Clearing the value makes the null check skip it, so a later observer
                            // does not get this success replayed and add the entry again.
                            loginViewModel!!.addDkimselector!!.postValue(null)
                        } else {
                            Toast.makeText(context, it.data!!.moreinfo, Toast.LENGTH_LONG).show()
                        }
                    }
                    else -> {}
                }
            }
        })
    }


    /**
     * Used by both skip and successful verification. It reports status 140 before navigating to
     * dashboard_dest.
     */
    fun dashboardScreen(){
        setStatus(140,this,loginViewModel!!,requireContext())
        Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment).navigate(R.id.dashboard_dest)
    }



    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DkimVerificationBottomsheet().apply {
                // The Bundle is empty, so a caller must put a DomainPojo under "domaindetail"
                // before the fragment is created.
                arguments = Bundle()
            }
    }

}
