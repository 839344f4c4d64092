package com.renrolin.keyboard

import android.content.Context
import com.renrolin.keyboard.ime.clipboard.ClipboardManager
import com.renrolin.keyboard.ime.keyboard.KeyboardManager

/**
 * The application reached from any context, as the Kotlin callers write it
 * (`context.multilingualApplication()`); MyApplicationClassKt does the work.
 */
fun Context.multilingualApplication(): MyApplicationClass = MyApplicationClassKt.multilingualApplication(this)

/** The application's keyboard engine, as the Kotlin callers write it (`context.keyboardManager()`). */
fun Context.keyboardManager(): Lazy<KeyboardManager> = MyApplicationClassKt.keyboardManager(this)

/** The application's clipboard history (`context.clipboardManager()`). */
fun Context.clipboardManager(): Lazy<ClipboardManager> = multilingualApplication().clipboardManager
