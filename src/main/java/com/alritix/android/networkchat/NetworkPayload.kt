/*
 * Describes one message exchanged between peers, stamped with a fixed protocol string and a fresh
 * random UUID unless one is given, and checks its own fields.
 */
package com.alritix.android.networkchat

import java.util.UUID

/**
 * The two-argument constructor puts the nickname into name and leaves every other field at its
 * default.
 */
data class NetworkPayload(
    val protocol: String = "alritix.network.v1",
    val type: String,
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val text: String = "",
    val reference: String = "",
    val image: NetworkImagePart? = null,
) {
    // DispatchingCallable names the sender's name nickname.
    constructor(type: String, nickname: String) : this(type = type, name = nickname)

    /**
     * Text needs non-blank text, receipt needs a UUID reference, and image needs a part that
     * passes its own valid(); request and accept only meet the shared limits.
     */
    fun valid() = protocol == "alritix.network.v1" &&
            type in listOf("request", "accept", "text", "receipt", "image") &&
            runCatching { UUID.fromString(id) }.isSuccess &&
            name.length <= 64 &&
            text.length <= 4_000 &&
            (type != "text" || text.isNotBlank()) &&
            (type != "receipt" || runCatching { UUID.fromString(reference) }.isSuccess) &&
            (type != "image" || image?.valid() == true)
}
