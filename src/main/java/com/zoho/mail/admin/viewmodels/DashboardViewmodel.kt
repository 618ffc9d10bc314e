/*
 * Holds four state flows that the UI can observe for storage, organization, subscription payment
 * and single-user results, each starting as a loading response with an empty tag. Each fetch
 * method first resets its flow to loading, tagged with the given api type. It then collects the
 * matching repository flow in viewModelScope and writes every emitted response into that state
 * flow, so the latest one stays readable.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.models.helpers.SubscriptionHelper
import com.zoho.mail.admin.models.helpers.SubscriptionPaymentHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.repositories.DashboardRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DashboardViewmodel : ViewModel() {


    var repository= DashboardRepository()

    var storageflow=MutableStateFlow<ApiResponse<SubscriptionHelper>>(ApiResponse.loading(""))

    var orgdetailflows=MutableStateFlow<ApiResponse<OrgDetailHelper>>(ApiResponse.loading(""))

    var subscriptionflow=MutableStateFlow<ApiResponse<SubscriptionPaymentHelper>>(ApiResponse.loading(""))

    var userdetailflow=MutableStateFlow<ApiResponse<UserHelper>>(ApiResponse.loading(""))

    fun getStorageApi(context: Context,apitype:String){

        // Set before launching, so observers see loading for this api type while the request runs.
        storageflow.value= ApiResponse.loading(apitype)

        viewModelScope.launch {

            // Collection lasts until the repository flow completes or viewModelScope is cancelled
            // when the view model is cleared.
            repository.getAllStorageApiflow(context,apitype).collect {

                storageflow.value=it
            }
        }
    }

    fun getSingleUser(context: Context,apitype: String,mailid:String){

        userdetailflow.value= ApiResponse.loading(apitype)

        viewModelScope.launch {

            // The repository takes mailid before apitype, the reverse of this method's parameter
            // order.
            repository.getSingleUserApi(context,mailid,apitype).collect {

                userdetailflow.value=it
            }
        }

    }


     fun getOrgApiFlow(context: Context,apitype: String) {

        orgdetailflows.value=ApiResponse.loading(apitype)

        viewModelScope.launch {

            repository.getOrgApiflow(context,apitype).collect {

                orgdetailflows.value=it
            }
        }


    }

    fun getSubscriptionApiFlow(context: Context, apitype: String) {
        // Follows the same loading-then-collect pattern as the other fetch methods.
        subscriptionflow.value=ApiResponse.loading(apitype)

        viewModelScope.launch {

            repository.getSubscriptionflow(context,apitype).collect {

                subscriptionflow.value=it
            }
        }

    }
}
