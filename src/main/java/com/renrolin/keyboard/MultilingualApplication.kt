package com.renrolin.keyboard

import android.content.Context

/**
 * The application reached from any context, as the Kotlin callers write it
 * (`context.multilingualApplication()`); MyApplicationClassKt does the work.
 */
fun Context.multilingualApplication(): MyApplicationClass = MyApplicationClassKt.multilingualApplication(this)
