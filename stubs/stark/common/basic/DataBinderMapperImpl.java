package stark.common.basic;

// Stands in for the app framework's data-binding mapper; it maps no layouts.
public class DataBinderMapperImpl extends com.valtaza.common.res.DataBinderMapperImpl {
}
