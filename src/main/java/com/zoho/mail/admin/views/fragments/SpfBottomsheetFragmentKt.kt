package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.DomainPojo

/**
 * This is top-level mutable state shared by the SPF sheet across instances. It is null until
 * loadButndleArgs runs.
 */
var spfdomaindetail:DomainPojo ?= null
