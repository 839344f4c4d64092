package org.multilingualkeyboard.lib.snygg

/** Declares which properties of a [SnyggPropertySet] an element's style may set. */
class SnyggPropertySetSpecBuilder {
    val supportedProperties = mutableSetOf<String>()

    fun background() {
        supportedProperties += "background"
    }

    fun foreground() {
        supportedProperties += "foreground"
    }

    fun font() {
        supportedProperties += "fontSize"
    }

    fun shape() {
        supportedProperties += "shape"
    }
}
