/*
 * Holds no fields; the type itself is the whole message it delivers.
 */
package com.obmelix.beauty.components.event;

public class GetuiNoticeEvent {
    public GetuiNoticeEvent() {
    }
}
