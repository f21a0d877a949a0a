/*
 * Keeps one factory function per fixed ad-network key, filled in at run time by reflection.
 * register instantiates a named class, applies it to a two-entry SparseArray, and stores any
 * Function it returns in the slot for the key. getFactory later reads that slot. A key that was
 * never registered, or whose registration failed, yields null.
 */
package adapter;

import android.util.SparseArray;

import com.lorradex.log.DebugLog;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.function.Function;

@AdapterAnnotation(value = {0, 77, 78, 79, 80, 259, 81, 654})
public class AdapterRegistry{
	// Volatile so that a factory stored by register on one thread is seen by getFactory on
	// another; each slot stays null until a registration for its key succeeds.
	private static volatile Function<SparseArray<Object>, Object>
			gdtFactory,
			mintegralFactory,
			ksFactory,
			baiduFactory,
			admobFactory,
			unityFactory,
			xiaomiFactory,
			sigmobFactory;
	
	// A null name, or any key outside the eight listed, returns null, exactly as an unregistered
	// key does.
	public static Function<SparseArray<Object>, Object> getFactory(String name){
		if(name == null)
			return null;
		switch(name){
			case "gdt":{
				return gdtFactory;
			}
			case "mintegral":{
				return mintegralFactory;
			}
			case "ks":{
				return ksFactory;
			}
			case "baidu":{
				return baiduFactory;
			}
			case "admob":{
				return admobFactory;
			}
			case "unity":{
				return unityFactory;
			}
			case "xiaomi":{
				return xiaomiFactory;
			}
			case "sigmob":{
				return sigmobFactory;
			}
		};
		return null;
	};
	// Succeeds only when the loaded class is a Function and its result for the input map is again
	// a Function; every other outcome returns false.
	private static boolean registerAdapter(String clazz,String name){
		if(name == null)
			return false;
		try{
			// Needs a public no-argument constructor; a missing class or a failed constructor
			// throws and is caught below.
			Object obj=Class.forName(clazz).newInstance();
			if(obj instanceof Function){
				Function<SparseArray<Object>, Object> provider=(Function<SparseArray<Object>, Object>)obj;
				SparseArray<Object> in = new SparseArray<>();
				in.put(-99999987, 9000);
				in.put(-99999985, Object.class);
				// The provider's result replaces obj, so the second instanceof check tests what
				// the provider built, not the provider itself.
				obj=provider.apply(in);
				if(obj instanceof Function){
					switch(name){
						case "gdt":{
							gdtFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "mintegral":{
							mintegralFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "ks":{
							ksFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "baidu":{
							baiduFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "admob":{
							admobFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "unity":{
							unityFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "xiaomi":{
							xiaomiFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
						case "sigmob":{
							sigmobFactory=(Function<SparseArray<Object>, Object>)obj;
							break;
						}
					};
					// Reached for any key, so a name that matches no case still returns true while
					// storing nothing.
					return true;
				};
			};
		}catch(Throwable thr){
			// Any Throwable, including a ClassCastException from the provider, is logged and turns
			// into false.
			DebugLog.log(thr);
		};
		return false;
	};
	public static boolean register(String clazz,String name){
		return registerAdapter(clazz,name);
	};
};
