/*
 * Works as a function that returns the shared GroupRepository.Holder.INSTANCE each time it is
 * called.
 */
package com.zoho.mail.admin.models.repositories

internal class GroupRepositoryProvider : () -> GroupRepository {
    override fun invoke(): GroupRepository {
        return GroupRepository.Holder.INSTANCE
    }
}
