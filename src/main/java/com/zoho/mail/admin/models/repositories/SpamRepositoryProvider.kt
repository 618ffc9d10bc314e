/*
 * Exposes SpamRepository.SPAMHOLDER.INSTANCE as a no-argument function, so code expecting a
 * Function0<SpamRepository> receives that shared repository.
 */
package com.zoho.mail.admin.models.repositories

// Supplies the shared repository instance held by SPAMHOLDER.
internal object SpamRepositoryProvider : Function0<SpamRepository> {
    /**
     * Each call returns the same instance held by SPAMHOLDER, never a new repository.
     */
    public override fun invoke(): SpamRepository {
        return SpamRepository.SPAMHOLDER.INSTANCE
    }
}
