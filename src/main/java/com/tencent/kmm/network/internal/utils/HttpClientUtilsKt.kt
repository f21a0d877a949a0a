/*
 * Builds an Android-engine HttpClient whose timeouts come from the request, and adds shorthand
 * reader calls plus a helper that copies chunk arrays back to back into one buffer.
 */
package com.tencent.kmm.network.internal.utils

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import y4.KmmRequest

/**
 * Install support timeout configuration
 */
private fun installTimeout(
    kmmRequest: KmmRequest,
    httpClientConfig: HttpClientConfig<*>
) {
    // A zero or negative timeout leaves HttpTimeout uninstalled, so the engine's defaults apply.
    if (kmmRequest.timeout > 0) {
        httpClientConfig.install(HttpTimeout) {
            applyTimeouts(kmmRequest, this)
        }
    }
}

/**
 * apply timeout
 */
private fun applyTimeouts(
    kmmRequest: KmmRequest,
    httpTimeoutCapabilityConfiguration: HttpTimeout.HttpTimeoutCapabilityConfiguration
) {
    // One value sets all three limits: a timeout of 5000 gives 5000 ms for the whole request, for
    // connecting, and for socket inactivity.
    httpTimeoutCapabilityConfiguration.requestTimeoutMillis =
        kmmRequest.timeout
    httpTimeoutCapabilityConfiguration.connectTimeoutMillis =
        kmmRequest.timeout
    httpTimeoutCapabilityConfiguration.socketTimeoutMillis =
        kmmRequest.timeout
}

/**
 * Create HttpClient
 */
internal fun createHttpClient(kmmRequest: KmmRequest): Any? =
    HttpClient(Android) {
        installTimeout(kmmRequest, this)
    }

/**
 * Read data size of specified byte length
 */
internal suspend fun ChannelBodyReader.readBytes(size: Long) = readBytes(size)

/**
 * Sequential streaming read data
 */
internal suspend fun ChannelBodyReader.readChunks() = readChunks(8192L)

/**
 * Merge group chunk data
 */
internal fun ByteArray.concatChunks(chunks: List<ByteArray>) {
    // The receiver must hold at least the sum of the chunk sizes, or arraycopy throws; readChunks
    // allocates exactly that sum.
    var pos = 0
    for (chunk in chunks) {
        System.arraycopy(chunk, 0, this, pos, chunk.size)
        pos += chunk.size
    }
}
