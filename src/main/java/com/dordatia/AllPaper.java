/*
 * Shows a screen of 21 buttons plus a banner ad, and on each tap opens the activity matching that
 * button, putting an interstitial ad in front when one is ready. onCreate registers this activity
 * as the single click listener of every button and starts loading both ads; onClick then picks the
 * target from the tapped view's id. The interstitial and the intent field are shared by all
 * buttons. Each tap replaces the ad listener, so when an ad closes it launches the screen of the
 * most recent tap and requests a fresh interstitial for the next one.
 */
package com.dordatia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implementing View.OnClickListener itself lets one onClick method serve all 21 buttons, telling
 * them apart only by view id.
 */
public class AllPaper extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and reused for every tap; it holds at most one ready ad, which is
     * why onAdClosed asks for a new one each time.
     */
    private InterstitialAd interstitialAd;
    /**
     * Overwritten by whichever branch or ad-close callback runs last; it is rebuilt right before
     * each startActivity, so a stale value is never used.
     */
    private Intent intent;
    /**
     * Banner view taken from the layout; it is loaded once in onCreate and not touched afterwards.
     */
    AdView mAdView;

    /**
     * Each field is bound to the layout id with the same number and used only to register the
     * listener; in onClick, ButtonIdN leads to BN.
     */
    private Button ButtonId1,ButtonId2,ButtonId3,ButtonId4,ButtonId5,ButtonId6,ButtonId7,ButtonId8,ButtonId9,ButtonId10,
            ButtonId11,ButtonId12,ButtonId13,ButtonId14,ButtonId15,ButtonId16,ButtonId17,ButtonId18,ButtonId19,
            ButtonId20,ButtonId21;

    /**
     * Order matters: setContentView has to run before the findViewById calls, otherwise every
     * lookup returns null and the listener registration below throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_paper);

        // Assumes the layout declares all 21 ids; if one is missing, that lookup gives null and
        // the matching setOnClickListener call throws a NullPointerException.
        ButtonId1 = findViewById(R.id.ButtonId1);
        ButtonId2 = findViewById(R.id.ButtonId2);
        ButtonId3 = findViewById(R.id.ButtonId3);
        ButtonId4 = findViewById(R.id.ButtonId4);
        ButtonId5 = findViewById(R.id.ButtonId5);
        ButtonId6 = findViewById(R.id.ButtonId6);
        ButtonId7 = findViewById(R.id.ButtonId7);
        ButtonId8 = findViewById(R.id.ButtonId8);
        ButtonId9 = findViewById(R.id.ButtonId9);
        ButtonId10 = findViewById(R.id.ButtonId10);
        ButtonId11 = findViewById(R.id.ButtonId11);
        ButtonId12 = findViewById(R.id.ButtonId12);
        ButtonId13 = findViewById(R.id.ButtonId13);
        ButtonId14 = findViewById(R.id.ButtonId14);
        ButtonId15 = findViewById(R.id.ButtonId15);
        ButtonId16 = findViewById(R.id.ButtonId16);
        ButtonId17 = findViewById(R.id.ButtonId17);
        ButtonId18 = findViewById(R.id.ButtonId18);
        ButtonId19 = findViewById(R.id.ButtonId19);
        ButtonId20 = findViewById(R.id.ButtonId20);
        ButtonId21 = findViewById(R.id.ButtonId21);


        // Passing the activity as the listener for every button routes every tap through the one
        // onClick method below.
        ButtonId1.setOnClickListener(AllPaper.this);
        ButtonId2.setOnClickListener(AllPaper.this);
        ButtonId3.setOnClickListener(AllPaper.this);
        ButtonId4.setOnClickListener(AllPaper.this);
        ButtonId5.setOnClickListener(AllPaper.this);
        ButtonId6.setOnClickListener(AllPaper.this);
        ButtonId7.setOnClickListener(AllPaper.this);
        ButtonId8.setOnClickListener(AllPaper.this);
        ButtonId9.setOnClickListener(AllPaper.this);
        ButtonId10.setOnClickListener(AllPaper.this);
        ButtonId11.setOnClickListener(AllPaper.this);
        ButtonId12.setOnClickListener(AllPaper.this);
        ButtonId13.setOnClickListener(AllPaper.this);
        ButtonId14.setOnClickListener(AllPaper.this);
        ButtonId15.setOnClickListener(AllPaper.this);
        ButtonId16.setOnClickListener(AllPaper.this);
        ButtonId17.setOnClickListener(AllPaper.this);
        ButtonId18.setOnClickListener(AllPaper.this);
        ButtonId19.setOnClickListener(AllPaper.this);
        ButtonId20.setOnClickListener(AllPaper.this);
        ButtonId21.setOnClickListener(AllPaper.this);

        /*show ad*/

        mAdView = findViewById(R.id.adView);
        // The banner uses a default AdRequest with no extra settings.
        mAdView.loadAd(new AdRequest.Builder().build());

        // The interstitial needs its ad unit id set before loadAd is called, so these three lines
        // must stay in this order.
        interstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource, so it can be changed without touching code.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading here, before any tap, gives the ad time to arrive; until it does, isLoaded
        // returns false and taps go straight to the target screen.
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Each of the 21 blocks below tests the id on its own and follows the same steps: show the ad
     * if one is ready, otherwise start the target now, then replace the ad listener so that
     * closing the ad starts that same target. Example: tapping ButtonId4 with no ad ready starts
     * B4 at once; with an ad ready, B4 starts only after the user closes the ad.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ButtonId1) {

            // isLoaded is the only gate; once an ad has been shown it is no longer loaded, so
            // showing another needs a new loadAd.
            if (interstitialAd.isLoaded()) {

                // Showing the ad does not open the target; that waits for onAdClosed in the
                // listener set just below.
                interstitialAd.show();

            }else {

                // Fallback when no ad is ready, so a tap is never held up by ad loading.
                intent = new Intent(AllPaper.this, B1.class);
                startActivity(intent);

            }
            // Installed after show(), which still works because the ad can close only through a
            // later user action, after onClick has returned. The no-ad path replaces the listener
            // too, so a listener left over from an earlier tap never fires for the wrong button.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    // The intent is rebuilt here instead of reusing the field, which a later tap
                    // may have overwritten.
                    intent = new Intent(AllPaper.this, B1.class);
                    // Requests the next interstitial before leaving, so it can load while the user
                    // is on the target screen and be ready for the next tap.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // Same steps as the first block, with B2 as the target in both the direct path and the
        // ad-close path.
        if (view.getId() == R.id.ButtonId2) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B2.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    // Keep this target the same as the direct path above; if the two differ, the
                    // screen a tap opens depends on whether an ad happened to be ready.
                    intent = new Intent(AllPaper.this, B2.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId3 leads to B3 in both paths.
        if (view.getId() == R.id.ButtonId3) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B3.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B3.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId4 leads to B4; the worked example in the onClick comment follows this block.
        if (view.getId() == R.id.ButtonId4) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B4.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B4.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId5 leads to B5; the listener set here replaces the one from any earlier tap.
        if (view.getId() == R.id.ButtonId5) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B5.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B5.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId6 leads to B6.
        if (view.getId() == R.id.ButtonId6) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B6.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B6.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId7 leads to B7.
        if (view.getId() == R.id.ButtonId7) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B7.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B7.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId8 leads to B8.
        if (view.getId() == R.id.ButtonId8) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B8.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B8.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId9 leads to B9.
        if (view.getId() == R.id.ButtonId9) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B9.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B9.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId10 leads to B10. Because the blocks are separate ifs rather than else-ifs, every
        // later id test still runs after a match, but only the block whose id matches does
        // anything.
        if (view.getId() == R.id.ButtonId10) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B10.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B10.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId11 leads to B11.
        if (view.getId() == R.id.ButtonId11) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B11.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B11.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId12 leads to B12.
        if (view.getId() == R.id.ButtonId12) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B12.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B12.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId13 leads to B13.
        if (view.getId() == R.id.ButtonId13) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B13.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B13.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId14 leads to B14.
        if (view.getId() == R.id.ButtonId14) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B14.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B14.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId15 leads to B15.
        if (view.getId() == R.id.ButtonId15) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B15.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B15.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId16 leads to B16.
        if (view.getId() == R.id.ButtonId16) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B16.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B16.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId17 leads to B17.
        if (view.getId() == R.id.ButtonId17) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B17.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B17.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId18 leads to B18.
        if (view.getId() == R.id.ButtonId18) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B18.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B18.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId19 leads to B19.
        if (view.getId() == R.id.ButtonId19) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B19.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B19.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // ButtonId20 leads to B20.
        if (view.getId() == R.id.ButtonId20) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B20.class);
                startActivity(intent);

            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B20.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(intent);

                }
            });

        }

        // The last block, where ButtonId21 leads to B21; adding a button means a new field, its
        // lookup and registration in onCreate, and a block like this one with the same target in
        // both paths.
        if (view.getId() == R.id.ButtonId21) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }else {

                intent = new Intent(AllPaper.this, B21.class);
                startActivity(intent);

            }
            // As in every block, this replaces the shared listener, so if the user taps ButtonId21
            // and then closes the ad, B21 opens and a new interstitial load begins.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    intent = new Intent(AllPaper.this, B21.class);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    // startActivity runs after loadAd, so the new ad request is already made when
                    // the target screen takes over.
                    startActivity(intent);

                }
            });

        }

    }
}
