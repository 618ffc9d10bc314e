/*
 * Builds a three-page pager in which each page shows one subscription plan. Parallel arrays,
 * indexed by page position, supply each page's text color, background drawable and display name.
 * The sign-up button hands the chosen name to the fragment given at construction.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.fragments.PlanSelectioinFragments

class PlanSelectionViewpagerAdapter(val context: Context, planSelectioinFragments:PlanSelectioinFragments): PagerAdapter()
{

     lateinit var  fragment:PlanSelectioinFragments
    init {
        fragment=planSelectioinFragments
    }

    /**
     * Colors are resolved from the context once, at construction. The three arrays are parallel,
     * so they must stay the same length: getCount checks only this one, and a shorter sibling
     * array would throw in instantiateItem.
     */
    val plan_selection_colors: Array<Int> = arrayOf<Int>(
        ContextCompat.getColor(context, R.color.mail_lite_plan),
        ContextCompat.getColor(context, R.color.mail_premium_plan),
        ContextCompat.getColor(context, R.color.forever_free_plan))

    val plan_selection_bg: Array<Int> = arrayOf<Int>(
        R.drawable.plan_selection_green,
        R.drawable.plan_selection_yellow,
        R.drawable.plan_selection_rose)

    val plan_selection_name: Array<String> = arrayOf("MAIL LITE", "MAIL PREMIUM","FOREVER FREE PLAN")

    override fun getCount(): Int {
        return plan_selection_colors.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated page view itself as the key, so an identity check
        // is enough.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        val layout: View = inflater.inflate(R.layout.item, container, false)

        var plan_color=plan_selection_colors[position]
        var plan_bg=plan_selection_bg[position]
        var plan_name=plan_selection_name[position]
        var sign_up_btn =layout.findViewById(R.id.sign_up_btn) as Button
        var background_img=layout.findViewById(R.id.background_img) as ImageView
        var plan_name_txt=layout.findViewById(R.id.plan_name) as TextView
        sign_up_btn.setTextColor(plan_color)
        background_img.setImageResource(plan_bg)
        plan_name_txt.setText(plan_name)
        // The plan name travels with the button so the click handler knows which plan was picked
        sign_up_btn.tag=plan_name
        sign_up_btn.setOnClickListener(View.OnClickListener {
            // Reads the name back from the clicked view's tag. For example, the page at position 1
            // passes "MAIL PREMIUM".
            fragment.callOrgCreationFragment(it.tag.toString())
        })
        // The page is inserted at index 0 instead of appended. destroyItem removes it by
        // reference, so its index in the container does not matter for cleanup.
        container.addView(layout, 0)
        return layout

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object here is the same view that instantiateItem returned.
        container.removeView(`object` as View)
    }

}
