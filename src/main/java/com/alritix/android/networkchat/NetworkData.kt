package com.alritix.android.networkchat

/**
 * Every list defaults to empty, so only owner is required.
 */
data class NetworkData(
    val owner: String,
    val contacts: List<NetworkContact> = emptyList(),
    val messages: List<NetworkMessage> = emptyList(),
    val pending: List<NetworkPending> = emptyList(),
    val seen: List<String> = emptyList(),
)
