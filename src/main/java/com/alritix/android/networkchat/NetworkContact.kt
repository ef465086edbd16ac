/*
 * Holds one contact's key, name and status, with an optional alias.
 */
package com.alritix.android.networkchat

data class NetworkContact(
    val key: String,
    val name: String,
    val status: String,
    val alias: String = "",
)
