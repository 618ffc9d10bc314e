/*
 * Shows the available mail plans as pages in a ViewPager and turns a chosen plan's display label
 * into a plan key for the next screen. The adapter is given this fragment, so it can call back
 * into the fragment's methods. Both navigation methods store the key in a file-level variable and
 * pass it under "planname" to either organisation creation or plan details. newInstance stores two
 * strings as arguments, and onCreate reads them back.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.adapters.PlanSelectionViewpagerAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * This is file-level, so every instance shares it and it keeps its value between calls. If a label
 * matches no branch, the previous key is sent again. For example, "MAIL LITE" followed by an
 * unknown label sends "basicTrial" both times.
 */
private var planName: String = "mailPremium"

class PlanSelectioinFragments : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    lateinit var plan_viewpager: ViewPager
    lateinit var planSelectionViewpagerAdapter: PlanSelectionViewpagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_plan_selectioin_fragments, container, false)
        // The pager must be assigned before initPlanViewPager runs, because that method sets the
        // pager's adapter.
        plan_viewpager = view.findViewById(R.id.planselection_pager)
        initPlanViewPager()

        return view
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PlanSelectioinFragments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PlanSelectioinFragments().apply {
                // Values placed in the arguments bundle survive fragment re-creation, which is why
                // onCreate reads them from arguments rather than taking them as constructor
                // parameters.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    fun callOrgCreationFragment(planname: String) {

        // Maps the uppercase display label to the key the destinations expect, for example
        // "FOREVER FREE PLAN" becomes "free". Matching is exact and case-sensitive.
        when (planname) {
            "MAIL LITE" -> {
                planName = "basicTrial"

            }
            "MAIL PREMIUM" -> {
                planName = "mailPremium"

            }
            "FOREVER FREE PLAN" -> {
                planName = "free"

            }
        }

        val bundle = Bundle()
        bundle.putString("planname", planName)
        // activity!! throws if the fragment is not attached to an activity when this is called.
        var controller = Navigation.findNavController(activity!!, R.id.my_nav_host_fragment)

        controller.navigate(R.id.org_create_dest, bundle)
    }

    /**
     * Uses the same label-to-key mapping as callOrgCreationFragment but navigates to the plan
     * detail screen instead.
     */
    fun callplanDetailScreen(planname: String) {
        when (planname) {
            "MAIL LITE" -> {
                planName = "basicTrial"

            }
            "MAIL PREMIUM" -> {
                planName = "mailPremium"

            }
            "FOREVER FREE PLAN" -> {
                planName = "free"

            }
        }
        val bundle = Bundle()
        bundle.putString("planname", planName)
        var controller = Navigation.findNavController(activity!!, R.id.my_nav_host_fragment)

        controller.navigate(R.id.plandetail_dest, bundle)
    }


    fun initPlanViewPager() {
        // context!! is non-null here because this runs from onCreateView, while the fragment is
        // attached.
        planSelectionViewpagerAdapter =
            PlanSelectionViewpagerAdapter(context!!, this@PlanSelectioinFragments)
        plan_viewpager.adapter = planSelectionViewpagerAdapter

        // The left and right padding is in raw pixels, not dp, so the visible inset varies with
        // screen density.
        plan_viewpager.setPadding(120, 0, 120, 0)


    }

}
