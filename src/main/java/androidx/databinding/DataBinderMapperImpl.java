package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser. It merges the app's mapper, which
 * brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valnezo.smartapps.DataBinderMapperImpl());
  }
}
