/*
 * Delegates binding lookups to one child mapper, added in the constructor, so every layout
 * resolves through the merged list.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's build generates it to hand on to
 * the app module's mapper, which brings in those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvotor.smartkeyboard.DataBinderMapperImpl());
  }
}
