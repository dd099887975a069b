/*
 * Integer codes choosing the resource type ImageLoader requests: GIF, bitmap, file, drawable.
 */
package com.garravik.rsapp.common.glide;

public interface GlideRequestType {
    int GIF = 1;
    int BITMAP = 2;
    int FILE = 3;
    int DRAWABLE = 4;
}
