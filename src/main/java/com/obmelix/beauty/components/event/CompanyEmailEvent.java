/*
 * Pairs a content string with an int type in two public, reassignable fields.
 */
package com.obmelix.beauty.components.event;

public class CompanyEmailEvent {
    public String content;
    public int type;

    public CompanyEmailEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }

}
