/*
 * Integer codes for ImageLoader shapes; 4 means a caller-supplied transformation.
 */
package com.garravik.rsapp.common.glide;

public interface GlideTransform {
    int fitCenter = 1;
    int circleCrop = 2;
    int centerCrop = 3;
    int custom = 4;
}
