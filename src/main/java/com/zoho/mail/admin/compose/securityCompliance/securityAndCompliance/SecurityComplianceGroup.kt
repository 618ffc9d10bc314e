/*
 * A group of items with string and icon resource ids; canExpand is its only mutable field.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

data class SecurityComplianceGroup(val strResId:Int,val iconResId:Int,val securityComplianceItemList: List<SecurityComplianceItem>, val canShow:Boolean,var canExpand:Boolean = false,val isOrgTfaEnable: Boolean = false)
