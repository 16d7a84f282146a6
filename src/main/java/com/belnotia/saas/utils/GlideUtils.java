/*
 * Loads a URL into an ImageView as a circular picture. The bitmap is center-cropped to the view's
 * size, then wrapped in a RoundedBitmapDrawable marked circular, in place of the plain bitmap the
 * target would otherwise set.
 */
package com.belnotia.saas.utils;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GlideUtils {

    //圆形头像
    public static void circle(String url, final ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
