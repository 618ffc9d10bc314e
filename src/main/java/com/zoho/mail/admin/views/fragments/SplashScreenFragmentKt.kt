@file:JvmName("SplashScreenFragmentKt")

package com.zoho.mail.admin.views.fragments

/**
 * Bundle keys private to this file, kept separate from the same-named constants in other
 * fragments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
