package com.renrolin.keyboard.core.monetization

/**
 * The splash's full-screen ad load has ended (classId 0 app-open, 1 interstitial, loaded or not):
 * the splash step goes on.
 */
class AdActivityManagerLambda1(private val next: () -> Unit, private val classId: Int) : () -> Unit {
    override fun invoke() {
        next()
    }
}
