// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates (no such compiler runs here): it merges the app module's mapper, found by
// its class name as the generated class would name it.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "com.prisazo.lyhxq.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data binding mapper missing: " + APP_MAPPER, e);
        }
    }
}
