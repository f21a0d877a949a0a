/*
 * Binds the featured-video feed. Each row gets a player when the play URL contains a web scheme,
 * plus a title, a cover image, fullscreen, collect, download and share buttons, and three counters
 * read from SettingsStore. Collect, download and share taps go to onItemEventListener; collect
 * first requires login and otherwise opens the login flow. After layout, the collect view of the
 * row at position 0 is measured to record collectBottom, which getCollectBottom exposes.
 * collectView tracks the last bound row and, in getCollectBottom, only serves to check whether any
 * row has been bound.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.BigDecimalUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.player.holder.VideoDRViewHolder;
import com.dr.iptv.msg.vo.ResVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选的视频
 */
public class MainSelectionsVideoAdapter extends GeneralAdapter<ResVo, VideoDRViewHolder> {
    /**
     * Created lazily on the first login redirect and reused after that.
     */
    private OpenActivityUtil navigator;
    public static final String TAG = "MainSelectionsVideoAdapter";
    /**
     * Overwritten on every bind. It holds the collect view of the most recently bound row.
     */
    private LinearLayout collectView;
    /**
     * Screen Y of the bottom of row 0's collect view plus the activity's container height. It
     * stays 0 until that row has been laid out.
     */
    private int collectBottom = 0;
    public MainSelectionsVideoAdapter(Context context) {
        super(context, R.layout.fragment_selections_video);
    }



    @Override
    public void convert(VideoDRViewHolder holder, ResVo videoVo, int position, List<Object> payloads) {
        // Rows without a usable URL skip player binding.
        if (isValidUrl(videoVo.getPlayurl())) {
            holder.bindPlay(holder, videoVo, position);
        }

        holder.getView(R.id.ll_screen).setOnClickListener(v->onScreenClick(holder,v));
        final LinearLayout rowCollectView = (LinearLayout) holder.getView(R.id.ll_collect);
        collectView = rowCollectView;
        collectView.setOnClickListener(v->onCollectClick(videoVo,position,v));

        // Only the first row is measured. The listener removes itself on the first layout pass, so
        // the value is computed once for each bind of that row.
        if(position==0){
             collectView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                 @Override
                 public void onGlobalLayout() {
                     rowCollectView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                     int width = rowCollectView.getMeasuredWidth();
                     int height = rowCollectView.getMeasuredHeight();
                     LogUtil.error("distance3:",""+height);
                     int[] screenLocation = new int[2];
                     rowCollectView.getLocationOnScreen(screenLocation);
                     int distance3 =screenLocation[1];
                     // The adapter's context must be a MainActivity, because it is cast here to
                     // read the container height.
                     int containerHeight = ((MainActivity)context).getContainerHeight();
                     // For example, a view at y=400 with height 60, in a container 1200 high,
                     // gives collectBottom 1660.
                     collectBottom = distance3+height+containerHeight;
                 }
             });
        }
        View downloadView = holder.getView(R.id.ll_download);
        // Download and share both forward the view that was tapped, so the listener tells the two
        // actions apart by that view.
        downloadView.setOnClickListener(v->onDownloadClick(downloadView,videoVo,position,v));
        View shareView = holder.getView(R.id.ll_share);
        shareView.setOnClickListener(v->onShareClick(shareView,videoVo,position,v));
        //name
        holder.setText(R.id.text_view_title, videoVo.getName());
        //add img
        ImageView imageView = holder.getView(R.id.image_view);
        ImageLoader.loadImage(videoVo.getImage(), imageView);
        bindCounters(holder, videoVo);

    }

    @Override
    protected VideoDRViewHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new VideoDRViewHolder(context, view);
    }

    private boolean isValidUrl(String url){
        // The scheme only has to appear somewhere in the string, not at its start. Null or empty
        // input gives false.
        return !TextUtils.isEmpty(url)&&(url.contains("http://")||url.contains("https://"));
    }



    private static void onScreenClick(VideoDRViewHolder holder, View v) {
        holder.enterFullscreen(holder.getVideoPlayer());

    }
    private void onCollectClick(ResVo security, int index, View v){
        handleCollectClick(v,security,index);
    }
    private void onDownloadClick(View v, ResVo security, int index, View view){
        if(this.onItemEventListener!=null){
            this.onItemEventListener.onItemClick(v,security,index);
        }
    }
    private void onShareClick(View v, ResVo security, int index, View view) {
        if(this.onItemEventListener!=null){
            this.onItemEventListener.onItemClick(v,security,index);
        }
    }
    private void handleCollectClick(View v, ResVo videoVo,int index) {
        // Collect is gated on login: a tap while logged out opens login instead of notifying the
        // listener.
        if(isLoggedIn()) {
            if(this.onItemEventListener!=null){
                this.onItemEventListener.onItemClick(v,videoVo,index);
            }
        } else {
            gotoLogin();
        }
    }
    public void bindCollectState(VideoDRViewHolder holder, ResVo item) {
        // The collect icon's selected state mirrors the item's collect flag.
        holder.getView(R.id.image_view_collect).setSelected(item.isCollect());
    }
    private void gotoLogin(){
        if(navigator==null){
            navigator = new OpenActivityUtil(context);
        }
        navigator.ensureLoginInfo(false);
    }
    private boolean isLoggedIn() {
        return AppManager.getInstance().getClient().isLogin();
    }

    public void bindShareVisibility(VideoDRViewHolder holder, boolean visible) {
        // The hidden state uses INVISIBLE, so the share icon keeps its space in the layout.
        holder.getView(R.id.image_view_share).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
    private String formatCount(String id){
        long count = SettingsStore.getPlayCount(id);
        // Counts strictly above 10000 are shown in units of 10000 with one decimal place and the 万
        // suffix, so 15000 becomes 1.5万. 10000 itself is shown as 10000.
        if(count>10000L){
            return BigDecimalUtil.divideWithScale(new Double(count),new Double(10000.0),1).toString()+"万";
        }else{
            return "" + count;
        }
    }
    public ResVo findByCode(ResVo resVo){
        if(resVo == null){
            return null;
        }
        List<ResVo> collections = getData();
        if(collections == null || collections.isEmpty()){
            return null;
        }
        // The search runs over a copy of the current data and returns the first row whose code
        // equals the given code. A null result means either no match or no data.
        ArrayList<ResVo> duplicate = new ArrayList<>();
        duplicate.addAll(getData());
        for(ResVo vo:duplicate){
            if(TextUtils.equals(vo.getCode(),resVo.getCode())){
                return vo;
            }
        }
        return null;
    }
    public void bindCounters(VideoDRViewHolder holder, ResVo item) {
        bindCollectState(holder,item);
        // The collect counter is keyed by the bare code, while the download and share counters use
        // the same code with down_ and share_ prefixes.
        String code = item.getCode();
        holder.setText(R.id.text_view_collect_number,formatCount(code));
        holder.setText(R.id.text_view_download_number, formatCount("down_"+code));
        holder.setText(R.id.text_view_share_number, formatCount("share_"+code));
    }

    public int getCollectBottom() {
        // Returns 0 until some row has been bound, and also while the measured value is not
        // positive.
        if(collectView==null){
            return 0;
        }
        return collectBottom>0?collectBottom:0;
    }
}
