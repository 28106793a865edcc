package com.obmelix.beauty.network.okhttp;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that GlideRequests stores (in the form Glide's annotation processor
 * would generate; the app adds no options of its own).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
