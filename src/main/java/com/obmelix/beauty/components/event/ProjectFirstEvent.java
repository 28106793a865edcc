/*
 * Carries three public strings: first name, second name and price. The price is held as a String,
 * not as a numeric type.
 */
package com.obmelix.beauty.components.event;

public class ProjectFirstEvent {

    public String firstName;
    public String secondName;
    public String price;

    public ProjectFirstEvent(String firstName, String secondName, String price) {
        this.firstName = firstName;
        this.secondName = secondName;
        this.price = price;
    }

}
