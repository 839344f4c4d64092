/*
 * Adapts a no-argument click callback to a Boolean-taking function; both variants call onClick and
 * ignore the argument.
 */
package com.renrolin.keyboard.ui.screens.start

class OnBoardingAction(
    private val onClick: () -> Unit,
    private val variant: Int,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Boolean) {
        when (variant) {
            0 -> {
                onClick()
            }
            else -> {
                onClick()
            }
        }
    }
}
