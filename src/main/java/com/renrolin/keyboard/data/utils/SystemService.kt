package com.renrolin.keyboard.data.utils

import android.content.Context
import androidx.core.content.ContextCompat

/** The system service of type [T]; throws if the system has none. */
inline fun <reified T : Any> Context.systemService(): T =
    checkNotNull(ContextCompat.getSystemService(this, T::class.java)) { "no system service ${T::class.java.name}" }
