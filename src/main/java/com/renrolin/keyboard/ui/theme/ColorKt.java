package com.renrolin.keyboard.ui.theme;

public abstract class ColorKt {

    public static final long LightBackground;

    public static final long DarkBackground;

    public static final long DarkSurface;

    public static final long PremiumBlue;

    public static final long SecondaryLight;

    public static final long SecondaryDark;

    public static final long gray;

    static {
        // Each literal is a 32-bit ARGB value passed to Compose's Color(Long). Only results
        // assigned to a field are kept.
        androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
        androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
        androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
        androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
        androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
        androidx.compose.ui.graphics.ColorKt.Color(4285155858L);
        androidx.compose.ui.graphics.ColorKt.Color(4294953574L);
        androidx.compose.ui.graphics.ColorKt.Color(4294675717L);
        // Colors are fixed when the class initializes. Changing a value here changes every screen
        // that reads the field.
        LightBackground = androidx.compose.ui.graphics.ColorKt.Color(4294507004L);
        DarkBackground = androidx.compose.ui.graphics.ColorKt.Color(4278850085L);
        androidx.compose.ui.graphics.ColorKt.Color(4279637526L);
        androidx.compose.ui.graphics.ColorKt.Color(4293651435L);
        androidx.compose.ui.graphics.ColorKt.Color(4283215696L);
        DarkSurface = androidx.compose.ui.graphics.ColorKt.Color(4279638830L);
        PremiumBlue = androidx.compose.ui.graphics.ColorKt.Color(4278331902L);
        // SecondaryLight and SecondaryDark hold the same value and compare equal. Edit each one
        // separately.
        SecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4282686972L);
        SecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4282686972L);
        gray = androidx.compose.ui.graphics.ColorKt.Color(4293783021L);
        androidx.compose.ui.graphics.ColorKt.Color(4284637281L);
        androidx.compose.ui.graphics.ColorKt.Color(4278349052L);
    }
}
