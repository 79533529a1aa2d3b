/*
 * Merged mapper that adds the app module's generated binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uy.com.tordevel.miantel.DataBinderMapperImpl());
  }
}
