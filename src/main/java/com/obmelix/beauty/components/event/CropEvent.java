/*
 * Carries one boolean saying whether a crop succeeded, kept in a public field.
 */
package com.obmelix.beauty.components.event;

public class CropEvent {

    public boolean isCropSuccess;

    public CropEvent(boolean isCropSuccess) {
        this.isCropSuccess = isCropSuccess;
    }
}
