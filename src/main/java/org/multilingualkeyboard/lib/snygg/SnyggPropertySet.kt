package org.multilingualkeyboard.lib.snygg

import org.multilingualkeyboard.lib.snygg.value.SnyggImplicitInheritValue
import org.multilingualkeyboard.lib.snygg.value.SnyggValue

/** The style of one element of the keyboard: each property unset unless the theme gives it. */
data class SnyggPropertySet(
    val background: SnyggValue = SnyggImplicitInheritValue,
    val foreground: SnyggValue = SnyggImplicitInheritValue,
    val borderColor: SnyggValue = SnyggImplicitInheritValue,
    val borderWidth: SnyggValue = SnyggImplicitInheritValue,
    val shadowElevation: SnyggValue = SnyggImplicitInheritValue,
    val shape: SnyggValue = SnyggImplicitInheritValue,
    val fontSize: SnyggValue = SnyggImplicitInheritValue,
)
