/*
 * Turns an ApiResponse<UserHelper> into at most one OnUserDetailFetch callback.
 * handleUserDetailResponse switches on status, and both the error and success paths consult a
 * fixed moreinfo list. Successes with code "200" and a user detail are split by role into admin
 * and non-admin; some inputs fire no callback at all.
 */
package com.zoho.mail.admin.models.helpers

class AddAdminAccountUseCase {
    interface OnUserDetailFetch{
        fun onFetching()
        fun handleError(errorResponse: ErrorResponse)
        fun handleAdminUser(userHelper: UserHelper)
        fun handleNonAdminUser(userHelper: UserHelper?)
    }

    /**
     * LOADING always calls onFetching. ERROR calls handleNonAdminUser(null) for a listed moreinfo,
     * or else handleError when an error object exists. SUCCESS with null data, and DBVALUE, fire
     * nothing.
     */
    internal fun handleUserDetailResponse(apiResponse: ApiResponse<UserHelper>, onUserDetailFetch: OnUserDetailFetch){
        when(apiResponse.status){
            ApiStatus.LOADING -> onUserDetailFetch.onFetching()
            ApiStatus.ERROR -> {
                val error = apiResponse.errorResponse
                val moreInfo = error?.moreinfo
                // An unlisted moreinfo, for example "Timeout", falls through to handleError.
                if(!moreInfo.isNullOrEmpty() && doesMoreInfoHaveErrors(moreInfo)) handleApiFailure(onUserDetailFetch::handleNonAdminUser, moreInfo)
                else if(error != null){
                    onUserDetailFetch.handleError(error)
                }
            }
            ApiStatus.SUCCESS -> {
                apiResponse.data?.let { data ->
                    handleApiSuccess(data, onUserDetailFetch)
                }
            }
            else -> {}
        }
    }

    /**
     * An unrecognised moreinfo string produces no callback from this function, so the caller must
     * report it by other means.
     */
    private fun handleApiFailure(onLoggedInUserDoesNotHaveAccess : (userHelper : UserHelper?) -> Unit, moreInfo: String){
        if(doesMoreInfoHaveErrors(moreInfo)){
            onLoggedInUserDoesNotHaveAccess(null)
        }
    }

    /**
     * Exact comparison against four messages; null or any other text returns false.
     */
    private fun doesMoreInfoHaveErrors(moreInfo: String?): Boolean{
        return  moreInfo == "Username not set"  ||
                moreInfo == "APPACCOUNT_NOT_FOUND" ||
                moreInfo == "Oops! Something went wrong. Try again later" ||
                moreInfo == "MOBILEPHONE not set"
    }

    /**
     * If successResponse is present, code "200" with a non-null userdetail goes to the role check,
     * and any other case reaches handleNonAdminUser only for a listed moreinfo. If it is absent,
     * the same moreinfo test decides.
     */
    private fun handleApiSuccess(data: UserHelper, onUserDetailFetch : OnUserDetailFetch){
        data.successResponse?.let {successResponse ->
            val userDetail = data.userdetail
            when {
                successResponse.code == "200" && userDetail != null -> {
                    if(isAdminOrSuperAdmin(data, userDetail))
                        onUserDetailFetch.handleAdminUser(data)
                    else  //Handle if the user is not isAdminOrSuperAdmin
                        onUserDetailFetch.handleNonAdminUser(data)
                }
                else ->{
                    if(doesMoreInfoHaveErrors(data.moreinfo)) onUserDetailFetch.handleNonAdminUser(data)
                }
            }
        }?: run {
            if(doesMoreInfoHaveErrors(data.moreinfo)) {
                onUserDetailFetch.handleNonAdminUser(data)
            }
        }

    }

    /**
     * Case-sensitive, so "admin" and "super_admin" pass but "Admin" does not. The only caller
     * passes data.userdetail as userDetail, so the !! sees a non-null value.
     */
    private fun isAdminOrSuperAdmin(data: UserHelper, userDetail: UserDetailHelper): Boolean{
        return  data.userdetail!!.userRole == "admin" ||
                userDetail.userRole == "super_admin"
    }
}
