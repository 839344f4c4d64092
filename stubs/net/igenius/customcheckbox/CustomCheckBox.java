// Stand-in for the customcheckbox library (net.igenius:customcheckbox, not served): the check box of
// the older View-based tree's language rows; a plain platform check box.
package net.igenius.customcheckbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CustomCheckBox extends CheckBox {
    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
