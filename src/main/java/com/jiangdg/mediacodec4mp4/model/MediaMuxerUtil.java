/*
 * Writes encoded audio and video into MP4 files and splits the recording into numbered segments of
 * a fixed duration. Each caller adds one video and one audio track. The muxer starts only once
 * both exist, and samples are dropped until then. On every pumped sample the elapsed time is
 * checked; once it reaches durationMillis, the muxer is closed and a new file is opened with the
 * saved formats. All methods are synchronized because they share the muxer, the track indexes and
 * the segment start time.
 */
package com.jiangdg.mediacodec4mp4.model;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MediaMuxerUtil {

    private static final String TAG = MediaMuxerUtil.class.getSimpleName();

    /**
     * Number of the current segment; 0 means the original path, and N means the file mFilePath +
     * "-N.mp4".
     */
    private int index = 0;

    private MediaMuxer mMuxer;
    private int mVideoTrackIndex = -1;
    private int mAudioTrackIndex = -1;
    private long mBeginMillis;
    private final String mFilePath;
    /**
     * Length of one segment in milliseconds, measured by wall-clock time from the moment the muxer
     * starts.
     */
    private final long durationMillis;

    /**
     * Kept so the same tracks can be added again to each new segment's muxer.
     */
    private MediaFormat mVideoFormat;
    private MediaFormat mAudioFormat;

    public MediaMuxerUtil(String outFile, long durationMillis) {
        this.mFilePath = outFile;
        this.durationMillis = durationMillis;
        try {
            // Below API 18 mMuxer stays null, and every later muxer call is guarded by the same
            // version check. An IOException also leaves it null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mMuxer = new MediaMuxer(mFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void addTrack(MediaFormat format, boolean isVideo) {
        // the muxer is started once both the video and the audio track have been added
        if (mAudioTrackIndex != -1 && mVideoTrackIndex != -1) {
            throw new RuntimeException("already add all tracks");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The second track added, whichever kind it is, starts the muxer and marks the start
            // time for the duration and short-segment checks.
            int track = mMuxer.addTrack(format);
            if (isVideo) {
                mVideoFormat = format;
                mVideoTrackIndex = track;
                if (mAudioTrackIndex != -1) {
                    mMuxer.start();
                    mBeginMillis = System.currentTimeMillis();
                }
            } else {
                mAudioFormat = format;
                mAudioTrackIndex = track;
                if (mVideoTrackIndex != -1) {
                    mMuxer.start();
                    mBeginMillis = System.currentTimeMillis();
                }
            }
        }
    }

    public synchronized void pumpStream(ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo, boolean isVideo) {
        if (mAudioTrackIndex == -1 || mVideoTrackIndex == -1) {
            return;
        }
        // Codec-config buffers are skipped because the muxer takes that data from the track
        // format. Empty buffers carry no sample.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size != 0) {
            if (isVideo && mVideoTrackIndex == -1) {
                throw new RuntimeException("muxer hasn't started");
            }
            // adjust the ByteBuffer values to match BufferInfo
            ((Buffer) outputBuffer).position(bufferInfo.offset);
            ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Position and limit were set just before this call so that exactly
                // bufferInfo.size bytes from bufferInfo.offset are written.
                mMuxer.writeSampleData(isVideo ? mVideoTrackIndex : mAudioTrackIndex, outputBuffer, bufferInfo);
            }
        }

        // once the segment duration is reached, continue recording into a new numbered file
        long mEndMillis = System.currentTimeMillis();
        // Example: with durationMillis 60000 and a start at 1000 ms, the first sample at or after
        // 61000 ms rolls over to the next segment.
        if (mEndMillis - mBeginMillis >= durationMillis) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mMuxer.stop();
                mMuxer.release();
                mMuxer = null;
                mAudioTrackIndex = -1;
                mVideoTrackIndex = -1;

                try {
                    // Path "/rec/a" gives "/rec/a-1.mp4" on the first rollover. The two addTrack
                    // calls re-enter this synchronized lock, start the new muxer and reset
                    // mBeginMillis.
                    mMuxer = new MediaMuxer(mFilePath + "-" + ++index + ".mp4", MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    addTrack(mVideoFormat, true);
                    addTrack(mAudioFormat, false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public synchronized void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The stop-and-delete path runs only for a started muxer; a muxer that never got both
            // tracks is only released.
            if (mMuxer != null && mAudioTrackIndex != -1 && mVideoTrackIndex != -1) {
                try {
                    mMuxer.stop();
                    mMuxer.release();
                    mMuxer = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                long mEndMillis = System.currentTimeMillis();
                // A segment that ran 1500 ms or less since start is deleted, using the plain path
                // for index 0 and the numbered name otherwise.
                if (mEndMillis - mBeginMillis <= 1500) {
                    // Example: a start at 5000 ms and a release at 6200 ms give 1200 ms, which is
                    // 1500 or less, so the file of the current segment is deleted.
                    File file = new File(index == 0 ? mFilePath : mFilePath + "-" + index + ".mp4");
                    file.delete();
                }
                mVideoTrackIndex = -1;
                mAudioTrackIndex = -1;
            } else if (mMuxer != null) {
                mMuxer.release();
                mMuxer = null;
            }
        }
    }

}
