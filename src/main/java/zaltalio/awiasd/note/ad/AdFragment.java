package zaltalio.awiasd.note.ad;

import zaltalio.awiasd.note.base.BaseFragment;

/**
 * Fragment base with the interstitial hook. No ad SDK is bundled, so the ad counts as closed at
 * once and the pending click runs straight away.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        // The pending click runs at once, inside the showAd call.
        handlePendingClick();
    }

    /**
     * Runs the action the user tapped, once the ad is closed.
     */
    protected void handlePendingClick() {
    }
}
