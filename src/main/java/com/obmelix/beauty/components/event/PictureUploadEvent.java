/*
 * Holds no fields, so its type alone is the whole message.
 */
package com.obmelix.beauty.components.event;

public class PictureUploadEvent {
    public PictureUploadEvent() {
    }
}
