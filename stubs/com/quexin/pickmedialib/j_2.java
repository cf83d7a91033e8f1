/** Stand-in for pickmedialib's picked item. */
package com.quexin.pickmedialib;

public class j_2 {
    private final String path;

    j_2(String path) { this.path = path; }
    public String getPath() { return path; }
}
