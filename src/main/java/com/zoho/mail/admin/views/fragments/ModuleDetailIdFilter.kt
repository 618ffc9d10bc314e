/*
 * Predicate that matches a ModuleDetail only when its id equals the string "19".
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.ModuleDetail

private object ModuleDetailIdFilter : (ModuleDetail) -> Boolean {
    override fun invoke(it: ModuleDetail): Boolean = it.id == "19"
}
