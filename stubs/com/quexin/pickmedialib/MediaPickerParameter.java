/** Stand-in for pickmedialib's picker parameters. */
package com.quexin.pickmedialib;

public class MediaPickerParameter {
    boolean picture;
    int max = 1;
    int requestCode;

    public MediaPickerParameter picture() { picture = true; return this; }
    public MediaPickerParameter max(int max) { this.max = max; return this; }
    public MediaPickerParameter requestCode(int requestCode) { this.requestCode = requestCode; return this; }
}
