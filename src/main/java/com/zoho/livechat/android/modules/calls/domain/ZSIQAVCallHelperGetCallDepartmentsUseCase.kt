/*
 * Builds a new GetCallDepartmentsUseCase over the helper's calls repository each time it is
 * invoked.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.domain.usecases.GetCallDepartmentsUseCase

internal val ZSIQAVCallHelperGetCallDepartmentsUseCase = {
    GetCallDepartmentsUseCase(ZSIQAVCallHelper.callsRepository as BaseCallsRepository)
}
