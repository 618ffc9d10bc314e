/*
 * Matches accounts known to the IAM SDK against a local table of users signed in through the app,
 * accessed through the DAO. Reads combine both sources, while the sign-in and delete methods
 * change only the local table.
 */
package com.zoho.mail.admin.models.repositories

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.models.db.InAppSignedInUserDAO
import com.zoho.mail.admin.models.helpers.InAppSignedInUser

class InAppSignedInUserRepository(private val inAppSignedInUserDAO: InAppSignedInUserDAO) {

    // Only IAM users that also exist in the local signed-in table are returned
    suspend fun getAllUsers(iamoAuth2SDK: IAMOAuth2SDK): List<UserData> {
        val signedInUsers = inAppSignedInUserDAO.getAllUsers()
        val iamLoggedUsers = iamoAuth2SDK.allSignedInUsers
        // Users are matched by email, so SDK users a and b with table user a give [a]; a null SDK
        // list gives an empty list.
        return iamLoggedUsers?.filter { userData ->
            signedInUsers.any { signedInUser ->
                signedInUser.email == userData?.email
            }
        } ?: ArrayList()
    }

    suspend fun signInNewUser(user: InAppSignedInUser) {
        inAppSignedInUserDAO.saveUser(user)
    }

    suspend fun deleteUser(email: String){
        inAppSignedInUserDAO.delete(email)
    }

    suspend fun deleteAllUser(){
        inAppSignedInUserDAO.deleteAllUsers()
    }

    /**
     * True only when at least one SDK user also has a local record.
     */
    suspend fun hasSignedInUser(iamoAuth2SDK: IAMOAuth2SDK) = getAllUsers(iamoAuth2SDK).isNotEmpty()

    suspend fun doesIAMLoggedInUserCountMismatch(iamoAuth2SDK: IAMOAuth2SDK): Boolean {
        // A null SDK list is treated as a mismatch.
        val totalIamL = iamoAuth2SDK.allSignedInUsers ?: return true
        val allUsers = inAppSignedInUserDAO.getAllUsers()
        // Only the counts are compared, so two users on each side with different emails still
        // return false.
        return allUsers.size != totalIamL.size
    }

}
