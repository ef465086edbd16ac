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
) {
    /**
     * Stored data is usable only with an empty or 64-hex owner and every list present and within its cap.
     */
    fun valid() = runCatching {
        (owner.isEmpty() || owner.matches(Regex("[0-9a-f]{64}"))) &&
                contacts.size <= 500 && messages.size <= 5000 && pending.size <= 500 && seen.size <= 10_000
    }.getOrDefault(false)
}
