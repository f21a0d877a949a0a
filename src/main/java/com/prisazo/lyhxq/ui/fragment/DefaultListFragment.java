/*
 * Base for list screens that fill one item adapter from paged server responses and show an
 * icon-and-message placeholder when the list ends up empty. Subclasses supply item parsing,
 * deletion and the placeholder content. applyAlbumResponse and applyResResponse unwrap a
 * ResListResponse page and pass it to applyListData, which replaces the adapter data on the first
 * page and appends it on later ones. Removing or clearing items goes through updateItem, and a
 * delete is confirmed in a TitleDialog before deleteItem is called.
 */
package com.prisazo.lyhxq.ui.fragment;

import androidx.annotation.NonNull;

import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.ui.adapter.item.BaseItemAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAudioResVoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemResVoAdapter;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class DefaultListFragment<T> extends AbsListFragment {

  private TitleDialog titleDialog;

  /**
   * 解析
   */
  protected abstract T parseItem(String data);

  /**
   * 删除操作
   */
  protected abstract void deleteItem(String itemCode);

  /**
   * 空白页提示 icon
   */
  protected abstract int getEmptyIconRes();

  /**
   * 空白页提示 message
   */
  protected abstract String getEmptyMessage();


  /**
   * 查找 adapter
   */
  protected BaseItemAdapter findItemAdapter() {
    // Without the composite adapter there is nothing to search, so callers get null and skip their
    // update.
    if (adapter == null) {
      return null;
    }
    // Only the child adapter at index 0 is checked, trying resource, audio resource and album
    // adapters in that order; the first match wins.
    ItemResVoAdapter itemAdapter = adapter.findAdapterAt(ItemResVoAdapter.class, 0);
    if (itemAdapter != null) {
      return itemAdapter;
    }
    ItemAudioResVoAdapter audioAdapter = adapter.findAdapterAt(ItemAudioResVoAdapter.class, 0);
    if (audioAdapter != null) {
      return audioAdapter;
    }

    ItemAlbumAdapter albumAdapter = adapter.findAdapterAt(ItemAlbumAdapter.class, 0);
    if (albumAdapter != null) {
      return albumAdapter;
    }
    return null;
  }

  /**
   * 列表为空时显示占位布局
   */
  protected void updateEmptyView() {
    BaseItemAdapter itemAdapter = findItemAdapter();
    if (itemAdapter != null) {
      if (itemAdapter.isEmpty()) {
        showPlaceholder();
      }
    }
  }

  /**
   * 更新 item
   *
   * @param item 为空时 清空 data 数据操作
   */
  protected void updateItem(T item) {
    BaseItemAdapter itemAdapter = findItemAdapter();
    if (itemAdapter != null) {
      // A null item clears the whole list, so the placeholder is then shown because the adapter is
      // empty.
      if (item == null) {
        itemAdapter.setData(null);
      } else {
        itemAdapter.removeItem(item);
      }
      if (itemAdapter.isEmpty()) {
        showPlaceholder();
      }
    }
  }

  /**
   * 填充专辑数据
   */
  protected void applyAlbumResponse(ResListResponse albumResponse) {
    List<AlbumVo> dataList = null;
    boolean first = true;
    // A failed or null response leaves first as true and dataList as null, which applyListData
    // turns into the bare empty view.
    if (albumResponse != null && albumResponse.isSuccess()) {
      PageBean<AlbumVo> albpb = albumResponse.getAlbpb();
      if (albpb != null) {
        dataList = albpb.getDataList();
        first = albpb.isFirst();
      }
    }
    applyListData(first, dataList);

  }

  /**
   * 填充资源数据
   */
  protected void applyResResponse(ResListResponse resResponse) {
    List<ResVo> dataList = null;
    boolean first = true;
    if (resResponse != null && resResponse.isSuccess()) {
      PageBean<ResVo> listpb = resResponse.getListpb();
      if (listpb != null) {
        dataList = listpb.getDataList();
        first = listpb.isFirst();
      }
    }
    applyListData(first, dataList);
  }

  private void applyListData(boolean first, List dataList) {
    // An empty page shows showEmptyView with no icon and no message rather than the subclass
    // placeholder, on later pages as well, and the adapter data is left as it was.
    if (dataList == null || dataList.isEmpty()) {
      showEmptyView(0, null);
    } else {
      BaseItemAdapter itemAdapter = findItemAdapter();
      if (itemAdapter != null) {
        if (first) {
          itemAdapter.setData(dataList);
        } else {
          itemAdapter.addData(dataList);
        }
      }
    }
  }

  /**
   * 删除提示
   */
  protected void confirmDelete(String itemCode, String itemName, int position) {
    // The dialog is kept in titleDialog; its action listener carries the captured item code
    // through to deleteItem.
    titleDialog = new TitleDialog("是否删除" + itemName);
    titleDialog.setActionListener((dialog, which, id) -> onDeleteConfirmed(itemCode, dialog, which, id));
    titleDialog.showDialog(getChildFragmentManager());
  }

  /**
   * dialog, which and id are ignored, so whatever the listener reports, the delete is performed.
   */
  private void onDeleteConfirmed(String itemCode, Object dialog, Object which, int id) {
    deleteItem(itemCode);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
  }

  /**
   * 显示无数据占位布局
   */
  protected void showPlaceholder() {
    // Uses the subclass icon and message, unlike the bare empty view shown for an empty response.
    showEmptyView(getEmptyIconRes(), getEmptyMessage());
  }
}
