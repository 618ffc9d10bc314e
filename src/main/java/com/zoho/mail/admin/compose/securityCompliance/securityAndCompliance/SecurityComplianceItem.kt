/*
 * One entry holding a type key, a label and a visibility flag.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

data class SecurityComplianceItem(val type:String,val label: String,val canShow:Boolean){

}
