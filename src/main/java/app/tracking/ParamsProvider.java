/*
 * Supplies a string map of parameters; it is set and read through setParamsProvider and
 * getParamsProvider.
 */
package app.tracking;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
