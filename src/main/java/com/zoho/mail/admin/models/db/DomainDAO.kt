/*
 * Room access to the domain table: a batch insert and a full read suspend, while deleting every
 * row is a plain blocking call.
 */
package com.zoho.mail.admin.models.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zoho.mail.admin.models.helpers.DomainPojo

@Dao
interface DomainDAO {

    @Insert
    suspend fun adddomainlist(domainlist: List<DomainPojo>)

    @Query("SELECT * FROM domain")
    suspend fun getalldomainlist(): List<DomainPojo>?

    @Query("DELETE FROM domain")
    fun deleteAllDomains()
}
