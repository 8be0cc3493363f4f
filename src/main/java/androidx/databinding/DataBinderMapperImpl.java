package androidx.databinding;

/** Registers the app's mapper (and through it, its dependencies) for DataBindingUtil. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        // DataBindingUtil resolves the app's layouts only through mappers added here.
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
