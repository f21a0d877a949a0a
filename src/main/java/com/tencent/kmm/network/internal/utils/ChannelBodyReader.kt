/*
 * Reads a body from a channel held as an untyped value, either as an exact byte count or as all
 * remaining packets joined together; a value that is not a channel yields an empty array.
 */
package com.tencent.kmm.network.internal.utils

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes

/**
 * Wrapper for reading data from a byte channel
 */
internal class ChannelBodyReader(private val byteReadChannel: Any) {

    suspend fun readBytes(size: Long): ByteArray {
        if (byteReadChannel !is ByteReadChannel) return byteArrayOf()
        val tmpBuff = ByteArray(size.toInt())
        var pos = 0
        // readAvailable can return fewer bytes than asked for, so pos advances until size is
        // reached; size 10 with reads of 6 then 4 stops at 10.
        while (pos < size) {
            val toRead = (size - pos).toInt()
            val most = byteReadChannel.readAvailable(tmpBuff, pos, toRead)
            // channel closed before the requested length was read
            if (most < 0) {
                break
            }
            pos += most
        }
        return tmpBuff
    }

    suspend fun readChunks(limit: Long): ByteArray {
        if (byteReadChannel !is ByteReadChannel) return byteArrayOf()
        var size = 0
        val chunks = mutableListOf<ByteArray>()
        while (true) {
            val pk = byteReadChannel.readRemaining(limit)
            // An empty packet means the channel is drained; each earlier packet holds at most
            // limit bytes.
            if (pk.endOfInput) {
                break
            }
            val chunk = pk.readBytes()
            chunks.add(chunk)
            size += chunk.size
        }
        val byteArray = ByteArray(size)
        byteArray.concatChunks(chunks)
        return byteArray
    }

}
