package com.alritix.android.networkchat

import com.alritix.android.nostr.NostrEvent

/**
 * One queued outgoing event, kept until the relay answers OK; sent at most 3 times.
 */
data class NetworkPending(
    val event: NostrEvent,
    val peer: String,
    val messageId: String,
    val type: String,
    val attempts: Int = 0,
    val lastAttempt: Long = 0,
)
