/** Stand-in for pickmedialib's MediaPickerResult. */
package com.quexin.pickmedialib;

import java.util.List;

public class MediaPickerResult {
    private final boolean success;
    private final List<j_2> items;
    private final int requestCode;

    MediaPickerResult(boolean success, List<j_2> items, int requestCode) {
        this.success = success;
        this.items = items;
        this.requestCode = requestCode;
    }

    public boolean isSuccess() { return success; }
    public List<j_2> getResultData() { return items; }
    public int b() { return requestCode; }
}
