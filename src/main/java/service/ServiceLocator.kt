/*
 * Resolves services from ServiceHub's manager and casts them to the caller's type. If no service
 * is found, it throws ServiceException. A type lookup goes from interfaceProviders to the
 * provider's serviceName, then through getServiceByName.
 */
package service

import hub.ServiceHub
import errors.ServiceException
import logging.Logger

object ServiceLocator {

    const val VERSION = "0.0.4"
    /**
     * 获取 服务的实例。
     * 通过 T 的接口类型查找已绑定的服务提供者，再按其服务名从服务管理对象中获取服务实例。
     */
    inline fun<reified T:Any> getService():T {
        // The provider lookup and the name lookup both run in one runLocked call. A missing
        // provider gives null, which leads to the throw below.
        var serviceObj = ServiceHub.manager.runLocked {
            //通过接口类型获取服务提供者。
            val serviceProvider = it.interfaceProviders[T::class]
            serviceProvider?.let { provider ->
                //通过服务名，从服务管理对象中获取服务对象。
                it.getServiceByName(provider.serviceName)
            }
        }
        return if(serviceObj==null){
            Logger.info("getService ${T::class.simpleName}  in serviceProxy ArkTS.")
            throw ServiceException("not find service  ${T::class.simpleName}") ;
        } else {
            Logger.info("getService ${T::class.simpleName}  in ServiceProvider KMM.")
            // Because T is reified, this cast is checked. A service of another type throws
            // ClassCastException here.
            serviceObj as T;
        }
    }

    /**
     * 按服务名获取服务实例；服务名为空时按 T 的接口类型查找。
     */
    inline fun<reified T:Any> getNamedService(serviceName:String):T {
        // An empty name falls back to the type lookup. A non-empty name goes straight to
        // getServiceByName, outside runLocked.
        val uniqueName = if(serviceName.isEmpty()){
            //服务名称没有设置。则可以通过接口名称绑定的服务提供者中获取服务名。
            ServiceHub.manager.runLocked {
                //通过接口名获取服务提供者。
                val serviceProvider = it.interfaceProviders[T::class]
                serviceProvider?.let { provider ->
                    //通过服务名获取服务实例。
                    it.getServiceByName(provider.serviceName)
                }
            }
        } else { //通过服务名获取服务实例对象。
            ServiceHub.manager.getServiceByName(serviceName)
        }
        return if(uniqueName==null){
            Logger.info("getService ${T::class.simpleName} $serviceName in serviceProxy ArkTS.")
            throw ServiceException("not find service $serviceName ${T::class.simpleName}") ;
        } else {
            Logger.info("getService ${T::class.simpleName} $serviceName in ServiceProvider KMM.")
            uniqueName as T;
        }
    }




}
