/*
 * Given the header params holder, returns a string map, which may be null. It is installed through
 * setHeaderFilter.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface HeaderParamsFilter {
    @Nullable
    HashMap<String, String> filterParams(@NonNull ParamsHolder headerParams);
}
