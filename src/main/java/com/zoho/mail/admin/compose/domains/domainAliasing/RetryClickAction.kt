package com.zoho.mail.admin.compose.domains.domainAliasing
