// Stand-in for the screen-recording library (com.zoho.quartz), which is not available: the issue
// details the feedback screen prepares for a recording upload.
package com.zoho.quartz.core.model

data class IssueInfo(val reporterEmail: String, val title: String, val description: String)
