/*
 * Shows locally downloaded resources of one resource type, read from the record store
 * data.store.DownloadManager2, and lets the user play, resume or delete them. loadData first
 * reconciles the stored records with the files on disk and with the live DownloadManager2
 * downloader, then fills the single ItemResVoAdapter built in createDelegateAdapters. Row taps go
 * to onItemClick, which chooses between delete confirmation, local playback behind a free-or-VIP
 * check, and starting a download. EventBus events on the main thread then update the progress,
 * state, size and local path of matching rows in place, matched by resource code.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.cache.download.BaseDownloadManager;
import com.prisazo.commonbusiness.cache.download.DownloadManager2;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.event.CopyEvent;
import com.prisazo.commonbusiness.event.ResultEvent;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.item.ItemResVoAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ResVo;

import util.StrUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hms.hw.AnalyticsTracker;


public class DownloadFragment extends AbsListFragment {

  private static final String TAG = "DownloadFragment";

  /**
   * Created in createDelegateAdapters; loadData and the event handlers read it.
   */
  private ItemResVoAdapter resAdapter;
  private int resType;
  /**
   * Item whose VIP dialog is open; onVipConfirmed reads its code to open the order page.
   */
  private ResVo pendingVo;

  public static DownloadFragment newInstance(int resType) {
    Bundle args = new Bundle();
    DownloadFragment fragment = new DownloadFragment();
    args.putInt("res_type", resType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public boolean hasMore() {
    // The whole download list is loaded at once, so there are never further pages.
    return false;
  }

  @Override
  public void loadMore() {

  }

  @Override
  protected void initViews() {
    // The resource type is read before the first load, since loadData queries the store by it.
    Bundle arguments = getArguments();
    if (arguments != null) {
      resType = arguments.getInt("res_type");
    }

    super.initViews();

    loadData();

    // The event handlers below use resAdapter, so they are registered only after the first load.
    registerEventBus();

  }

  @Override
  protected void loadData() {

    // Records come from the store class in data.store, while file deletion and download control
    // use the imported DownloadManager2.
    List<ResVo> downloadedVos = data.store.DownloadManager2.getInstance().findByResType(resType);

    if (downloadedVos != null) {

      for (ResVo vo : downloadedVos) {
        String localPlayUrl = vo.getLocalPlayUrl();
        if (!TextUtils.isEmpty(localPlayUrl)) {
          // A record whose local file is gone is reset to state 0 with no local path and saved, so
          // the row no longer shows as finished.
          if (!FileUtils.isFile(localPlayUrl)) {
            vo.setLocalPlayUrl(null);
            vo.setState(0);
            data.store.DownloadManager2.getInstance().updateVo(vo);
          }
        } else {

          // Without a local file, a record left in a downloading or pending state is reset to 0
          // and saved when the downloader reports no active download.
          int state = vo.getState();
          if (BaseDownloadManager.isDownloadingState(state) || BaseDownloadManager.isPendingState(state)) {
            if (!isDownloading()) {
              vo.setState(0);
              data.store.DownloadManager2.getInstance().updateVo(vo);
            }
          }
        }
      }

      // An empty result shows the not-downloaded placeholder and returns before the adapter is
      // touched and before refresh settings are applied.
      if (downloadedVos.isEmpty()) {
        showEmptyView(R.mipmap.img_not_download, getString(R.string.not_download_recoverd));
        return;
      }
    }

    // resAdapter is null until createDelegateAdapters has run.
    if (resAdapter != null) {
      // A null result from the store also reaches this line and is passed to setData as null.
      resAdapter.setData(downloadedVos);
    }

    // Pull-to-refresh is turned off and no-more-data set because the list is complete after one
    // load.
    binding.refreshLayout.setEnableRefresh(false);
    setNoMoreData(true);
  }

  private boolean isDownloading() {
    BaseDownloadManager instance = DownloadManager2.getInstance();
    return instance.isDownloading();
  }

  @Override
  protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
    List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    resAdapter = new ItemResVoAdapter(R.layout.item_layout_320_53, 1, this::onItemClick) {

      @Override
      public void bindItem(DRViewHolder holder, final int position) {
        super.bindItem(holder, position);
        ResVo item = getItem(position);
        if (item != null) {

          TextView view = (TextView) holder.getView(R.id.text_view_size);
          if (view != null) {
            view.setText(item.getFileSize());
          }

          TextView textArtist = (TextView) holder.getView(R.id.text_view_artist);
          if (textArtist != null) {
            textArtist.setText(item.getArtistName());

          }

          TextView textTitle = (TextView) holder.getView(R.id.text_view_down);
          if (textTitle != null) {
            textTitle.setText(getStateText(item));

          }
          // The row's delete button deletes at once, without the confirmation dialog used by the
          // delete path of onItemClick.
          holder.getView(R.id.text_view_del).setOnClickListener(v -> onDeleteClick(item, position, v));

        }
      }


      private void onDeleteClick(ResVo item, int position, View view) {
        deleteVo(item, position);
      }
    };

    adapters.add(resAdapter);
    return adapters;
  }

  /**
   * Files are removed through the downloader and records through the store, then the row is
   * removed; when the last row goes, loadData runs again to show the placeholder.
   */
  private void deleteVo(ResVo vo,int position){
    ArrayList<ResVo> voList = new ArrayList<>();
    voList.add(vo);
    DownloadManager2.getInstance().deleteFiles(voList);
    data.store.DownloadManager2 instance=data.store.DownloadManager2.getInstance();
  instance.deleteResVos(voList);
    resAdapter.removeAt(position);
    if(resAdapter.getItemCount()==0){
      loadData();
    }
  }

  private String getStateText(ResVo item) {
    String text;
    int state = item.getState();
    // The branches are tested in order, so the first matching check picks the label; state 1 is
    // tested before the pending check.
    if (BaseDownloadManager.isFinishedState(state)) {// 下载完成
      text = getString(R.string.download_end);
    } else if (BaseDownloadManager.isPausedState(state)) {// 暂停
      text = getString(R.string.download_pause);
    } else if (1 == state) {

      text = getString(R.string.download_prepare);
    } else if (BaseDownloadManager.isPendingState(state)) {

      text = getString(R.string.download_pending);
    } else if (BaseDownloadManager.isFailedState(state)) {

      text = getString(R.string.download_failed);
    } else if (BaseDownloadManager.isDownloadingState(state)) {
      // Progress is scaled by 10000 and the decimal digits chosen from the result: progress 1
      // gives 10000 and 0 digits, 0.5 gives 5000 and 1 digit, 0.05 gives 500 and 2 digits. The
      // scaled value, 100.0 and the digit count then go to CommonUtils.divide2.
      int digits = 2;
      float VALUE_TEN_MILLION = item.getProgress() * 10000;// 万
      float VALUE_THOUSAND = 1000;
      if (VALUE_TEN_MILLION >= 10000) {
        digits = 0;
      } else if (VALUE_TEN_MILLION > VALUE_THOUSAND) {
        digits = 1;
      }
      double progress = CommonUtils.divide2(VALUE_TEN_MILLION, 100.0, digits, 4);
      text = getString(R.string.downloading) + progress + "%";
    } else {
      text = getString(R.string.download_default);
    }
    return text;
  }

  /**
   * 播放已下载的本地资源
   */
  private void playLocal(ResVo item, int position) {

    data.store.DownloadManager2 instance = data.store.DownloadManager2.getInstance();
    // The stored record must exist; otherwise a toast asks the user to download again.
    ResVo vo = instance.findByVo(item);
    if (item == null || vo == null) {
      ToastHelper.showToast("下载的资源异常无法播放,请重新下载");
      return;
    }
    // The item's own local path is preferred, with the stored record's path as the fallback.
    String playUrl = item.getLocalPlayUrl();

    if (TextUtils.isEmpty(playUrl)) {
      playUrl = vo.getLocalPlayUrl();
    }

    // Playback needs a free item or a VIP client; anyone else gets the VIP dialog.
    if (item.isFree() || AppManager.getInstance().getClient().isVip()) {
      if (StrUtil.isVideo(resType)) {

        // Only local video playback is tracked, with user id, user type, name and code.
        AnalyticsTracker.getInstance().trackEvent("localVideoPlay", "userId", AppManager.getInstance().getClient().getUserId(), "userType", String.valueOf(AppManager.getInstance().getClient().getUserType()),
            "name", item.getName(), "code", item.getCode());
        new OpenActivityUtil(getActivity()).openVideoLocal(playUrl, position, item.getName());
      } else {
        // Audio opens with the fixed value download and the row position instead of the local
        // path.
        new OpenActivityUtil(getActivity()).openAudioByValue("download", "download", position);
      }
    } else {
      showVipDialog(item);
    }
  }

  private void showVipDialog(ResVo item) {
    pendingVo = item;
    BaseFragmentDialog fragmentDialog = new TitleDialog(getString(R.string.vip_can_user));
    fragmentDialog.setActionListener((dialog, which, id) -> onVipConfirmed(dialog, which, id));
    fragmentDialog.showDialog(getChildFragmentManager());
  }

  private void onVipConfirmed(Object dialog, Object which, int id) {
    String data = pendingVo != null ? pendingVo.getCode() : null;
    new OpenActivityUtil(getActivity()).openOrder(data, true);
  }

  private void startDownload(ResVo item, int position) {
    // The fragment's resource type is set on the item before it is queued, so the item carries
    // this list's type.
    if (item != null) {
      item.setResType(resType);
    }
    DownloadManager2.getInstance().addDownload(getActivity(), item);
  }

  private void pauseDownload(ResVo item, int position) {
    // Pausing is done by cancelling the download in the downloader.
    DownloadManager2.getInstance().cancelDownload(item);
  }

  private void showDeleteDialog(ResVo item, int position) {
    BaseFragmentDialog dialog = new TitleDialog("确定要删除" + item.getName());
    dialog.setActionListener((d, w, id) -> onDeleteConfirmed(item, position, d, w, id));
    dialog.showDialog(getChildFragmentManager());
  }

  private void onDeleteConfirmed(ResVo item, int position, Object dialog, Object which, int id) {
    deleteVo(item, position);
  }
  private boolean isNull(Object object) {
    return object == null;
  }

  /**
   * A null first argument marks the delete action and leads to the confirmation dialog; otherwise
   * a finished item plays, an item already downloading while the downloader is busy shows a toast,
   * and any other item starts downloading.
   */
  private void onItemClick(Object dialog, ResVo item, int position) {
    BaseDownloadManager downloadManager = DownloadManager2.getInstance();
    if (isNull(dialog)) {
      showDeleteDialog(item, position);
    } else {
      int state = item.getState();
      if (BaseDownloadManager.isFinishedState(state)) {
        playLocal(item, position);
      } else {
        if (downloadManager.isDownloading() && BaseDownloadManager.isDownloadingState(state)) {
          ToastHelper.showToastById(R.string.downloading);

        } else {
          startDownload(item, position);
        }
      }
    }
  }

  /**
   * 复制进度
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCopyEvent(CopyEvent event) {

    // A null resource redraws every row instead of one.
    ResVo vo = event.getResVo();
    LogUtil.info(TAG, "onCopyEvent: " + vo);
    if (vo == null) {
      if (resAdapter != null) {
        resAdapter.notifyDataSetChanged();
      }
      return;
    }
    LogUtil.info(TAG, "onCopyEvent: " + vo.getName() + event.getProgress());

    // Rows are matched by resource code; the copy progress and local path are copied onto the
    // adapter's own item before its row is redrawn.
    ResVo item = resAdapter.findById(vo.getCode());
    if (item != null) {
      item.setCopyProgress(event.getProgress());
      item.setLocalPlayUrl(vo.getLocalPlayUrl());
      int position = resAdapter.indexOfItem(item);
      if (position >= 0) {
        resAdapter.notifyItemChanged(position);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDownloadStateEvent(ResultEvent event) {
    if (event == null) {
      return;
    }
    // The event label carries the resource code, amount the progress, code the new state and
    // detail the file size.
    String code = event.getLabel();
    Log.i(TAG, "onDownloadStateEvent: " + "code= " + code);

    if (TextUtils.isEmpty(code)) {
      return;
    }
    ResVo item = resAdapter.findById(code);
    if (item == null) {
      return;
    }
    item.setProgress(event.getAmount());
    item.setState(event.getCode());
    item.setFileSize(event.getDetail());
    // On a finished state the local path is read back from the store so the row can play from
    // disk.
    if (BaseDownloadManager.isFinishedState(event.getCode())) {
      ResVo vo = data.store.DownloadManager2.getInstance().findByVo(item);
      if (vo != null) {
        item.setLocalPlayUrl(vo.getLocalPlayUrl());
      }
    }

    // The row is redrawn only if the item is still in the adapter.
    int position = resAdapter.indexOfItem(item);
    if (position >= 0) {
      resAdapter.notifyItemChanged(position);
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Refresh simply reloads from the store.
    loadData();
  }

  public void deleteAll() {

    // Files for every row shown are deleted, then all store records of this resource type, then
    // the list is cleared and reloaded so the placeholder appears.
    List<ResVo> vos = resAdapter.getData();
    DownloadManager2.getInstance().deleteFiles(vos);
    data.store.DownloadManager2.getInstance().deleteByResType(resType);

    resAdapter.setData(null);
    loadData();
  }
}
