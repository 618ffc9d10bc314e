package com.zoho.apptics.core

/**
 * Names the SDK's database file.
 */
internal class DBKey(val databaseName: String)
