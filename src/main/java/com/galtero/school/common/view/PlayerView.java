/*
 * Builds its views in code inside the activity and keeps one IjkMediaPlayer at a time. Setters
 * such as setPlaySource and setOnInfoListener must be called before startPlay, because openSource
 * copies them into each new player it creates. The prepared flag, the pending seek and the
 * user-pause and destroyed flags are shared by the click, seek-bar, surface, prepare and error
 * callbacks and by the lifecycle methods. The activity forwards onPause, onResume,
 * onConfigurationChanged, onBackPressed and onDestroy, and onDestroy ends the one-second progress
 * loop and any pending reconnect.
 */
package com.galtero.school.common.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galtero.school.R;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video player over the activity's layout. It fills app_video_box when the layout has one, else
 * the content view, with the picture, a title bar and a control panel (play/pause, progress,
 * time). Setters chain; startPlay opens the source, and the info listener hears the
 * start of rendering, as the ijk player reports it. With auto-reconnect a failed source is opened
 * again after the interval.
 */
public class PlayerView {

    private final Activity mActivity;
    /**
     * Main-looper handler that runs the progress loop and delayed reconnects; onDestroy clears
     * everything posted to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each openSource and set to null after release; each use checks it for null
     * first.
     */
    private IjkMediaPlayer mPlayer;
    /**
     * Kept so that a player created after the surface already exists can still be given it.
     */
    private SurfaceHolder mSurfaceHolder;
    private final ViewGroup mBox;
    private final TextView mTitle;
    private final LinearLayout mControlPanel;
    private final TextView mPlay;
    private final SeekBar mSeekBar;
    private final TextView mTime;

    private String mUrl;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    /**
     * True from onPrepared until the next openSource; reading position or duration, seeking and
     * play/pause wait for it.
     */
    private boolean mPrepared = false;
    /**
     * Position in ms to seek to once prepared; -1 or 0 means no pending seek.
     */
    private long mSeekOnPrepared = -1;
    /**
     * Set by the play button; it stops onPrepared and onResume from restarting playback the user
     * paused.
     */
    private boolean mPausedByUser = false;
    private boolean mForbidTouch = false;
    private boolean mAutoReConnect = false;
    private int mReConnectInterval = 5000;
    /**
     * Set once by onDestroy; openSource and the error handler both check it, so no player is
     * created afterwards.
     */
    private boolean mDestroyed = false;

    /**
     * Refreshes the controls every second and reposts itself until onDestroy removes it; startPlay
     * removes any queued copy first, so repeated calls keep a single loop.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 1000);
        }
    };

    public PlayerView(Activity activity) {
        mActivity = activity;
        FrameLayout host = new FrameLayout(activity);
        host.setBackgroundColor(Color.BLACK);
        View box = activity.findViewById(R.id.app_video_box);
        // Only a ViewGroup can host the player; a box of any other view type is treated as absent.
        if (box instanceof ViewGroup) {
            ((ViewGroup) box).addView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // No video box: the player sits behind the layout's own views.
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(host, 0,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A player made again for the next source takes the place of the earlier one.
        ViewGroup parent = (ViewGroup) host.getParent();
        // The search runs before the new host gets its tag, so it cannot find itself;
        // findViewWithTag also checks the parent and deeper views, hence the direct-child check.
        View old = parent.findViewWithTag(PlayerView.class);
        if (old != null && old.getParent() == parent) {
            parent.removeView(old);
        }
        // The class object is the tag that marks this host for the next PlayerView built in the
        // same parent.
        host.setTag(PlayerView.class);
        mBox = host;

        SurfaceView surfaceView = new SurfaceView(activity);
        // The surface can appear before or after the player exists, so both this callback and
        // openSource attach it; when the surface is destroyed the display is detached so the
        // player stops drawing to it.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                if (mPlayer != null) {
                    mPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceHolder = null;
                if (mPlayer != null) {
                    mPlayer.setDisplay(null);
                }
            }
        });
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mBox.addView(surfaceView, surfaceParams);

        mTitle = new TextView(activity);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(24, 16, 24, 16);
        mBox.addView(mTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mControlPanel = new LinearLayout(activity);
        mControlPanel.setOrientation(LinearLayout.HORIZONTAL);
        mControlPanel.setGravity(Gravity.CENTER_VERTICAL);
        mControlPanel.setBackgroundColor(0x88000000);
        mControlPanel.setPadding(16, 8, 16, 8);
        mPlay = controlText("暂停");
        mSeekBar = new SeekBar(activity);
        mTime = controlText("00:00/00:00");
        mControlPanel.addView(mPlay);
        mControlPanel.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mControlPanel.addView(mTime);
        mBox.addView(mControlPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until prepared or while touch is forbidden; the pause flag records the
                // user's choice so later prepares and resumes respect it.
                if (mForbidTouch || mPlayer == null || !mPrepared) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPausedByUser = true;
                    mPlayer.pause();
                } else {
                    mPausedByUser = false;
                    mPlayer.start();
                }
                updateProgress();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, to its progress in ms, since the bar's
                // max is the duration in ms.
                if (!mForbidTouch && mPlayer != null && mPrepared) {
                    mPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    private TextView controlText(String text) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(16, 8, 16, 8);
        return tv;
    }

    public PlayerView setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    /**
     * No-ops, as are hideMenu and hideSteam: the picture always fills the box, and there is no
     * full-screen button, menu or stream choice.
     */
    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView hideFullscreen(boolean hide) {
        return this;
    }

    public PlayerView hideMenu(boolean hide) {
        return this;
    }

    public PlayerView hideControlPanl(boolean hide) {
        mControlPanel.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * True leaves the controls showing but deaf to touch (no pause or seek).
     */
    public PlayerView forbidTouch(boolean forbid) {
        mForbidTouch = forbid;
        // Only the seek bar is disabled; the play label stays enabled and relies on the
        // mForbidTouch check in its click handler.
        mSeekBar.setEnabled(!forbid);
        return this;
    }

    public PlayerView hideSteam(boolean hide) {
        return this;
    }

    public PlayerView setAutoReConnect(boolean auto, int intervalMs) {
        mAutoReConnect = auto;
        // intervalMs is the delay in ms between an error and reopening the source.
        mReConnectInterval = intervalMs;
        return this;
    }

    public PlayerView setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
        return this;
    }

    public PlayerView setPlaySource(String url) {
        mUrl = url;
        return this;
    }

    public PlayerView startPlay() {
        // With no source set, openSource returns but the progress loop still starts; it then does
        // nothing until a prepared player exists.
        openSource();
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
        return this;
    }

    private void openSource() {
        if (mDestroyed || mUrl == null) {
            return;
        }
        // Any earlier player is released first, so only one player decodes at a time; reconnects
        // go through this same path.
        releasePlayer();
        mPrepared = false;
        mPlayer = new IjkMediaPlayer();
        mPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mPrepared = true;
                // The bar works in ms: its max is the duration cast to int.
                mSeekBar.setMax((int) mp.getDuration());
                // A pending seek, such as 90000 stored by seekToposition before preparing, is
                // applied once and then cleared, so a later reconnect starts from the beginning
                // unless seekToposition is called again.
                if (mSeekOnPrepared > 0) {
                    mp.seekTo(mSeekOnPrepared);
                }
                mSeekOnPrepared = -1;
                if (!mPausedByUser) {
                    mp.start();
                }
                updateProgress();
            }
        });
        mPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                if (mAutoReConnect && !mDestroyed) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openSource();
                        }
                    }, mReConnectInterval);
                }
                return true;
            }
        });
        if (mOnInfoListener != null) {
            mPlayer.setOnInfoListener(mOnInfoListener);
        }
        if (mSurfaceHolder != null) {
            mPlayer.setDisplay(mSurfaceHolder);
        }
        // A failure here is only printed; the player stays unprepared and no reconnect is
        // scheduled, because the error listener is not called for it.
        try {
            mPlayer.setDataSource(mUrl);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position in ms; before the source is ready, the position it will start at.
     */
    public PlayerView seekToposition(int position) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(position);
        } else {
            // Before preparing, the position is only stored; a position of 0 results in no seek,
            // because onPrepared seeks only for positive values.
            mSeekOnPrepared = position;
        }
        return this;
    }

    /**
     * Current position in ms (0 before the source is ready). Safe to call from another thread.
     */
    public long getPisition() {
        // The field is read once so the null check and the call act on the same player even if
        // another thread replaces it.
        IjkMediaPlayer player = mPlayer;
        if (player == null || !mPrepared) {
            return 0;
        }
        try {
            return player.getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }

    private void updateProgress() {
        if (mPlayer == null || !mPrepared) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // Position and duration are in ms, matching the bar's max set in onPrepared.
        mSeekBar.setProgress((int) position);
        mTime.setText(format(position) + "/" + format(duration));
        mPlay.setText(mPlayer.isPlaying() ? "暂停" : "播放");
    }

    private static String format(long ms) {
        // Whole seconds, never negative, shown as minutes:seconds with no hour field: 125000 ms
        // gives 02:05 and 3725000 ms gives 62:05.
        long s = Math.max(0, ms / 1000);
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    private boolean isLandscape() {
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void onPause() {
        // Pauses without setting mPausedByUser, so onResume restarts playback the system paused
        // but not playback the user paused.
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void onResume() {
        if (mPlayer != null && mPrepared && !mPausedByUser && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    public void onDestroy() {
        mDestroyed = true;
        // Removes the progress loop and any queued reconnect before releasing the player; the
        // views stay in the layout.
        mHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * The title bar shows in portrait only.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        mTitle.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        mBox.requestLayout();
    }

    /**
     * True when back only turned a landscape screen back to portrait.
     */
    public boolean onBackPressed() {
        if (isLandscape()) {
            // Only requests portrait; the title bar comes back when onConfigurationChanged is next
            // called with a portrait configuration.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }
}
