/*
 * Extends VideoBaseView into a player with two modes, chosen by the inherited screen field. In
 * fullscreen it shows the usual controls and a lock toggle. In the inline mode it hides the top
 * and bottom containers and passes taps, progress and playback state to an OnChangeListener. init
 * binds a pay overlay whose back button leaves fullscreen and whose two buy buttons report to the
 * listener. Most overrides call mChangeListener without a null check, so setChangeListener must
 * run before the view gets playback events or clicks.
 */
package com.ralneza.mod_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralneza.mod_player.R;

public class VideoPlayView extends VideoBaseView {

    /**
     * Pay overlay views, bound in init and public so the host can set their text and visibility;
     * they stay null until init runs.
     */
    public ImageView buyBack;
    public TextView buyLeft, buyRight, buyContext;
    public ConstraintLayout shadowView;

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayView(Context context) {
        super(context);
    }

    /**
     * Stays null until setChangeListener is called.
     */
    private OnChangeListener mChangeListener;

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }


    @Override
    public void init(Context context) {
        super.init(context);
        // findViewById returns null for an id missing from the inflated layout, and the
        // setOnClickListener calls below would then throw.
        shadowView = findViewById(R.id.cl_pay_shadow_screen);
        buyContext = findViewById(R.id.tv_buy_content_screen);
        buyLeft = findViewById(R.id.tv_buy_left_screen);
        buyRight = findViewById(R.id.tv_buy_right_screen);
        buyBack = findViewById(R.id.iv_buy_back_screen);

        // Swallow clicks so they don't reach the player beneath the pay overlay
        shadowView.setOnClickListener(v -> {

        });
        // Hides the overlay and then leaves fullscreen, so the gotoNormalScreen override also
        // sends onScreenExit to the listener.
        buyBack.setOnClickListener(v -> {
            shadowView.setVisibility(View.GONE);
            gotoNormalScreen();
        });
        buyLeft.setOnClickListener(v -> mChangeListener.onLeftBuyClick());
        buyRight.setOnClickListener(v -> mChangeListener.onRightBuyClick());

        // The view starts with no top or bottom bar and no bottom progress strip.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(GONE);

        // FIT_CENTER scales the poster to fit whole inside the view instead of cropping it.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void changeUiToNormal() {
        // The containers are set to GONE after the base call so that the normal layout keeps no
        // controls.
        super.changeUiToNormal();
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @Override
    public void gotoNormalScreen() {
        // After the base call, every control is set INVISIBLE rather than GONE, so each one keeps
        // its layout space for the next fullscreen entry.
        super.gotoNormalScreen();
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        posterImageView.setVisibility(View.INVISIBLE);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mChangeListener.onScreenExit();
    }

    @Override
    public void onProgress(int percent, long position, long duration) {
        super.onProgress(percent, position, duration);
        mChangeListener.onProgress(percent, position, duration);
    }

    /**
     * The seven arguments apply only in fullscreen. Inline, everything stays hidden except the
     * loading bar and its text, which follow loadingPro. The bottom progress bar is GONE in both
     * modes.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int mLo, int error) {
        // screen 1: fullscreen
        if (screen == 1) {
            topContainer.setVisibility(topCon);
            bottomContainer.setVisibility(bottomCon);
            startButton.setVisibility(startBtn);
            loadingProgressBar.setVisibility(loadingPro);
            loadingText.setVisibility(loadingPro);
            posterImageView.setVisibility(posterImg);
            bottomProgressBar.setVisibility(GONE);
            mRetryLayout.setVisibility(error);

        } else {
            topContainer.setVisibility(View.INVISIBLE);
            bottomContainer.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.INVISIBLE);
            loadingProgressBar.setVisibility(loadingPro);
            loadingText.setVisibility(loadingPro);
            posterImageView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(GONE);
            mRetryLayout.setVisibility(View.INVISIBLE);
        }
    }

    // Controls are never hidden automatically
    @Override
    public void dismissControlView() {
    }

    /**
     * In fullscreen and locked, a tap flips only the lock icon. When unlocked, both containers
     * show only if both are INVISIBLE; for example, top VISIBLE with bottom INVISIBLE falls to the
     * else branch and hides both. Inline, the tap goes to the listener and the containers stay
     * GONE.
     */
    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        if (screen == 1) {
            if (isLock) {
                if (mLock.getVisibility() == INVISIBLE || mLock.getVisibility() == GONE) {
                    mLock.setVisibility(View.VISIBLE);
                } else {
                    mLock.setVisibility(INVISIBLE);
                }
            } else {
                if (bottomContainer.getVisibility() == INVISIBLE && topContainer.getVisibility() == INVISIBLE) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    topContainer.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                    mLock.setVisibility(View.VISIBLE);
                } else {
                    bottomContainer.setVisibility(View.INVISIBLE);
                    topContainer.setVisibility(View.INVISIBLE);
                    mLock.setVisibility(INVISIBLE);
                }
            }
        } else {
            mChangeListener.onClickUiToggle();
            bottomContainer.setVisibility(View.GONE);
            topContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickDoubleUiToggle() {
        super.onClickDoubleUiToggle();
        // A double tap runs the start button's own click handler.
        startButton.performClick();
    }

    @Override
    public void nextVideo() {
        super.nextVideo();
        mChangeListener.onNextVideo();
    }

    /**
     * Sets the button by the numeric state. 5 shows the stop drawable and reports playing. 6 shows
     * the start drawable and reports not playing. 7 and 8 hide the button, show the replay text
     * and report not playing. Any other state only resets the icon and hides the replay text, and
     * it does not call the listener.
     */
    @Override
    public void updateStartImage() {
        if (state == 5) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.video_play_stop);
            replayTextView.setVisibility(GONE);
            mChangeListener.onStartBtnStateChange(true);
        } else if (state == 6) {
            startButton.setVisibility(VISIBLE);
            mChangeListener.onStartBtnStateChange(false);
            startButton.setImageResource(R.drawable.video_play_start);
            replayTextView.setVisibility(GONE);
        } else if (state == 8) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(VISIBLE);
            mChangeListener.onStartBtnStateChange(false);
        } else if (state == 7) {
            startButton.setVisibility(INVISIBLE);
            startButton.setImageResource(R.drawable.video_play_start);
            replayTextView.setVisibility(VISIBLE);
            mChangeListener.onStartBtnStateChange(false);

        } else {
            startButton.setImageResource(R.drawable.video_play_start);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        mChangeListener.onStartBtnStateChange(false);
    }

    /**
     * The callbacks through which this view reports taps, playback and purchase clicks to its
     * host.
     */
    public interface OnChangeListener {
        public void onClickUiToggle();

        public void onAutoComplete();

        public void onVideoError();

        public void onProgress(int percent, long position, long duration);

        /**
         * isPlaying is true only from state 5 in updateStartImage and from onStatePlaying.
         */
        public void onStartBtnStateChange(boolean isPlaying);

        public void onVideoPrepared();

        public void onNextVideo();

        public void onLeftBuyClick();

        public void onRightBuyClick();

        public void onScreenExit();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        mChangeListener.onStartBtnStateChange(true);
        // This runs on every call to onStatePlaying, so a host can receive onVideoPrepared more
        // than once for one video.
        mChangeListener.onVideoPrepared();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        mChangeListener.onAutoComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        mChangeListener.onVideoError();
    }
}
