/*
 * Describes a service whose methods are typed and invoked by name string.
 */
package service

import kotlin.reflect.KClass

/**
 * 与ark侧的serviceProxy保持一致。
 */
interface Service{

      fun getReturnType(method:String):KClass<*> ;

      fun getParameterTypes(method:String):Array<KClass<*>> ;

      fun invokeMethod(method:String,vararg args:Any):Any? ;


      /**
       * Follows getParameterTypes for the same name.
       */
      fun getParameterCount(method:String):Int{
         return getParameterTypes(method).size ;
      }

}
