/*
 * Like ProjectFirstEvent without firstName: a second name and a price, both kept as Strings.
 */
package com.obmelix.beauty.components.event;

public class ProjectSecondEvent {

    public String secondName;
    public String price;

    public ProjectSecondEvent(String secondName, String price) {
        this.secondName = secondName;
        this.price = price;
    }

}
