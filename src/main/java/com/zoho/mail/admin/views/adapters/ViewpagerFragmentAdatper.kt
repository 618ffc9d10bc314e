/*
 * Keeps three parallel lists (fragments, titles and stable ids) that back a ViewPager2, so each
 * index names one page in all of them. addFragment appends to all three, and removeFragment drops
 * the same index from each. The fragment state adapter calls getItemId and containsItem to tell a
 * removed page from one that only moved.
 */
package com.zoho.mail.admin.views.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewpagerFragmentAdatper(fragment: Fragment) : FragmentStateAdapter(fragment){

    var mFragmentList = mutableListOf<Fragment?>()
    private val mFragmentTitleList: MutableList<String?> = mutableListOf()


    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Returns the instance that was added rather than building a new one, and throws if a null was
     * put in the public list.
     */
    override fun createFragment(position: Int): Fragment  = mFragmentList[position]!!

    // Ids follow the order of adding (as positions do, so a recreated pager finds its pages
    // again) and are not reused after removeFragment.
    private val mItemIds = mutableListOf<Long>()
    private var mNextItemId = 0L

    override fun getItemId(position: Int): Long = mItemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemId in mItemIds

    fun addFragment(fragment: Fragment, title: String?) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        mItemIds.add(mNextItemId++)
    }

    /**
     * When the lists are the same size, an out-of-range position throws at the first removeAt and
     * is swallowed, so all three lists stay unchanged.
     */
    fun removeFragment(position:Int){
        try {
            mFragmentTitleList.removeAt(position)
            mFragmentList.removeAt(position)
            mItemIds.removeAt(position)
        }catch (e:Exception){
        }
    }
}
