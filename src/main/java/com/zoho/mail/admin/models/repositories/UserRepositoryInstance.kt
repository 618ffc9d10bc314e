/*
 * Returns the shared UserRepository.Holder.INSTANCE whenever this function object is invoked.
 */
package com.zoho.mail.admin.models.repositories

class UserRepositoryInstance() : () -> UserRepository {
    override fun invoke(): UserRepository {
        return UserRepository.Holder.INSTANCE
    }
}
