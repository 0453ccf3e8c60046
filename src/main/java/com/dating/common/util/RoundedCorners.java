/*
 * Rounds bitmap corners through Glide, converting the dp radius to pixels once. equals, hashCode
 * and the disk cache key all use that pixel radius, so Glide reuses cached results only for equal
 * radii.
 */
package com.dating.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by a radius in dp.
 */
public class RoundedCorners extends BitmapTransformation {
    private final int radius;

    public RoundedCorners(Context context, int radius) {
        // Example: radius 8 at density 3.0 gives 24 px, and at density 1.5 it gives 12.
        this.radius = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCorners && ((RoundedCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return RoundedCorners.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name plus the pixel radius, as UTF-8 bytes, keeps this key consistent with
        // equals and hashCode.
        messageDigest.update((RoundedCorners.class.getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}
