// Stand-in for the Mobile Ads SDK's banner: a plain View that shows and loads no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK's view keeps the size.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest request) {
    }
}
