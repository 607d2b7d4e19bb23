/*
 * Player controller with gesture support that inflates its own layout, shows a loading spinner
 * according to play state, and lets the caller attach a full set of overlay components in one
 * call. initView looks up the spinner, and onPlayStateChanged depends on that lookup having run
 * before the first state arrives. addDefaultControlComponent builds the completion, error, prepare
 * and title components. It then adds either the live bar or the on-demand seek bar, and turns off
 * position changes for live streams. replay forwards to the control wrapper that the base class
 * provides.
 */
package com.xb.wxj.dev.videoedit.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.xb.wxj.dev.videoedit.R;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * 直播/点播控制器
 */
public class VideoPlayerController extends GestureVideoController {
    protected ProgressBar mLoadingProgress;
    public VideoPlayerController(Context context) {
        super(context);
    }

    public VideoPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs the base setup first so the layout from getLayoutId is inflated before the spinner is
     * looked up in it.
     */
    @Override
    protected void initView() {
        super.initView();
        mLoadingProgress = findViewById(R.id.loading);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_player_controller;
    }

    /**
     * 根据直播或点播，添加不同的播放控制条
     *
     * @param url    视频url
     * @param isLive 是否是直播
     */
    public void addDefaultControlComponent(String title, String url, boolean isLive) {
        CompleteView completeView = new CompleteView(getContext());
        ErrorView errorView = new ErrorView(getContext());
        PrepareView prepareView = new PrepareView(getContext());
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        // Glide loads the preview image from the same url as the video, tied to this view's
        // lifecycle.
        Glide.with(this).load(url).into(thumb);
        prepareView.setClickStart();
        TitleView titleView = new TitleView(getContext());
        titleView.setTitle(title);
        addControlComponent(completeView, errorView, prepareView, titleView);
        if (isLive) {
            addControlComponent(new LiveControlView(getContext()));
        } else {
            addControlComponent(new VideoVodControlView(getContext()));
        }
        // Live streams cannot be repositioned, so position changes are allowed only for on-demand
        // playback.
        setCanChangePosition(!isLive);
    }

    /**
     * 监听播放器的状态
     *
     * @param playState
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // States 1 and 6 show the spinner, the other listed states hide it, and any unlisted state
        // leaves it as it is.
        switch (playState) {
            case -1:
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                mLoadingProgress.setVisibility(GONE);
                break;
            case 1:
            case 6:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 重播
     */
    public void replay() {
        mControlWrapper.replay(true);
    }

}
