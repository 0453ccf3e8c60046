package androidx.databinding;

/**
 * Normally generated: the mapper DataBindingUtil loads, merging the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fast.datingfriends.DataBinderMapperImpl());
    }
}
