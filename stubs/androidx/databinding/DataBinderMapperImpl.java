// Stand-in for the unserved androidx.databinding runtime: the app's merged mapper, which the
// data-binding compiler generates. It joins the project's top-level mappers (the ones no other
// mapper lists as a dependency); each brings in its dependencies once it is loaded. The launch
// module's mapper (app.databinding2.ViewDataBinderMapper) is listed too, as the mappers that list
// it are not built yet; a mapper reached twice is added once.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.databinding.mapper.AppDataBinderMapper");
        addMapper("app.layout.binding.LayoutBindingMapper");
        addMapper("app.binding.LayoutBinderMapper");
        addMapper("app.cleanup.databinding.LayoutBinderMapper");
        addMapper("app.databinding2.ViewDataBinderMapper");
    }
}
