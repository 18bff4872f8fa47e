/*
 * Adds the app module's lei.bao.netcc mapper to the merged binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new lei.bao.netcc.DataBinderMapperImpl());
    }
}
