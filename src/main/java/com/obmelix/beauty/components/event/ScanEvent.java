/*
 * Pairs an int status named issucess with a result string; the int is stored without any range
 * check.
 */
package com.obmelix.beauty.components.event;

public class ScanEvent {
    public int issucess;
    public String result;

    public ScanEvent(int issucess, String result) {
        this.issucess = issucess;
        this.result = result;
    }
}
