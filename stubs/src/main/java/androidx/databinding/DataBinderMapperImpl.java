// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates (no such compiler runs here): it merges the app module's mapper.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prisazo.lyhxq.DataBinderMapperImpl());
    }
}
