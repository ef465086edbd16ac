package com.alritix.android.protocol

/** A mesh packet as the local transports carry it: its type, its sender and its bytes. */
class AlritixPacket(val type: Int, val senderID: String, val payload: ByteArray)
