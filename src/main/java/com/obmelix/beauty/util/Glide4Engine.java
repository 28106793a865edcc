package com.obmelix.beauty.util;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine the app hands to Matisse for the picker's thumbnails and previews. The picker
 * in use (see stubs/com/zhihu/matisse) draws its own images and asks the engine for nothing, so
 * there is nothing here to implement.
 */
public class Glide4Engine implements ImageEngine {
}
