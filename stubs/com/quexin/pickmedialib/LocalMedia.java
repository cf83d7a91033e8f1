/** Stand-in for pickmedialib's picked item. */
package com.quexin.pickmedialib;

public class LocalMedia {
    private final String path;

    LocalMedia(String path) { this.path = path; }
    public String getPath() { return path; }
}
