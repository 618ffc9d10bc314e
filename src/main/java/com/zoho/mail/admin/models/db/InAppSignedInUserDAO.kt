/*
 * Room access to the accounts signed in inside the app, keyed by email. Every call suspends, and
 * both writes replace the stored row rather than failing on a key that already exists.
 */
package com.zoho.mail.admin.models.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zoho.mail.admin.models.helpers.InAppSignedInUser

@Dao
interface InAppSignedInUserDAO {

    /**
     * REPLACE makes a second save for the same key delete the old row and insert the new one, so
     * saving again acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(userDetailHelper: InAppSignedInUser)

    @Query("SELECT * FROM InAppSignedInUser WHERE emailId=:email")
    suspend fun getUserByMailId(email: String): InAppSignedInUser

    @Query("SELECT * FROM InAppSignedInUser")
    suspend fun getAllUsers(): List<InAppSignedInUser>

    @Query("DELETE FROM InAppSignedInUser WHERE emailId=:email")
    suspend fun delete(email:String)

    @Query("DELETE FROM InAppSignedInUser")
    suspend fun deleteAllUsers()

    /**
     * An update only changes the row whose primary key matches; when no row matches, nothing is
     * written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateConsent(inAppSignedInUser: InAppSignedInUser)
}
