package zaltalio.awiasd.note.ad;

import android.view.View;

import zaltalio.awiasd.note.base.BaseActivity;

/**
 * Activity base with the ad hooks. No ad SDK is bundled: banners stay empty and an interstitial
 * counts as closed at once.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * With no banner to load, the containers take no room.
     */
    protected void showBannerAd(View... containers) {
        // GONE rather than INVISIBLE, so the containers take no room. Null entries are skipped.
        for (View container : containers) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the interstitial due after a granted permission; onAdClosed follows when it closes.
     */
    protected void onPermissionGranted() {
        // With no ad, the granted path goes straight on in onAdClosed. Subclasses put the
        // follow-up action there.
        onAdClosed();
    }

    protected void onAdClosed() {
    }
}
