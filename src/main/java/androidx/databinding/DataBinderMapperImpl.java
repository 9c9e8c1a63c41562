package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: the app module's mapper and, through its
 * dependencies, the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: DataBindingUtil, in this same package, creates the instance.
   */
  DataBinderMapperImpl() {
    addMapper(new com.peldenor.message.DataBinderMapperImpl());
  }
}
