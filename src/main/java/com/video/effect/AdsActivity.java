package com.video.effect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.storage.AdManager;
import app.ui.binding.ActivityAdsBinding;

import com.garnobex.photo.animated.video.effect.R;

/**
 * Full-screen promo of the current promoImages item; the next opening shows the next one.
 */
public class AdsActivity extends AppCompatActivity {

    ActivityAdsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads);
        AdManager.getInstance().loadLocalPromo(binding.imageView, this);
        AdManager.getInstance().advanceLocalIndex();
        binding.closeButton.setOnClickListener(v -> finish());
    }
}
