/*
 * Plays a video from a URL and title passed as intent extras, with black status and navigation
 * bars. onCreate builds a PlayerView that starts playing right away, then starTask schedules a
 * Timer that samples the playback position into currentTime once per second. Pause, resume,
 * configuration changes and back presses are forwarded to the player. Pausing also finishes the
 * activity, and onDestroy cancels the Timer before destroying the player.
 */
package com.galtero.school.teacher.activity.zdj.teaching;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.view.PlayerView;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放
 */
public class TeachVideoLookActivity extends BaseActivity {

    private PlayerView player;
    private String title;
    private String videoUrl;
    @BindView(R.id.linear_playend)
    LinearLayout linear_playend;
    @BindView(R.id.tv_playend)
    TextView tv_playend;
    private Timer timer;
    private TimerTask task;
    /**
     * volatile because the Timer thread writes it and the main thread reads and changes it in
     * onPause.
     */
    private volatile long currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_video_look);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");
        initView();
        starTask();
    }

    @Override
    protected int setStatusBarColor() {
        //返回该界面的状态栏颜色，可重写
        return R.color.black;
    }

    private void initView() {
        initImmersionBar();
        initVideo(videoUrl, title);
        // Playback starts from the beginning of the source.
        player.seekToposition(0);
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true);
        immersionBar.statusBarColor(setStatusBarColor()).fitsSystemWindows(true);
        // setStatusBarColor returns black here, so the else branch applies and the status bar text
        // is light.
        if (setStatusBarColor() == R.color.white) {
            //设置状态栏字体的颜色，默认黑色字体
            immersionBar.statusBarDarkFont(true);
        } else {
            //设置状态栏字体为浅色
            immersionBar.statusBarDarkFont(false);
        }
        immersionBar.init();
    }

    private void initVideo(final String scource, final String title) {
        // The player is built and starts playing the source in one chain. Per its own comment,
        // setAutoReConnect(true, 5000) enables reconnecting with a 5000 ms interval.
        player = new PlayerView(this)
                .setTitle(title)
                .setScaleType(0)
                .hideFullscreen(true)//隐藏全屏设置图标
                .hideMenu(true)//隐藏菜单
                .hideControlPanl(false)
                .forbidTouch(false)//禁设备触摸屏事件
                .hideSteam(true)//隐藏切换码流按钮
                .setAutoReConnect(true, 5000)//设置重连时间间隔，及开启重连
                .setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        mp.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(IMediaPlayer mp) {
                            }
                        });
                        // Returning false leaves the info event unhandled here, so the player
                        // keeps its own handling.
                        return false;
                    }
                })
                .setPlaySource(scource)
                .startPlay();//播放该资源
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
        // A position between 1 and 999 ms is raised to 1000. For example, 400 becomes 1000, while
        // 0 and values of 1000 or more stay unchanged.
        if (currentTime > 0 && currentTime < 1000) {
            currentTime = 1000;
        }
        // Finishing here means that leaving the app or turning off the screen closes the player
        // instead of letting it resume later.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Timer is cancelled before the player is destroyed, so no further position samples
        // are scheduled against it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press and returns true, the activity stays open.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    //启动线程
    public void starTask() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timer != null) {
            // Any earlier task is cancelled before it is replaced, so repeated calls do not stack
            // several samplers on the same Timer.
            if (task != null) {
                task.cancel();
            }
        }
        task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. The position is cast to long before it is
                // stored.
                currentTime = (long) player.getPisition();//当前视频播放时间点
                Log.i("==当前时2间", currentTime + "");
            }
        };
        // First run immediately, then every 1000 ms.
        timer.schedule(task, 0, 1000);
    }


    /**
     * Puts the title and URL under the "title" and "videoUrl" keys that onCreate reads.
     */
    public static void startActivity(Context mActivity, String title, String videoUrl) {
        Intent intent = new Intent(mActivity, TeachVideoLookActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        mActivity.startActivity(intent);
    }
}
