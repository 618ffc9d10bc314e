package com.zoho.mail.admin.views.fragments.domains
