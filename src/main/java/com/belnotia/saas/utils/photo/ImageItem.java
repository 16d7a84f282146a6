/*
 * Parcelable carrier for one image path, so it can travel in Intent extras.
 */
package com.belnotia.saas.utils.photo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张待裁剪的图片，放在 extras 的 "ImageItem" 里传递
 */
public class ImageItem implements Parcelable {
    public String imagePath;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        // The read must mirror writeToParcel: one string, in the same position. A null path
        // round-trips as null.
        imagePath = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}
