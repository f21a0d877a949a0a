// Stand-in for the data binding mapper of GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.DataBinderMapperImpl, not
// in any served artifact): the library binds none of this app's layouts, so it maps nothing.
package com.donkingliang.groupedadapter;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
