// Stand-in for a dependency's data-binding mapper (the androidx data-binding runtime is not
// served), written from its caller app.databinding.DataBinderMapperImpl; it maps no layout.
package d.c.a;

public class b_2 extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
