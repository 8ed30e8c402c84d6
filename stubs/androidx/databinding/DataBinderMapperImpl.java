// Stand-in for the data binding compiler's androidx.databinding.DataBinderMapperImpl (no compiler runs here): the mapper DataBindingUtil loads.
package androidx.databinding;

/**
 * Merges the app's mapper; addMapper also takes in every mapper its collectDependencies names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garsazo.knowyou.DataBinderMapperImpl());
  }
}
