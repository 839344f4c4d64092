/*
 * Maps one animated State value onto a single visual property, picked by discriminator. Graphics
 * layer branches set scale, alpha or vertical translation in place. Offset branches use the
 * receiver's density to turn a dp value into whole pixels. Taking and returning Any lets one
 * Function1 type serve both receiver shapes.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class SplashScreenLambda6(
    private val state: State<*>,
    private val discriminator: Int,
) : Function1<Any?, Any> {
    /**
     * The discriminator picks the branch. Branches 0, 2, 6 and the default write into a
     * GraphicsLayerScope and return Unit. Branches 1, 3, 4 and 5 read a Density and return
     * an IntOffset. A receiver or state value of the wrong type throws ClassCastException.
     */
    override fun invoke(graphicsLayer: Any?): Any {
        return when (discriminator) {
            0 -> {
                (graphicsLayer as GraphicsLayerScope).run {
                    // The same value goes to both axes, keeping the aspect ratio; for example, 0.5
                    // halves width and height.
                    scaleX = (state.value as Number).toFloat()
                    scaleY = (state.value as Number).toFloat()
                }
                Unit
            }

            1 -> {
                (graphicsLayer as Density).run {
                    // roundToPx multiplies by density and rounds; for example, 10 dp at density
                    // 2.5 gives 25 px.
                    IntOffset(
                        x = (state.value as Dp).roundToPx(),
                        y = 0,
                    )
                }
            }

            2 -> {
                (graphicsLayer as GraphicsLayerScope).run {
                    alpha = (state.value as Number).toFloat()
                }
                Unit
            }

            3 -> {
                (graphicsLayer as Density).run {
                    // Here the state holds a plain number treated as dp; for example, 4.3 at
                    // density 2 gives 8.6, rounded to 9 px.
                    IntOffset(
                        x = 0,
                        y = Dp((state.value as Number).toFloat()).roundToPx(),
                    )
                }
            }

            4 -> {
                (graphicsLayer as Density).run {
                    // Same computation as branch 1.
                    IntOffset(
                        x = (state.value as Dp).roundToPx(),
                        y = 0,
                    )
                }
            }

            5 -> {
                (graphicsLayer as Density).run {
                    // Same computation as branch 1.
                    IntOffset(
                        x = (state.value as Dp).roundToPx(),
                        y = 0,
                    )
                }
            }

            6 -> {
                (graphicsLayer as GraphicsLayerScope).run {
                    // The scope's density converts the number to pixels without rounding; for
                    // example, 12 at density 3 gives 36.
                    translationY = ((state.value as Number).toFloat() * density)
                }
                Unit
            }

            else -> {
                (graphicsLayer as GraphicsLayerScope).run {
                    // Any discriminator outside 0 to 6 gets the same translation as branch 6.
                    translationY = ((state.value as Number).toFloat() * density)
                }
                Unit
            }
        }
    }
}
