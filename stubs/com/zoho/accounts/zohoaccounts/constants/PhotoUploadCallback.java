// Stand-in for the sign-in SDK (not the real SDK): the progress of a profile photo upload.
package com.zoho.accounts.zohoaccounts.constants;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

public interface PhotoUploadCallback {
    void onPhotoUploadInitiated();

    void onPhotoUploadSuccess();

    void onPhotoUploadFailed(IAMErrorCodes errorCode);
}
