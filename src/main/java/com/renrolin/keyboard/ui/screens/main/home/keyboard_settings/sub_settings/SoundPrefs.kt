package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

/** The key-press sound style of the audio feedback. */
enum class SoundStylePref {
    SYSTEM_DEFAULT,
    CLICK,
    TYPEWRITER,
}

/** The custom key-press sound, used while the custom sound switch is on. */
enum class AudioPref {
    POP,
    BUBBLE,
    DROP,
}
