/*
 * Receives a form's department choice with its message, and its completion key.
 */
package com.zoho.livechat.android.ui.listener;

import com.zoho.livechat.android.models.Department;

public interface FormMessageAPIListener {
    void onFormDepartmentSelected(Department department, String message);
    void onFormComplete(String key);
}
