// Stand-in for the data binding mapper of BaseRecyclerViewAdapterHelper (com.chad.library.DataBinderMapperImpl, not
// in any served artifact): the library binds none of this app's layouts, so it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
