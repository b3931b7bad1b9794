package com.video.effect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;
import app.crop.DrawerFragment;
import app.preview.adapter.MainAdapter;
import app.task.EffectDownloader;
import app.ui.binding.DrawerBinding;

import com.garnobex.photo.animated.video.effect.R;

/**
 * The home screen: the effect grid, the drawer of promoted apps and the banner.
 */
public class LaunchActivity extends AppCompatActivity implements MainAdapter.OnMainItemListener, DrawerFragment.DrawerCallback {

    DrawerBinding binding;
    AppConfig settings = AppConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);
        setSupportActionBar(binding.toolbar);
        settings.applyToolbarTypeface(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar, R.string.app_name, R.string.app_name);
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer)).setCallback(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new MainAdapter(this, settings.effects, this));
        binding.mainProgress.setVisibility(settings.effects.isEmpty() ? View.VISIBLE : View.GONE);
        AdManager.getInstance().showAdViewBanner(this, binding.adFrame, false);
    }

    @Override
    public void onMainItemClick(int position) {
        AdManager.getInstance().maybeShowInterstitial(this, false);
        String name = settings.effects.get(position);
        EffectDownloader.download(this, name,
                path -> startActivity(new Intent(this, GalleryActivity.class).putExtra("name", name)));
    }

    @Override
    public void onDrawerItemClick(int position, String text) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
    }
}
