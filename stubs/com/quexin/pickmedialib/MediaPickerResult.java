/** Stand-in for pickmedialib's MediaPickerResult. */
package com.quexin.pickmedialib;

import java.util.List;

public class MediaPickerResult {
    private final boolean success;
    private final List<LocalMedia> items;
    private final int requestCode;

    MediaPickerResult(boolean success, List<LocalMedia> items, int requestCode) {
        this.success = success;
        this.items = items;
        this.requestCode = requestCode;
    }

    public boolean isSuccess() { return success; }
    public List<LocalMedia> getResultData() { return items; }
    public int getRequestCode() { return requestCode; }
}
