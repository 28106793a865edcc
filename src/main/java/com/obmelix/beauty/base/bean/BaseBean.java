package com.obmelix.beauty.base.bean;

import java.io.Serializable;

/**
 * Reply envelope shared by every backend answer: {"status": true|false, "responseCode": "...",
 * "message": "...", ...} with the payload under "entry" or "data" in the subclasses. Callers read
 * the fields directly or through getCode/getMsg, which return responseCode and message.
 */
public class BaseBean implements Serializable {
    public boolean status;
    public String responseCode;
    public String message;

    public String getCode() {
        return responseCode;
    }

    public String getMsg() {
        return message;
    }
}
