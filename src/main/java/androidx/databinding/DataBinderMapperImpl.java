package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it hands on to the app's own
 * dengue.tracking.system.DataBinderMapperImpl, which in turn adds the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new dengue.tracking.system.DataBinderMapperImpl());
    }
}
