// Stand-in for ktor-client-android's engine factory (io.ktor:ktor-client-android is not served):
// `HttpClient(Android) { ... }` gets the served CIO engine, ktor's own pure-Kotlin engine, which does the same work here.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig

object Android : HttpClientEngineFactory<CIOEngineConfig> {
    override fun create(block: CIOEngineConfig.() -> Unit): HttpClientEngine = CIO.create(block)
}
