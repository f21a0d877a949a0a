/*
 * Registers named service providers, optionally bound to an interface, and builds services on
 * demand through each provider's factory. register fills the by-name map and, when an api class is
 * given, the by-interface map. getService goes from interface to provider name to
 * getServiceByName. Singleton providers have their first built instance cached under the provider
 * name, while others get a fresh instance per lookup.
 */
package app.service

import service.Service
import exception.ServiceRegisterException
import logging.Logger
import kotlin.reflect.KClass

class ServiceManager {
    val providersByInterface: MutableMap<KClass<*>, ServiceProvider> = LinkedHashMap()
    private val singletons: MutableMap<String, Service> = LinkedHashMap()
    private val providersByName: MutableMap<String, ServiceProvider> = LinkedHashMap()
    val invokables: MutableMap<String, Service> = LinkedHashMap()

    // Resolves the service bound to interface T through its registered provider name.
    inline fun <reified T : Any> getService(): Service? {
        synchronized(this) {
            return providersByInterface[T::class]?.let { getServiceByName(it.name) }
        }
    }

    fun getServiceByName(name: String): Service? {
        val provider = providersByName[name]
        if (provider == null) {
            Logger.log("getServiceByName ServiceNotRegisterException name = $name")
            return null
        }

        val instance = when {
            // A cached value is used only for singleton providers that were already built; every
            // other case calls the factory.
            provider.singleton && singletons[name] != null -> singletons[name]
            else -> {
                // Only singleton results are stored, so a non-singleton name yields a new instance
                // on every call.
                provider.factory().apply { if (provider.singleton) singletons[name] = this }
            }
        }
        if (instance == null) {
            Logger.log("getServiceByName ServiceFactoryFailException name = $name")
            return null
        }
        return instance
    }

    @Throws(ServiceRegisterException::class)
    fun register(provider: ServiceProvider) {
        synchronized(this) {
            providersByName[provider.name] = provider
            provider.api?.let { api ->
                if (providersByInterface[api] != null) {
                    throw ServiceRegisterException("The multiple implementation of interfaces(${api.qualifiedName}) cannot declare bind parameters in the @ServiceProvider; please differentiate them by using names.")
                }
                providersByInterface[api] = provider
            }
        }
        Logger.log("register Service $provider.name ${if (providersByName[provider.name] != null) "success" else "fail"} .")
    }

    fun unregister(invokable: Service) {
        invokables.remove(invokable.hashCode().toString())
    }
}
