package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.jalvolia.core.DataBinderMapperImpl());
  }
}
