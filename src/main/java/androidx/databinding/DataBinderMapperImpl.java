package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil; hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app's mapper, so lookups for its layouts go through it.
   */
  DataBinderMapperImpl() {
    addMapper(new br.com.dalravik.clashofmovies.DataBinderMapperImpl());
  }
}
