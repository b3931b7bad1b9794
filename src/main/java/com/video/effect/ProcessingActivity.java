/*
 * Turns a picked image into an effect video by running ffmpeg commands one at a time on a
 * ShellCommandTask, with this activity as the listener for output, error and finish events. With
 * no repeat count set, it runs a single overlay encode of the image onto the effect video.
 * Otherwise it first concatenates the effect video with itself into a fixed temporary file, and
 * onFinish then starts the encode on that file. The merging and failed flags are shared between
 * the starters and the callbacks and decide what onFinish does next. A successful encode opens
 * ResultActivity with the output path and deletes the temporary merged file.
 */
package com.video.effect;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;

import app.ui.binding.ProgressBaseBinding;

import com.garnobex.photo.animated.video.effect.R;
import com.garnobex.utils.CommandBuilder;
import com.garnobex.utils.GalleryUtils;
import com.garnobex.utils.LogUtils;

import com.github.hiteshsondhi88.services.CommandListener;
import com.github.hiteshsondhi88.services.ShellCommandTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Runs either one encode or a concat merge followed by an encode; the merging flag tells the
 * finish callback onFinish which of the two steps just ended.
 */
public class ProcessingActivity extends AppCompatActivity implements CommandListener {

    ProgressBaseBinding binding;
    /**
     * Task for the ffmpeg step that is currently running; each step replaces it with a new task.
     */
    ShellCommandTask ffmpegTask;

    String inputPath;
    /**
     * Video that gets encoded; it starts as the effect video and becomes mergedPath once the
     * concat step ends.
     */
    String videoPath;
    String mergedPath;
    String outputPath;

    AppConfig settings = AppConfig.getInstance();

    /**
     * Whole seconds of the video being encoded, used to scale progress; the starting value of 1
     * only matters until runFfmpegEncode reads the real duration.
     */
    int durationSeconds = 1;
    boolean merging = false;
    /**
     * Set by onError and checked first in onFinish; nothing here sets it back to false.
     */
    boolean failed = false;

    private boolean saveToGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.processing_screen);
        // Keeps the display on while the encode runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Processing");
        settings.applyToolbarTypeface(binding.toolbar);
        binding.text.setTypeface(settings.typeface);
        // Sizes are scaled from a 720 by 1280 reference screen, so on a 1080 by 1920 screen the
        // text is 36 px, the progress frame 525 px square and each margin 60 px.
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24 * settings.screenWidth / 720);
        int size = 350 * settings.screenWidth / 720;
        LinearLayout.LayoutParams progressFrameParams = new LinearLayout.LayoutParams(size, size);
        progressFrameParams.topMargin = 40 * settings.screenHeight / 1280;
        progressFrameParams.bottomMargin = 40 * settings.screenHeight / 1280;
        binding.progressFrame.setLayoutParams(progressFrameParams);
        AdManager.getInstance().showNativeAd(this, binding.frame, R.layout.abc_progress);
        binding.progressBar.setProgress(0);
        inputPath = getIntent().getExtras().getString("imagepath");
        videoPath = settings.effectVideoPath;
        // A maxCount of 0 means the effect video is used once; any other value joins that many
        // copies of it before encoding.
        if (settings.maxCount == 0) {
            merging = false;
            runFfmpegEncode();
        } else {
            merging = true;
            startConcatMerge();
        }
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the metadata read leave the method
     * without a throws clause.
     */
    @SneakyThrows
    private void runFfmpegEncode() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, Uri.fromFile(new File(videoPath)));
        // The metadata duration is in milliseconds, so dividing by 1000 below drops the fraction;
        // 4,800 ms gives 4 seconds.
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long timeInMillisec = Long.parseLong(time);
        durationSeconds = (int) (timeInMillisec / 1000);
        retriever.release();

        // Clearing the flag makes onOutput parse progress and makes onFinish go to the result
        // screen once this encode ends.
        merging = false;
        outputPath = createOutputPath();
        String command = CommandBuilder.buildOverlayArgs(inputPath, videoPath, outputPath);
        LogUtils.log("ProcessingActivity", "command: " + command);

        try {
            ffmpegTask = new ShellCommandTask(this, command, this);
            ffmpegTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String createOutputPath() {
        File folder = new File(Environment.getExternalStorageDirectory(), settings.folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The file name comes from the current time in whole seconds since the epoch.
        String outputName = "video_" + (System.currentTimeMillis() / 1000) + ".mp4";
        return folder.getPath() + File.separator + outputName;
    }

    private static String quotePath(String path) {
        return "\"" + path + "\"";
    }

    // Writes the ffmpeg concat list file and returns its path, or null on failure
    private String writeConcatList(List<String> paths) {
        try {
            // The list goes in a private app directory. If an old list can't be deleted, a new
            // uniquely named temp file in the same directory is used instead.
            File dir = getDir("tmpvidmerglist", MODE_PRIVATE);
            File listFile = new File(dir, "ffmpeg-vid-merge-list.txt");
            if (listFile.exists()) {
                boolean deleted = listFile.delete();
                if (!deleted) {
                    listFile = File.createTempFile("ffmpeg-vid-merge-list", ".txt", getDir("tmpvidmerglist", MODE_PRIVATE));
                }
            }
            BufferedWriter writer;
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(listFile)));
            try {
                for (String p : paths) {
                    // Writes one "file '<path>'" line per clip, the input format that ffmpeg's
                    // concat demuxer reads.
                    String line = "file '" + p + "'\n";
                    writer.write(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return listFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void startConcatMerge() {
        String effectVideoPath = settings.effectVideoPath;
        List<String> clips = new ArrayList<>();
        // Adds the same effect video maxCount times, so the merged file is that clip played
        // maxCount times in a row.
        for (int i = 0; i < settings.maxCount; i++) {
            clips.add(effectVideoPath);
        }
        try {
            // The merged file always has the same path, so any copy left from an earlier run is
            // removed before the concat writes a new one.
            if (new File(createMergedPath()).exists()) {
                new File(createMergedPath()).delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mergedPath = createMergedPath();
        String listFile = writeConcatList(clips);
        // "-safe 0" lets the concat demuxer accept the absolute paths in the list, and "-c copy"
        // joins the streams without re-encoding them.
        final String command = "-f concat -safe 0 -i " + quotePath(listFile) + " -c copy " + quotePath(mergedPath);
        merging = true;

        try {
            ffmpegTask = new ShellCommandTask(this, command, this);
            ffmpegTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String createMergedPath() {
        File folder = new File(Environment.getExternalStorageDirectory(), settings.folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A fixed name rather than a timestamp, so onFinish and the next run can find this file
        // again and delete it.
        String outputName = "video.mp4";
        return folder.getPath() + File.separator + outputName;
    }

    @Override
    public void onError(String error) {
        // Only records the failure; onFinish acts on it.
        failed = true;
    }

    // Parses the ffmpeg progress output to update the progress bar
    @Override
    public void onOutput(String output) {
        String time;
        try {
            // Progress is shown only for the encode; output from the concat step is ignored.
            if (!merging) {
                if (output.contains("frame= ")) {
                    // The sixth '='-separated field holds the time value followed by "bitrate".
                    // Stripping the colons and dots turns "00:01:05.20" into 10520 (hhmmsscc), which
                    // the next lines turn into 6520 hundredths of a second.
                    time = output.split("=")[5];
                    time = time.replace("bitrate", "");
                    time = time.replace(":", "");
                    time = time.replace(".", "").trim();
                    int t = Integer.valueOf(time);
                    t = t / 1000000 * 360000 + t / 10000 % 100 * 6000 + t % 10000;
                    // This works out to t / (durationSeconds + 1), a percentage because t is in
                    // hundredths of a second. With 6520 and a 64-second video, m is 6520 / 65 =
                    // 100. The + 1 also keeps a video under one second from dividing by zero.
                    int m = (t * 100) / ((durationSeconds + 1) * 100);
                    // The status text is hidden once the first nonzero progress value arrives.
                    if (m > 0) {
                        binding.text.setVisibility(View.GONE);
                    }
                    try {
                        binding.progressBar.setProgress(m);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        LogUtils.log("onFinish", "");
        if (failed) {
            // A failed merge or encode opens no result screen; this one closes with a message.
            Toast.makeText(this, "Process failed", Toast.LENGTH_SHORT).show();
            finish();
        } else if (merging) {
            merging = false;
            videoPath = mergedPath;
            runFfmpegEncode();
        } else {
            // Registers the new video with the gallery only when saveToGallery is set.
            if (saveToGallery) {
                GalleryUtils.addToGallery(this, outputPath);
            }
            Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
            intent.putExtra("videopath", outputPath);
            startActivity(intent);
            finish();
            try {
                // Removes the temporary merged file after the result screen has been started. The
                // path is fixed, so this runs even when no merge happened.
                if (new File(createMergedPath()).exists()) {
                    new File(createMergedPath()).delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The super call is left out, so Back only shows this message and never leaves the screen
        // while ffmpeg runs.
        Toast.makeText(this, "Please wait until process finish", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            Toast.makeText(this, "Please wait until process finish", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
