// Stand-in for the cropme library (com.takusemba:cropme, not served): the crop layout of the older
// View-based tree's crop screen layout; a plain frame, nothing calls its cropping.
package com.takusemba.cropme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropLayout extends FrameLayout {
    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
