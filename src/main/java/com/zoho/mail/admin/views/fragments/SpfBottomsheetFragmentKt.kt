package com.zoho.mail.admin.views.Fragments

import com.zoho.mail.admin.models.Helpers.DomainPojo

/**
 * This is top-level mutable state shared by the SPF sheet across instances. It is null until
 * loadButndleArgs runs.
 */
var spfdomaindetail:DomainPojo ?= null
