package com.renrolin.keyboard.data.utils.keyboard.lib.ext;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public abstract class MultilingualCardDefaults {
    /**
     * Start 0, top 8, end 16, bottom 8, in constructor order.
     */
    public static final PaddingValuesImpl ContentPadding = new PaddingValuesImpl(0.0F, 8.0F, 16.0F, 8.0F);
}
