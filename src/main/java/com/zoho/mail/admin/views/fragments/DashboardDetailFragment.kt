/*
 * Fills a detail screen with one organisation's name, primary domain, plan, payment period, expiry
 * date and image, and shows the super admin's avatar. The data comes from the fragment's
 * "orgdetail" argument, from the activity-scoped LoginViewmodel's orgdetailhelper LiveData, or
 * from both. onCreate reads the arguments, gets the shared view model and then registers the super
 * admin observer. onViewCreated registers the org-detail observer on the view's lifecycle and
 * binds any argument-supplied detail at once. The back button pops the navigation back stack.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDashboardDetailBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgDetailResponse
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.setupGlideImage
import com.zoho.mail.admin.views.utils.setupGlideImagewithUrl
import com.zoho.mail.admin.views.utils.timeStampToDate
import com.zoho.mail.admin.views.utils.orgImageUrlwithHeader

/**
 * Shows the organisation details and the super admin's avatar.
 */
class DashboardDetailFragment : BaseFragment<FragmentDashboardDetailBinding>(),View.OnClickListener {
    /**
     * Set only from the arguments; when it stays null, the screen waits for the view model to
     * deliver data.
     */
    private var orgDetail : OrgDetailResponse? = null
    private var param2: String? = null
    private var viewModel : LoginViewmodel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The dashboard's organisation card puts "orgdetail"; newInstance never puts it.
            orgDetail = it.getParcelable<OrgDetailResponse>("orgdetail")
            param2 = it.getString("param2")
        }
        // Must run before the observer setup, because both observer methods use a safe call on
        // viewModel and silently register nothing while it is null.
        setupViewModel()
        getsuperAdminObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, which exists only once the view is created, so it is called
        // here rather than in onCreate.
        getOrgdetails()
        // Argument data is shown immediately, and a later SUCCESS from the view model overwrites
        // the same fields.
        orgDetail?.let { loadDomainDetails(it) }
        binding.dashboardDtailBackButton.setOnClickListener(this)
    }

    fun setupViewModel() {
        // Scoped to the activity, so this fragment shares one LoginViewmodel instance and its
        // LiveData with the other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_detail
    }

    fun getOrgdetails(){
        viewModel?.orgdetailhelper?.observe(viewLifecycleOwner){ orgDetailHelper->
            orgDetailHelper?.let {
                when(it.status){
                    ApiStatus.LOADING -> {
                        logger("loading", it.apitype ?: "")
                    }
                    ApiStatus.SUCCESS -> {
                        logger("SUCCESS", it.apitype ?: "")
                        // Fields are rebound only when the response code is exactly the string
                        // "200". LOADING and ERROR only log the api type and leave the shown
                        // values unchanged.
                        if (it.data?.successResponse?.code ==  "200"){
                            it?.data?.let {
                                loadDomainDetails(it?.response!!)
                            }
                        }
                    }
                    ApiStatus.ERROR -> {
                        logger("ERROR",it.apitype ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

    fun loadDomainDetails(data: OrgDetailResponse){
        data?.let {
            binding.dashboarddetOrgname.setText(it.orgName)
            binding.dashboarddetPrimarydomain.setText(it.primaryDomainName)
            binding.dashboarddetPlaninfo.setText(it.basePlan)
            binding.dashboarddetPaymentinfo.setText(it.paymentPeriod)
            // expiryTime is a timestamp and is turned into display text by timeStampToDate.
            binding.dashboarddetExpirydateinfo.setText(timeStampToDate(it.expiryTime))
            val orgImageurl = data.orgImageUrl
            setupGlideImagewithUrl(orgImageurl,binding.dashboarddetOrgimage as ImageView,requireContext())
        }
    }

    /**
     * Loads the image with orgImageUrlwithHeader and shows usreavatarimage both while loading and
     * on error; any exception thrown while building the request is caught and ignored.
     */
    fun glideImage(data: OrgDetailResponse){
        data?.let {
            try {
                Glide.with(requireContext())
                    .load(orgImageUrlwithHeader(imageUrl=it.orgImageUrl,context = requireContext()))
                    .apply(RequestOptions()
                        .placeholder(R.drawable.usreavatarimage)
                        .error(R.drawable.usreavatarimage))
                    .fitCenter()
                    .into(binding.dashboarddetOrgimage as ImageView);
            }catch (e : Exception){}
        }
    }

    fun getsuperAdminObserver(){
        // Observed with the fragment itself as lifecycle owner, so the observer is added once in
        // onCreate and not again each time the view is recreated.
        viewModel?.superAdminObject?.observe(this@DashboardDetailFragment) {
            when (it!!.status) {
                ApiStatus.SUCCESS -> {
                    it.data?.let { superAdminObject ->
                        if (superAdminObject.successResponse != null) {
                            setupGlideImage(superAdminObject.userdetail!!.userzuid,binding.superadminImage,requireContext())
                        }
                    }
                }
                else ->{

                }

            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DashboardDetailFragment().apply {
                // onCreate reads back only "param2"; "param1" is stored but never read in this
                // class.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.dashboard_dtail_back_button ->{
                findNavController().popBackStack()
            }
        }
    }
}

/**
 * These hold the same strings that newInstance and onCreate use as literal keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * This file-level variable and viewModel below are separate from the fragment's members of the
 * same names; code inside the class resolves those names to its own members.
 */
private var orgDetail: OrgDetailResponse? = null

internal var viewModel: LoginViewmodel? = null
