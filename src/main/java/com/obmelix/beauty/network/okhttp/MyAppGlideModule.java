/*
 * A Glide app module that stops Glide from reading module declarations in the manifest.
 */
package com.obmelix.beauty.network.okhttp;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
