/*
 * Sets this file's JVM class name and holds two private Bundle key strings.
 */
@file:JvmName("PlanDetailFragmentKt")

package com.zoho.mail.admin.views.fragments

/**
 * Argument keys for the plan detail fragment; they must match the keys used when its arguments are
 * read.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
