/* Stand-in for the mapper that the data-binding compiler generates into package android.databinding
 * of the app (the runtime, com.android.databinding:library 3.1, is not served here). DataBindingUtil
 * loads it; it reaches the app's own mapper. */
package android.databinding;

/**
 * The root mapper: the app's mapper, and through its collectDependencies the library's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garravik.rsapp.DataBinderMapperImpl());
    }
}
