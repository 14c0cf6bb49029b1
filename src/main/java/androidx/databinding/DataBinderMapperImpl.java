package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates into an app:
 * DataBindingUtil instantiates it and it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Every layout lookup that DataBindingUtil makes is answered by the app's mapper added here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dravitia.fourvideocallrandomcall.DataBinderMapperImpl());
    }
}
