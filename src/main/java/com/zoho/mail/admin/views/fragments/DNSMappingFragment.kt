/*
 * Walks the user through publishing MX, SPF and DKIM DNS records for the primary domain during
 * signup, showing one record panel at a time in a bottom sheet. The flow starts in
 * onActivityCreated: it builds the InitialApiValidation helper and then loads the domain list
 * through the activity-scoped LoginViewmodel. From that list it picks the first primary domain,
 * opens the first unverified record's panel and asks the helper to add a default DKIM entry.
 * Whichever of the three record layouts is visible is the page state. onClick reads it to choose
 * what skip, back and verify do, and the helper's DNSMappingInterface callbacks update
 * primaryDomain and move to the next panel.
 */
package com.zoho.mail.admin.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.InitialApiValidation

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [DNSMappingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DNSMappingFragment : Fragment(), View.OnClickListener,
    InitialApiValidation.DNSMappingInterface {
    /**
     * Copied from the arguments bundle in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null
    internal lateinit var toolbartext: TextView
    internal lateinit var toolbarpagenumber: TextView
    internal lateinit var appbarlayout: AppBarLayout


    /**
     * Collapsed, it shows the signup step strip; expanded, it shows the app bar instead (see the
     * callback in initialsetup).
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    internal lateinit var bottomsheet: ConstraintLayout
    internal lateinit var backarrow: ImageView
    internal lateinit var nextarrow: ImageView
    internal lateinit var backtext: TextView
    internal lateinit var verifytext: TextView

    /**
     * Step dots in the bottom sheet: each panel loader gives round_rec1 to every step reached so
     * far and round_rect to the rest.
     */
    internal lateinit var mxviewindicator: View
    internal lateinit var spfviewindicator: View
    internal lateinit var dkimviewindicator: View

    /**
     * Tappable rows that copy a displayed record value to the clipboard; this fragment is their
     * click listener.
     */
    internal lateinit var mxhostlayout: ConstraintLayout
    internal lateinit var dkimvaluelayout: ConstraintLayout
    internal lateinit var dkimtxtnamelayout: ConstraintLayout

    /**
     * After any panel loader runs, exactly one of these three is visible, and onClick branches on
     * which one it is.
     */
    internal lateinit var mxlayout: ConstraintLayout
    internal lateinit var dkimlayout: ConstraintLayout
    internal lateinit var spflayout: ConstraintLayout
    internal lateinit var howtoverifyhint: TextView
    internal lateinit var mxhostnamehint: TextView
    internal lateinit var mxaddressvalue1: TextView
    internal lateinit var mxaddressvalue2: TextView
    internal lateinit var mxpriority1: TextView
    internal lateinit var mxpriority2: TextView

    internal lateinit var domainHeadertextview: TextView
    internal lateinit var spftxthint: TextView
    internal lateinit var spftxtvaluehint: TextView


    internal lateinit var dkimtxthint: TextView
    internal lateinit var dkimtxtvaluehint: TextView

    internal lateinit var usernumber: TextView
    internal lateinit var usertext: TextView
    internal lateinit var groupnumber: TextView
    internal lateinit var grouptext: TextView
    internal lateinit var hostingtext: TextView
    internal lateinit var hostingumber: TextView
    internal lateinit var dnsmappingnumber: TextView
    internal lateinit var dnsmappingtext: TextView

    internal lateinit var domaintype: TextView


    internal lateinit var toolbarcloseButton: ImageView
    internal lateinit var skiptextview: TextView

    /**
     * Obtained with the activity as scope, so fragments of the same activity get the same
     * instance.
     */
    private lateinit var viewModel: LoginViewmodel
    /**
     * Assigned only in onActivityCreated, after onCreateView; the MX and SPF loaders call
     * setStatus on it, so they must not run before that.
     */
    internal lateinit var dnsmappinghelper: InitialApiValidation

    /**
     * Null until the first successful domain list response; later code dereferences it with !!, so
     * those paths assume the list has already loaded.
     */
    private var primaryDomain: DomainPojo? = null

    internal lateinit var signupSteps: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Binds the record panels and copy rows, then hands the rest of the view setup to
     * initialsetup.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_d_n_s_mapping, container, false)


        viewModel = ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)

        mxlayout = view.findViewById(R.id.mxlayout)
        dkimlayout = view.findViewById(R.id.dkimlayout)
        spflayout = view.findViewById(R.id.spflayout)
        howtoverifyhint = view.findViewById(R.id.howtoverifyhint)
        mxhostnamehint = view.findViewById(R.id.hostname_value)
        mxaddressvalue1 = view.findViewById(R.id.mxaddress1)
        mxaddressvalue2 = view.findViewById(R.id.mxaddress2)
        mxpriority1 = view.findViewById(R.id.mxpriorityvalue1)
        mxpriority2 = view.findViewById(R.id.mxpriorityvalue2)
        domainHeadertextview = view.findViewById(R.id.add_domain_txt)
        spftxthint = view.findViewById(R.id.spftxtnamehint)
        spftxtvaluehint = view.findViewById(R.id.spftxtvaluehint)
        dkimtxthint = view.findViewById(R.id.dkimtxtnamehint)
        dkimtxtvaluehint = view.findViewById(R.id.dkimtxtvaluehint)


        // All three copy rows share onClick, which tells them apart by view id.
        dkimvaluelayout = view.findViewById(R.id.dkimvaluelayout)
        dkimvaluelayout.setOnClickListener(this)
        mxhostlayout = view.findViewById(R.id.hostlayout)
        mxhostlayout.setOnClickListener(this)
        dkimtxtnamelayout = view.findViewById(R.id.dkimtxtnamelayout)
        dkimtxtnamelayout.setOnClickListener(this)

        initialsetup(view)
        return view
    }

    /**
     * Runs after onCreateView, so every view is bound before the domain list response can touch
     * them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is passed for both constructor parameters; because it implements
        // DNSMappingInterface, verification results come back through the override methods below.
        dnsmappinghelper = InitialApiValidation(this, this)
        callDomainlistapi()
    }

    /**
     * Observes the LiveData with this fragment as lifecycle owner. Only a SUCCESS status whose
     * successResponse code is the string "200" is handled; every other status and code is ignored,
     * so the panels stay as they were.
     */
    private fun callDomainlistapi() {
        val domainlistresponse = viewModel.getAllDomainApi(requireContext(), "")
        domainlistresponse.observe(this, Observer { response: ApiResponse<DomainHelper> ->
            when (response.status) {
                ApiStatus.SUCCESS -> {
                    if (response.data!!.successResponse!!.code == "200") {
                        val domainhelper = response.data!!.response!!
                        val domainlist = domainhelper.domainlist!!
                        // Gathers every domain flagged primary but uses only the first one. With
                        // no primary domain, list[0] raises IndexOutOfBoundsException.
                        val list: MutableList<DomainPojo> = ArrayList()
                        for (domainPojo in domainlist) {
                            if (domainPojo.primary) {
                                list.add(domainPojo)
                            }
                        }
                        primaryDomain = list[0]
                        // Passes the chosen domain's name, together with the context, to
                        // setDomainName.
                        setDomainName(
                            requireContext(),
                            primaryDomain!!.domainName
                        )

                        //call only one api
                        if (primaryDomain!!.mxstatus == "disabled") {
                            // Checks the records in the order MX, SPF, DKIM and opens the first
                            // one that is not done. For example, mxstatus "enabled" and spfstatus
                            // false opens the SPF panel. If all three are done, no loader runs and
                            // the layouts keep their inflated visibility.
                            loadmxrecordUi()
                        } else if (!primaryDomain!!.spfstatus) {
                            loadspfrecordUi()
                        } else if (!primaryDomain!!.dkimstatus) {
                            loaddkimrecordUi()
                        }
                        // The default DKIM request is issued once, whether or not the DKIM list
                        // is null.
                        addDkim()
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Called from onCreateView before dnsmappinghelper exists, so it applies the first-page
     * styling through loadbottomflow rather than through loadmxrecordUi, which needs the helper.
     */
    fun initialsetup(rootview: View) {
        appbarlayout = rootview.findViewById(R.id.appbar_layout)
        toolbartext = rootview.findViewById(R.id.txt_toolbar_title)
        toolbartext.text = getString(R.string.signup_dnsMappting)
        toolbarpagenumber = rootview.findViewById(R.id.toolbar_pageno)
        toolbarcloseButton = rootview.findViewById(R.id.toolbar_close_btn)
        toolbarcloseButton.setOnClickListener(this)
        signupSteps = rootview.findViewById(R.id.signupcomplete_flow)
        backarrow = rootview.findViewById(R.id.backarrow)
        nextarrow = rootview.findViewById(R.id.nextarrow)
        verifytext = rootview.findViewById(R.id.verifytext)
        backtext = rootview.findViewById(R.id.backtext)
        mxviewindicator = rootview.findViewById(R.id.view1)
        spfviewindicator = rootview.findViewById(R.id.view2)
        dkimviewindicator = rootview.findViewById(R.id.view3)
        verifytext.setOnClickListener(this)
        backtext.setOnClickListener(this)
        skiptextview = rootview.findViewById(R.id.skiptext)
        skiptextview.visibility = View.VISIBLE
        usernumber = rootview.findViewById(R.id.usernumber)
        usertext = rootview.findViewById(R.id.userstext)
        groupnumber = rootview.findViewById(R.id.groupnumbner)
        grouptext = rootview.findViewById(R.id.groupstext)
        hostingtext = rootview.findViewById(R.id.hostingtext)
        hostingumber = rootview.findViewById(R.id.hostingnumber)
        dnsmappingnumber = rootview.findViewById(R.id.dnsmappingnumber)
        dnsmappingtext = rootview.findViewById(R.id.dnsmappingtext)
        skiptextview.setOnClickListener(this)


        bottomsheet = rootview.findViewById(R.id.bottom_sheet)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet)
        // Starts collapsed and cannot be hidden, so at least the peek height always stays on
        // screen; BottomSheetBehavior takes the peek height in pixels.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight = 440
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully expanded state shows the app bar. Every other state, including
                // dragging and settling, shows the step strip again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    appbarlayout.visibility = View.VISIBLE
                    signupSteps.visibility = View.GONE
                } else {
                    appbarlayout.visibility = View.GONE
                    signupSteps.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        loadSignupflow()
        loadbottomflow()
    }

    /**
     * Marks hosting, users and groups as done by giving them the ic_completed background and
     * clearing their numbers, and highlights DNS mapping as the current step.
     */
    fun loadSignupflow() {
        hostingtext.setTextColor(Color.parseColor("#85888C"))
        hostingumber.setBackgroundResource(R.drawable.ic_completed)
        hostingumber.text = ""
        usertext.setTextColor(Color.parseColor("#85888C"))
        usernumber.setBackgroundResource(R.drawable.ic_completed)
        usernumber.text = ""
        grouptext.setTextColor(Color.parseColor("#85888C"))
        groupnumber.setBackgroundResource(R.drawable.ic_completed)
        groupnumber.text = ""
        dnsmappingtext.setTextColor(Color.parseColor("#FFFFFF"))
        dnsmappingnumber.setTextColor(Color.parseColor("#FFFFFF"))
        dnsmappingnumber.setBackgroundResource(R.drawable.round_circle_blue)
    }

    /**
     * Gives the bottom controls and step dots the same styling loadmxrecordUi uses for the MX
     * page, without touching panel visibility or the helper.
     */
    fun loadbottomflow() {
        backarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))
        mxviewindicator.setBackgroundResource(R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(R.drawable.round_rect)
        dkimviewindicator.setBackgroundResource(R.drawable.round_rect)
    }


    /**
     * Each panel loader passes its own code to setStatus: 130 here and 131 for SPF, while the DKIM
     * loader calls none.
     */
    fun loadmxrecordUi() {
         dnsmappinghelper.setStatus(130)
        mxlayout.visibility = View.VISIBLE
        spflayout.visibility = View.GONE
        dkimlayout.visibility = View.GONE
        backarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))
        mxviewindicator.setBackgroundResource(R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(R.drawable.round_rect)
        dkimviewindicator.setBackgroundResource(R.drawable.round_rect)
        domainHeadertextview.text = getString(R.string.domain_mailExchangerMx)
        // The host hint is "@ " followed by the leave-it-blank text, with the localized "or"
        // greyed by getSpannableString.
        val string =
            "@ ${getString(R.string.domain_leaveItBlank)}"
        mxhostnamehint.text = getSpannableString(string)
    }

    /**
     * Besides showing the SPF panel, it marks both the MX and SPF dots as reached and fills the
     * SPF name and value hints.
     */
    fun loadspfrecordUi() {
        dnsmappinghelper.setStatus(131)
        mxlayout.visibility = View.GONE
        spflayout.visibility = View.VISIBLE
        dkimlayout.visibility = View.GONE
        backarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))
        mxviewindicator.setBackgroundResource(R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(R.drawable.round_rec1)
        dkimviewindicator.setBackgroundResource(R.drawable.round_rect)
        domainHeadertextview.text = "${getString(R.string.domain_spfAbbreviation)}"
        val string =
            "@ ${getString(R.string.domain_leaveItBlank)}"
        spftxthint.text= getSpannableString(string)
        spftxtvaluehint.setText(R.string.domain_spfText)


    }

    /**
     * Shows the DKIM panel with all three dots reached. It fills the selector and public key only
     * from the first entry of dkimdetaillist; if the list is null, both hints keep their previous
     * text.
     */
    fun loaddkimrecordUi() {
        mxlayout.visibility = View.GONE
        spflayout.visibility = View.GONE
        dkimlayout.visibility = View.VISIBLE
        backarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
        nextarrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_right_blue)
        backtext.setTextColor(Color.parseColor("#85888C"))
        verifytext.setTextColor(Color.parseColor("#1198D2"))
        mxviewindicator.setBackgroundResource(R.drawable.round_rec1)
        spfviewindicator.setBackgroundResource(R.drawable.round_rec1)
        dkimviewindicator.setBackgroundResource(R.drawable.round_rec1)
        domainHeadertextview.text = getString(R.string.domain_dkimAbbreviation)

        val dkimlist = primaryDomain!!.dkimdetaillist
        if (dkimlist != null) {
            val dkimPojo = dkimlist[0]
            if (dkimPojo != null) {
                dkimtxthint.text = dkimPojo.selector
                dkimtxtvaluehint.text = dkimPojo.publicKey
            }
        }
    }

    /**
     * Greys the first and the last occurrence of the localized "or" string in the text; with one
     * occurrence, both spans cover the same range. For "x or y or z" the spans are [2,4) and
     * [7,9).
     */
    fun getSpannableString(text: String): SpannableString {
        val ss = SpannableString(text)

        val spf = getString(R.string.domain_or)
        val spfstartindex = text.indexOf(spf)
        // If the word is absent, indexOf returns -1 and setSpan throws. The exception is sent to
        // AppticsNonFatals and the text is returned without that span.
        try {
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                spfstartindex,
                spfstartindex + spf.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
        }
        // Looks for the same "or" string again, this time from the end of the text.
        val dkim = getString(R.string.domain_or)
        val dkimlastindex = text.lastIndexOf(dkim)
        try {
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.greytext)),
                dkimlastindex,
                dkimlastindex + dkim.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
        }
        return ss
    }

    /**
     * Skip, back and verify all branch on which record layout is visible, so their effect depends
     * on the current panel.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbar_close_btn -> {
                appbarlayout.visibility = View.GONE
                signupSteps.visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Moves forward from MX to SPF to DKIM without verifying. On the DKIM panel it only
            // shows a toast with the dashboard_screen string.
            R.id.skiptext ->                 //Skip
                if (mxlayout.visibility == View.VISIBLE) {
                    loadspfrecordUi()
                } else if (spflayout.visibility == View.VISIBLE) {
                    loaddkimrecordUi()
                } else if (dkimlayout.visibility == View.VISIBLE) {
                   Toast.makeText(context,R.string.dashboard_screen,Toast.LENGTH_SHORT).show()
                }
            // Back does nothing on the MX panel; from SPF it returns to MX, and from DKIM to SPF.
            R.id.backtext -> if (mxlayout.visibility == View.VISIBLE) {
            } else if (spflayout.visibility == View.VISIBLE) {
                loadmxrecordUi()
            } else if (dkimlayout.visibility == View.VISIBLE) {
                loadspfrecordUi()
            }
            // Asks the helper to verify the record on the visible panel for the primary domain;
            // the result comes back through the matching *verificationcompleted callback.
            R.id.verifytext -> if (mxlayout.visibility == View.VISIBLE) {
                dnsmappinghelper.mxverificationapi(primaryDomain!!.domainName)
            } else if (spflayout.visibility == View.VISIBLE) {
                dnsmappinghelper.spfverificationapi(primaryDomain!!.domainName)
            } else if (dkimlayout.visibility == View.VISIBLE) {
                // DKIM verification runs only when the list exists and has a first entry, and it
                // sends that entry's dkimId.
                if (primaryDomain!!.dkimdetaillist != null) {
                    val dkimlist = primaryDomain!!.dkimdetaillist!!
                    if (dkimlist[0] != null) {
                        dnsmappinghelper.dkimverificationapi(
                            primaryDomain!!.domainName,
                            primaryDomain!!.dkimdetaillist!![0].dkimId
                        )
                    }
                }
            }
            // Each copy row shows a toast and puts the text currently displayed in its hint view
            // on the clipboard under the label "txtvalue".
            R.id.hostlayout -> {
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("txtvalue", mxhostnamehint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.dkimtxtnamelayout -> {
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("txtvalue", dkimtxthint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.dkimvaluelayout -> {
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("txtvalue", dkimtxtvaluehint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    /**
     * Only a positive result moves on: it marks MX enabled in the local model and opens SPF, which
     * sets status 131 a second time. A negative result leaves the MX panel showing.
     */
    override fun mxverficationcompleted(isenabled: Boolean) {
        if (isenabled) {
            primaryDomain!!.mxstatus = "enabled"
            dnsmappinghelper.setStatus(131)
            loadspfrecordUi()
        }
    }


    /**
     * Either result opens the DKIM panel. Only success marks SPF in the local model and sets
     * status 132.
     */
    override fun spfverificationcompleted(isverified: Boolean) {
        if (isverified) {
            primaryDomain!!.spfstatus = true
            dnsmappinghelper.setStatus(132)
            loaddkimrecordUi()
        }else{
            loaddkimrecordUi()
        }
    }

    /**
     * Success only updates the local DKIM flag; the visible panel does not change.
     */
    override fun dkimverificationcompleted(isenabled: Boolean) {
        if (isenabled) {
            primaryDomain!!.dkimstatus = true
        }
    }

    /**
     * Appends the returned entry to the primary domain's list, which must already be non-null. If
     * the list was empty, the DKIM panel and verify then read this entry at index 0.
     */
    override fun addDkimlist(dkimhelper: DkimHelper) {
        if (dkimhelper.dkimdetailhelper != null) {
            primaryDomain!!.dkimdetaillist!!.add(dkimhelper.dkimdetailhelper!!)
        }
    }

    /**
     * Hands primaryDomain, which may still be null, to the helper, which reports any new entry
     * back through addDkimlist.
     */
    fun addDkim() {
        dnsmappinghelper.addDkimDefault(primaryDomain)
    }

    fun dkimrecordapicall() {}
    fun spfrecordapicall() {}
    fun mxrecordapicall() {}

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): DNSMappingFragment {
            val fragment = DNSMappingFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

