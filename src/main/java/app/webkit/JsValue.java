/*
 * Handle to a JavaScript value: callers test its kind with the is methods before converting it to
 * Java forms, and construct or call invoke it with Object arrays, returning new handles.
 */
package app.webkit;

import java.nio.ByteBuffer;

public interface JsValue {

  boolean isEmpty();

  boolean isNull();

  boolean isUndefined();

  boolean isBoolean();

  boolean isNumber();

  boolean isString();

  boolean isFunction();

  boolean isObject();

  boolean isException();

  boolean isPromise();

  boolean isDate();

  boolean isTypedArray();

  boolean isArrayBuffer();

  Number asNumber();

  ByteBuffer asByteBuffer();

  JsValue construct(Object[] args);

  JsValue call(Object[] args);

  Object toJavaObject();

  void setMember(Object key, boolean value);

  <T> T asType(Class<T> destinationClazz);

  int size();

  /**
   * Two-way converter between JsValue and Java objects, identified by a type name string.
   */
  interface JsConverter {
    Object fromJs(JsValue value);

    JsValue toJs(Object value);

    String getTypeName();
  }

  @Override
  String toString();

}
