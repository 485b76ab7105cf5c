/*
 * Extends the Jzvd standard player. init finds the extra controls and sends their clicks to
 * onClick; each constructor then installs its own gesture detector. onTouch and that detector
 * together decide what taps do while the full-screen lock is on. The speed list is a popup rebuilt
 * on each open from five fixed rates; the chosen rate is kept in currentSpeed and passed to the
 * media engine.
 */
package com.ralneza.mod_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralneza.mod_player.R;
import com.ralneza.mod_player.adapter.SpeedAdapter;
import com.ralneza.mod_player.bean.SpeedBean;
import com.ralneza.mod_player.databinding.BaseSpeedLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd on layout base_jz_layout, adding a loading caption, a full-screen lock, a next-episode
 * button, a playback-speed list and a double-tap hook (onClickDoubleUiToggle).
 */
public class VideoBaseView extends JzvdStd {

    public TextView loadingText;
    public ImageView mLock;
    /**
     * Toggled only by the lock button. While true in full screen, the controls stay hidden and
     * touches on the picture skip the player's gestures.
     */
    public boolean isLock;
    protected TextView speedText;
    /**
     * Starts at 1, matching the 1.0 entry, so the list marks 1.0 as selected until another rate is
     * picked.
     */
    private float currentSpeed = 1f;

    public VideoBaseView(Context context) {
        super(context);
        initGesture(context);
    }

    public VideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_jz_layout;
    }

    @Override
    public void init(Context context) {
        // The lookups below need the layout's views in place, so they run after super.init.
        super.init(context);
        loadingText = findViewById(R.id.loading_text);
        mLock = findViewById(R.id.lock);
        speedText = findViewById(R.id.speed);
        mLock.setOnClickListener(this);
        speedText.setOnClickListener(this);
        findViewById(R.id.next_layout).setOnClickListener(this);
    }

    // JzvdStd sets its detector after init runs, so this one is set once the super constructor
    // returns. A double tap goes to onClickDoubleUiToggle instead of pressing start.
    private void initGesture(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps are ignored in other states such as idle, preparing or complete.
                if (state == STATE_PLAYING || state == STATE_PAUSE) onClickDoubleUiToggle();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With the lock on in full screen, a single tap only shows or hides the lock icon.
                // Otherwise it toggles the controls, unless a seek or volume drag is in progress.
                if (isLock && screen == SCREEN_FULLSCREEN) {
                    mLock.setVisibility(mLock.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
                } else if (!mChangePosition && !mChangeVolume) onClickUiToggle();
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super handles the player's own buttons first; the branches below cover only the extra
        // controls.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lock) {
            isLock = !isLock;
            mLock.setImageResource(isLock ? R.drawable.video_lock : R.drawable.video_unlock);
            // Locking hides the top bar, bottom bar and start button. Unlocking sets all three to
            // VISIBLE.
            int visibility = isLock ? INVISIBLE : VISIBLE;
            topContainer.setVisibility(visibility);
            bottomContainer.setVisibility(visibility);
            startButton.setVisibility(visibility);
        } else if (id == R.id.speed) {
            showSpeedList();
        } else if (id == R.id.next_layout) {
            nextVideo();
        }
    }

    // While locked in full screen, touches on the picture only toggle the lock icon: no seek,
    // volume or brightness gestures.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isLock && screen == SCREEN_FULLSCREEN && v.getId() == R.id.surface_container) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouch(v, event);
    }

    private void showSpeedList() {
        BaseSpeedLayoutBinding binding = BaseSpeedLayoutBinding.inflate(LayoutInflater.from(getContext()));
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        List<SpeedBean> speeds = new ArrayList<>();
        // Selection uses exact float equality. This works because currentSpeed only ever takes 1f
        // or one of these literals.
        for (float s : new float[]{0.75f, 1.0f, 1.25f, 1.5f, 2.0f}) {
            speeds.add(new SpeedBean(s, s == currentSpeed));
        }
        SpeedAdapter adapter = new SpeedAdapter();
        adapter.setOnItemClick(position -> {
            currentSpeed = speeds.get(position).getSpeed();
            // mediaInterface can be null before playback is set up; the rate is still remembered
            // and shown.
            if (mediaInterface != null) mediaInterface.setSpeed(currentSpeed);
            // The label is the float's string form, so 1.5f shows as 1.5X and 1.0f as 1.0X.
            speedText.setText(currentSpeed + "X");
            popup.dismiss();
            // SpeedAdapter's click callback returns Kotlin Unit, so Java has to return it
            // explicitly.
            return kotlin.Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(speeds);
        // Shown at the end edge of the window holding the video surface, at full height as set by
        // MATCH_PARENT above.
        popup.showAtLocation(textureViewContainer, android.view.Gravity.END, 0, 0);
    }

    // JzvdStd spells it dissmissControlView; subclasses override this spelling.
    @Override
    public void dissmissControlView() {
        dismissControlView();
    }

    public void dismissControlView() {
        // The base class behaviour is reached through here, so an override of dismissControlView
        // that calls super still hides the controls.
        super.dissmissControlView();
    }

    /** Hook for a double tap while playing or paused. */
    public void onClickDoubleUiToggle() {
    }

    /** Hook for the next-episode button. */
    public void nextVideo() {
    }
}
