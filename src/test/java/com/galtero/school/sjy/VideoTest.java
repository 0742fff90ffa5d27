/*
 * Plays a two-chapter course in VideoActivity using Robolectric's fake media player, advancing the
 * main looper clock to move playback along. Every data source reports a 2000 ms duration and a
 * first-frame event, so each chapter ends after about two seconds of idle time. The test checks
 * the end-of-chapter notice naming the next chapter, that the notice hides once chapter two starts
 * after its countdown, and that the end of the last chapter brings up the course-finished dialog.
 */
package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.common.utils.Api;
import com.galtero.school.teacher.activity.VideoActivity;
import com.galtero.school.teacher.model.TrainningDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The chapters of a training course play in turn; after the last one the course-finished dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Builds a chapter whose path is its id plus .mp4; for example, ch2 gives ch2.mp4.
     */
    static TrainningDetailModel.DataBean.NetChapterListBean chapter(String id, String title) {
        TrainningDetailModel.DataBean.NetChapterListBean c = new TrainningDetailModel.DataBean.NetChapterListBean();
        c.setId(id);
        c.setTitle(title);
        c.setPath(id + ".mp4");
        return c;
    }

    @Test
    public void chaptersPlayInTurnThenTheCourseEnds() {
        android.app.Activity home = TestSupport.signIn("teacher1", "123456");
        // The provider answers for any data source, so both chapter URLs get the same 2000 ms
        // media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(2000, 0);
            media.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);   // the first frame shows
            return media;
        });
        TrainningDetailModel.DataBean course = new TrainningDetailModel.DataBean();
        TrainningDetailModel.DataBean.NetCourseBean info = new TrainningDetailModel.DataBean.NetCourseBean();
        info.setIsScore("0");
        course.setNetCourse(info);
        List<TrainningDetailModel.DataBean.NetChapterListBean> chapters = new ArrayList<>();
        chapters.add(chapter("ch1", "第一章"));
        chapters.add(chapter("ch2", "第二章"));
        course.setNetChapterList(chapters);

        // Playback starts at chapter index 0 with the ch1 URL. The course object carries both
        // chapters, so there is a following chapter to move to.
        VideoActivity.startActivity(home, Api.RTMP_VIDEO_URL + "ch1.mp4", "第一章",
                "k1", "ch1", "0", false, course, 0);
        VideoActivity video = TestSupport.next(home, VideoActivity.class);

        // 2500 ms is more than the 2000 ms duration, so chapter one completes within this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));   // chapter 1 plays to its end
        assertTrue(texts(video).contains("播放结束，3秒后即将为您播放第二章"));
        // 3100 ms covers the three-second countdown named in the notice, plus a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));   // chapter 2 starts
        waitFor(() -> video.findViewById(R.id.linear_playend).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));   // and ends: the course is finished
        waitFor(() -> texts(TestSupport.latestDialog()).contains("本课程学习完毕，去评价获取积分？"));
        assertTrue(texts(TestSupport.latestDialog()).contains("取消") && texts(TestSupport.latestDialog()).contains("确定"));
        // Finishing the activity after the checks leaves it stopped once this test is over.
        video.finish();
    }
}
