/*
 * Decodes an EditorInfo imeOptions integer into an action and two flags, all computed once at
 * construction. The constructor is private, so instances come only from fromImeOptionsInt or
 * default_. Action converts in both directions between the enum and the EditorInfo action
 * constants.
 */
package com.king.typing.fonts.photo.grammar.keyboard.main_classes

import android.view.inputmethod.EditorInfo

class ImeOptions private constructor(imeOptions: Int) {

        val action: Action

        /**
         * Test if this text editor have set flagNoEnterAction(= flag to inhibit ENTER key).
         *
         * @return true if no ENTER regardless of input mode
         */
        val flagNoEnterAction: Boolean

        /**
         * Test if this text editor have set flagNoPersonalizedLearning.
         *
         * @return true if flagNoPersonalizedLearning is set
         */
        val flagNoPersonalizedLearning: Boolean

        init {
            // For example, IME_ACTION_SEARCH combined with IME_FLAG_NO_ENTER_ACTION gives SEARCH
            // here and true for flagNoEnterAction below.
            action = Action.fromInt(imeOptions)
            // Each flag is tested by masking out its bit; a positive result means the editor set
            // it.
            flagNoEnterAction = imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION > 0
            flagNoPersonalizedLearning = imeOptions and EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING > 0
        }

        enum class Action {
            DONE, GO, NEXT, NONE, PREVIOUS, SEARCH, SEND, UNSPECIFIED;

            fun toInt(): Int {
                return when (this) {
                    // UNSPECIFIED maps back to IME_NULL, so fromInt(toInt()) returns the same
                    // action for every entry.
                    UNSPECIFIED -> EditorInfo.IME_NULL
                    NONE -> EditorInfo.IME_ACTION_NONE
                    GO -> EditorInfo.IME_ACTION_GO
                    SEARCH -> EditorInfo.IME_ACTION_SEARCH
                    SEND -> EditorInfo.IME_ACTION_SEND
                    NEXT -> EditorInfo.IME_ACTION_NEXT
                    DONE -> EditorInfo.IME_ACTION_DONE
                    PREVIOUS -> EditorInfo.IME_ACTION_PREVIOUS
                }
            }

            companion object {
                fun fromInt(imeOptions: Int): Action {
                    // Masking drops the flag bits, so only the action code is compared. IME_NULL
                    // maps to UNSPECIFIED, and any action value not listed falls through to NONE.
                    when (imeOptions and EditorInfo.IME_MASK_ACTION) {
                        EditorInfo.IME_NULL -> return UNSPECIFIED
                        EditorInfo.IME_ACTION_NONE -> return NONE
                        EditorInfo.IME_ACTION_GO -> return GO
                        EditorInfo.IME_ACTION_SEARCH -> return SEARCH
                        EditorInfo.IME_ACTION_SEND -> return SEND
                        EditorInfo.IME_ACTION_NEXT -> return NEXT
                        EditorInfo.IME_ACTION_DONE -> return DONE
                        EditorInfo.IME_ACTION_PREVIOUS -> return PREVIOUS
                    }
                    return NONE
                }
            }

        }

        companion object {

            /**
             * Gives options with action UNSPECIFIED and both flags false.
             */
            fun default_(): ImeOptions {
                return ImeOptions.fromImeOptionsInt(EditorInfo.IME_NULL)
            }

            fun fromImeOptionsInt(imeOptions: Int): ImeOptions {
                return ImeOptions(imeOptions)
            }
        }

}
