/*
 * Holds one chat message with a peer; by default it is unread, in state "sending", without image.
 */
package com.alritix.android.networkchat

data class NetworkMessage(
    val id: String,
    val peer: String,
    val text: String,
    val outgoing: Boolean,
    val time: Long,
    val state: String = "sending",
    val read: Boolean = false,
    val imageHash: String? = null,
    val imageParts: Int = 0,
)
