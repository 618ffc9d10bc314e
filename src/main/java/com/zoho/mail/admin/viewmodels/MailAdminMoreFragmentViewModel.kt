/*
 * Tracks which signed-in account is current as a flow, seeded from IAMOAuth2SDK's current user
 * when the view model is built, and lists every in-app signed-in account by passing the database
 * DAO and the SDK to the repository.
 */
package com.zoho.mail.admin.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import com.zoho.mail.admin.models.repositories.InAppSignedInUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/***
 * A ViewModel to get current user of the user's account using IAMOAuth2SDK
 * */
class MailAdminMoreFragmentViewModel(application: Application): AndroidViewModel(application){

    /**
     * Renaming the getter avoids a JVM signature clash with getCurrentUser(), which the property
     * would otherwise also generate.
     */
    @get:JvmName("currentUserFlow")
    val currentUser : MutableStateFlow<UserData?> = MutableStateFlow(IAMOAuth2SDK.getInstance(getApplication<Application>().applicationContext).currentUser)

    fun getCurrentUser():MutableStateFlow<UserData?>{
        return currentUser
    }


    private val iamoAuth2SDK : IAMOAuth2SDK
    private val instance : InAppSignedInUserDatabase

    init {
        instance = InAppSignedInUserDatabase.getInstance(getApplication<Application>().applicationContext)
        iamoAuth2SDK = IAMOAuth2SDK.getInstance(getApplication<Application>().applicationContext)
    }


    fun updateCurrentUser(userData: UserData){
        viewModelScope.launch {
            // Because this is a StateFlow, emitting a user equal to the current value does not
            // notify collectors.
            currentUser.emit(userData)
        }
    }


    suspend fun getAllUsers () : List<UserData> {
        return InAppSignedInUserRepository(instance.inAppSignedInUsersDao()).getAllUsers(iamoAuth2SDK)
    }
}
