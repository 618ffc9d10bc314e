/*
 * Returns a new ErrorDetailData for a rejected OAuth token with error code 401, for use as a mock
 * error response.
 */
package com.zoho.mailadminapiframework.api.model.mockResponse.errorMock

import com.zoho.mailadminapiframework.api.model.ErrorDetailData

object ErrorMockData {
    fun getErrorMockResponse(): ErrorDetailData {
        return ErrorDetailData(
            errorMessage = "INVALID_OAUTHTOKEN",
            errorCode = "401",
            message = "Error while processing!"
        )
    }
}
