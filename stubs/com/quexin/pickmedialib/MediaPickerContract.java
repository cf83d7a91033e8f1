/** Stand-in for pickmedialib's picker contract: hands on to the system ACTION_GET_CONTENT picker. */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.*;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.*;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private MediaPickerParameter last = new MediaPickerParameter();

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        last = input != null ? input : new MediaPickerParameter();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(last.picture ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        return last.max > 1 ? intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) : intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        List<LocalMedia> items = new ArrayList<>();
        ClipData clip = intent != null ? intent.getClipData() : null;
        boolean ok = resultCode == Activity.RESULT_OK && intent != null && (clip != null || intent.getData() != null);
        for (int i = 0; ok && clip != null && i < clip.getItemCount() && items.size() < Math.max(1, last.max); i++) {
            if (clip.getItemAt(i).getUri() != null) items.add(new LocalMedia(clip.getItemAt(i).getUri().toString()));
        }
        if (ok && items.isEmpty() && intent.getData() != null) items.add(new LocalMedia(intent.getData().toString()));
        return new MediaPickerResult(ok, items, last.requestCode);
    }
}
