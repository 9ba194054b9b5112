package com.fenlania.education.event;

/**
 * Posted when the permissions asked for under a tag are granted.
 */
public class PermissionEvent {
    private final String requestCode;

    public PermissionEvent(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestCode() {
        return requestCode;
    }
}
