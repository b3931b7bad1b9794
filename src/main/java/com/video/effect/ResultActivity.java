package com.video.effect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;
import app.ui.binding.VideoEditorBinding;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;

/**
 * Plays the made video (extra "videopath") in a loop; Share sends it through GenericFileProvider.
 */
public class ResultActivity extends AppCompatActivity {

    VideoEditorBinding binding;
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Your Video");
        AppConfig.getInstance().applyToolbarTypeface(binding.toolbar);
        videoPath = getIntent().getStringExtra("videopath");
        binding.mainVideo.setVideoPath(videoPath);
        binding.mainVideo.setOnPreparedListener(mp -> mp.setLooping(true));
        binding.mainVideo.start();
        AdManager.getInstance().showAdViewBanner(this, binding.adBar, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_share, Menu.NONE, "Share").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoPath));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/mp4");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share video"));
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
