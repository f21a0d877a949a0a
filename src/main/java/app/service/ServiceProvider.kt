/*
 * Describes how to build one named service, its optional bound interface, and whether it is
 * cached.
 */
package app.service

import service.Service
import kotlin.reflect.KClass

data class ServiceProvider(
        val name: String, val api: KClass<*>? = null, val singleton: Boolean, val factory: () -> Service
) {
    constructor(name: String, singleton: Boolean, factory: () -> Service) : this(name, null, singleton, factory)
}
