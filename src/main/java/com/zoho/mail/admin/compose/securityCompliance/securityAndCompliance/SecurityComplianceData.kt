/*
 * Wraps an ordered list of security and compliance groups.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

data class SecurityComplianceData(val data: List<SecurityComplianceGroup>){ }
