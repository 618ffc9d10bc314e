/*
 * Fetches the departments that calls can be placed to from the calls repository and returns the
 * result without filtering or mapping.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.core.domain.entities.Channel

internal class GetCallDepartmentsUseCase(private val repository: BaseCallsRepository) {

    /**
     * Not a suspend function, so the caller waits for the repository; the flag defaults to false
     * and is forwarded as is.
     */
    operator fun invoke(ignoreCustomApiCache: Boolean = false): SalesIQResult<List<Channel.Department>> {
        return repository.getDepartments(ignoreCustomApiCache)
    }
}
