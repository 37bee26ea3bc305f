// Stand-in for Google's native ad templates (not served by any registry): the view a native ad is
// shown in. The stand-in ads SDK never fills a native ad, so the view stays empty.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // A stand-in NativeAd has no headline, media or icon to lay out.
    }
}
