/** Stand-in for QMUI arch's activity base (not served on Maven Central): back goes through doOnBackPressed(). */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
    @Override public void onBackPressed() { doOnBackPressed(); }
    protected void doOnBackPressed() { super.onBackPressed(); }
}
