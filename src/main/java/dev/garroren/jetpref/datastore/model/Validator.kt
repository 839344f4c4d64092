package dev.garroren.jetpref.datastore.model

/** Checks made when a preference is declared. */
object Validator {
    private val keyRegex = Regex("^[a-zA-Z0-9_]+$")

    /** A key must be non-empty and made of letters, digits and underscores only. */
    @JvmStatic
    fun validateKey(key: String) {
        require(keyRegex.matches(key)) { "Invalid preference key \"$key\": use letters, digits and _ only" }
    }
}
