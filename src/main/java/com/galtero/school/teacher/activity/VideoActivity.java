/*
 * Full-screen player screen that plays one chapter URL from its launch intent, can seek to a start
 * position, and can step through the chapter list of a course bean. A one-second Timer copies the
 * player position into currentTime, and onPause uses that value to decide whether to call
 * saveDuration. When a chapter completes, the completion listener either shows a three-second
 * banner and calls initVideo again for the next chapter, or, at the end of the list, opens a
 * course-finished dialog whose text depends on the course's score flag. onPause calls finish(), so
 * sending the screen to the background also closes it.
 */
package com.galtero.school.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.view.PlayerView;
import com.galtero.school.common.view.TrainingDialog;
import com.galtero.school.teacher.model.TrainningDetailModel;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoActivity extends Activity {

    private Context mContext;
    private View rootView;
    private Surface mSurface;
    private IjkMediaPlayer mPlayer;
    private  String duration;
    private PlayerView player;
    private String chapterId;
    private String courseId;
    private TrainingDialog videoDialog;
    private TrainningDetailModel.DataBean bean;
    /**
     * Index of the playing chapter within bean's chapter list; the completion listener advances it
     * before the next chapter is loaded.
     */
    private int position;
    private String name;
    /**
     * True when the playing chapter is the final one in the list; it is recomputed after each
     * advance and chooses the "1" or "0" lastFlag passed to saveDuration.
     */
    private boolean lastChapter;
    private TimerTask task;
    private Timer timer;
    /**
     * Latest player position, written by the timer thread and read on the main thread in onPause;
     * it is set to 0 on completion so that onPause skips reporting until the next tick.
     */
    private long currentTime;
    /**
     * "1" once the current chapter has played to the end, otherwise "0"; onPause reports progress
     * only while it is not "1".
     */
    private String chapterStatus="0";

    @BindView(R.id.linear_playend)
    LinearLayout linear_playend;

    @BindView(R.id.tv_playend)
    TextView tv_playend;

    /**
     * Created during construction on the main thread, so the delayed next-chapter runnable runs
     * there; onDestroy clears its queue.
     */
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_layout);
        ButterKnife.bind(this);
        initView();
        // The sampling timer starts after initView, so player already exists when the first tick,
        // scheduled with zero delay, reads its position.
        starTask();
    }

    private void initView() {
        initImmersionBar();
        mContext = this;
        // Every value read here comes from the extras written by the static startActivity at the
        // end of this class.
        String url = getIntent().getStringExtra("url");
        courseId = getIntent().getStringExtra("courseId");
        chapterId = getIntent().getStringExtra("chapterId");
        duration = getIntent().getStringExtra("duration");
        bean=getIntent().getParcelableExtra("bean");
        position=getIntent().getIntExtra("position",0);
        Log.i("==位置傳過來的",""+position);
        name = getIntent().getStringExtra("name");
        lastChapter = getIntent().getBooleanExtra("lastChapter", false);
        Log.i("==video",url);
        initVideo(url,name);
        // duration holds the start position as text: null means no seek at all, while zero or a
        // negative number seeks to 0; text that is not an integer, e.g. "12.5", makes
        // Integer.parseInt throw NumberFormatException.
        if (duration != null) {
            int startTime =Integer.parseInt(duration);
            Log.i("==duration","duration"+duration+"startTime"+startTime);
            if (startTime>0){
                player.seekToposition(startTime);
            }else {
                player.seekToposition(0);
            }
        }
    }

    protected void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true)
                ;
        mImmersionBar.statusBarColor(setStatusBarColor()).fitsSystemWindows(true);
        // Dark status-bar icons are chosen only for a white bar; setStatusBarColor returns black
        // here, so light icons are used unless a subclass overrides it.
        if (setStatusBarColor() == R.color.white) {
            mImmersionBar.statusBarDarkFont(true);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }
        mImmersionBar.init();
    }

    protected int setStatusBarColor() {
        return R.color.black;
    }

    private void initVideo(String videoUrl, String title) {
        // A new PlayerView is built on each call, and the next-chapter runnable calls this method
        // again, so the player field is reassigned rather than reused.
        player = new PlayerView(this)
                .setTitle(title)
                .setScaleType(0)
                .hideFullscreen(true)
                .hideMenu(true)
                .hideControlPanl(false)
                .forbidTouch(true)
                .hideSteam(false)
                .setAutoReConnect(true, 5000)
                .setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        // The completion listener is attached from inside onInfo, so it exists
                        // only after the player has reported an info event, and it is set again on
                        // every later info event.
                        mp.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(IMediaPlayer mp) {
                                //设置是否播放完毕
                                chapterStatus="1";
                                currentTime=0;
                                // On the last chapter the finished status "1" is sent with
                                // lastFlag "1" and stays "1"; otherwise the chapter is reported as
                                // finished and the status goes back to "0", so the next chapter
                                // starts unfinished.
                                if (lastChapter){
                                    saveDuration("1",chapterStatus);
                                }else {
                                    saveDuration("0",chapterStatus);
                                    chapterStatus="0";
                                }
                                if (bean==null){
                                    return;
                                }
                                Log.i("==位置",""+position);
                                // Example: with 4 chapters and position 2, position becomes 3,
                                // lastChapter becomes true, and chapter 3's title is shown and its
                                // id stored; with position 3 this branch is skipped.
                                if (position<bean.getNetChapterList().size()-1){
                                    linear_playend.setVisibility(View.VISIBLE);
                                    position=position+1;
                                    lastChapter=position==bean.getNetChapterList().size()-1;
                                    Log.i("==位置2",""+position);
                                    tv_playend.setText("播放结束，3秒后即将为您播放"+bean.getNetChapterList().get(position).getTitle());
                                    chapterId=bean.getNetChapterList().get(position).getId();
                                    // After 3000 ms the banner is hidden and the next chapter's
                                    // path is appended to Api.RTMP_VIDEO_URL to form its play URL.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            linear_playend.setVisibility(View.GONE);
                                            //播放下一章
                                            initVideo(Api.RTMP_VIDEO_URL+bean.getNetChapterList().get(position).getPath(),bean.getNetChapterList().get(position).getTitle());
                                        }
                                    },3000);
                                    return;
                                }else if (bean.getNetCourse().getIsScore()!=null){

                                    if (bean.getNetCourse().getIsScore().equals("1")){
                                        //已经评分
                                        initDialog( "课程学习完毕", "本课程学习完毕，您已評分",1);

                                    }else {
                                        initDialog( "课程学习完毕", "本课程学习完毕，去评价获取积分？",0);
                                    }
                                }
                            }
                        });
                        return false;
                    }
                })
                .setPlaySource(videoUrl)
                .startPlay();
    }

    /**
     * 课程学习完毕提示框
     */
    private void initDialog(String title, String msg, int i) {
        // A dialog is built only when none is showing, so repeated completion events do not stack
        // dialogs.
        if (videoDialog == null || !videoDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {

                @Override
                public void onItemClick(View v, String text, int position) {
                    // Both buttons dismiss the dialog and then close the screen.
                    switch (position) {
                        case 0:
                            videoDialog.dismiss();
                            finish();
                            break;
                        case 1:
                            videoDialog.dismiss();
                            finish();
                            if (i==0){
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // videoDialog must be assigned before show() because the button listener dismisses it
            // through this field.
            videoDialog = builder.create(title, msg);
            videoDialog.show();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (player!=null){
            player.onPause();
        }
        // Progress is reported only after the timer has sampled a positive position; values under
        // 1000 are raised to 1000 (e.g. 400 becomes 1000), and a chapter already marked finished
        // is not reported again.
        if (currentTime>0){
            if (currentTime<1000){
                currentTime=1000;
            }
            if (chapterStatus!=null&& !chapterStatus.equals("1")){
                saveDuration("0",chapterStatus);
            }
        }
        // Because of this call the screen never survives being paused; onDestroy then stops the
        // timer, drops queued runnables and releases the player.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player!=null){
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTime();
        // Removing all callbacks stops a pending next-chapter runnable from calling initVideo on a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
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
        // The player gets the first chance to handle back; the screen closes only if it returns
        // false.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * lastFlag:是否是最后一章
     *chapterStatus 是否播放完毕0 未播放完毕 1为播放完毕
     */
    public void saveDuration(String lastFlag,String chapterStatus){
    }

    public void starTask() {
        // An existing Timer is reused, but any earlier task is cancelled first, so only one
        // sampling task is scheduled; it fires at once and then every 1000 ms on the timer's
        // background thread.
        if(timer == null) {
            timer = new Timer();
        }
        if (timer!=null){
            if (task!=null){
                task.cancel();
            }
        }
        task = new TimerTask() {
            @Override
            public void run() {
                // Runs off the main thread; currentTime is a plain long field shared with onPause.
                currentTime=player.getPisition();
                Log.i("==当前时2间",""+currentTime);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    public void cancelTime(){
        // Checking timer is enough because starTask creates task right after the timer; nulling
        // timer lets a later starTask build a fresh one.
        if(timer != null) {
            task.cancel();
            timer.cancel();
            timer=null;
        }

    }

    /**
     * Writes every extra that initView reads back; bean is read with getParcelableExtra, and
     * position is the index of the chapter being started within bean's chapter list.
     */
    public static void startActivity(Context context, String url, String name, String courseId, String chapterId,
                                     String duration, boolean lastChapter, TrainningDetailModel.DataBean bean,int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("courseId", courseId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("duration", duration);
        intent.putExtra("lastChapter", lastChapter);
        intent.putExtra("bean",bean);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
}
