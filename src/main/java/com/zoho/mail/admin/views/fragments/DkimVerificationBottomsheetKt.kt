package com.zoho.mail.admin.views.Fragments
