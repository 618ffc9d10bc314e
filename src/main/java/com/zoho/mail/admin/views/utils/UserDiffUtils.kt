/*
 * Lets DiffUtil compare two snapshots of user rows. Rows are the same item when their userzuid
 * matches, and unchanged when the objects are equal.
 */
package com.zoho.mail.admin.views.utils

import androidx.recyclerview.widget.DiffUtil
import com.zoho.mail.admin.models.helpers.UserDetailHelper

class UserDiffUtils(
    private val oldList: List<UserDetailHelper?>,
    private val newList: List<UserDetailHelper?>
) : DiffUtil.Callback() {

    /**
     * Two null entries, or two users whose userzuid is null, count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition]?.userzuid == newList[newItemPosition]?.userzuid
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition]==newList[newItemPosition]
    }

}
