package com.garravik.rsapp.common.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequests keeps as its default request options: any other
 * RequestOptions is merged into a new GlideOptions first.
 */
public final class GlideOptions extends RequestOptions {
}
