/*
 * Turns one callback interface into navigation actions on a single NavHostController, with the
 * fixed classId picking the action at every call. Id 0 configures a NavOptionsBuilder, and ids 1
 * through 8 pop the back stack. Id 9 opens the image crop route with saveAsTheme=true, and any
 * other id opens it with saveAsTheme=false. Every branch returns Unit.
 */
package com.renrolin.keyboard.ui.nav

import android.net.Uri

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import kotlin.jvm.functions.Function1

// Navigation callbacks bound to one controller; classId selects the action.
class HomeNavControllerCallback(
    private val controller: NavHostController,
    private val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val controller = this.controller
        when (classId) {
            0 -> {
                // Pops everything above the graph's start destination and saves its state. With
                // launchSingleTop and restoreState set, a repeated tap neither stacks a second
                // copy of the target nor loses its saved state.
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(controller.graph.startDestinationId) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
                return unit
            }
            1 -> {
                // The Boolean is only cast, not read, so a value of another type throws before
                // popping. The result of popBackStack is ignored.
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            2 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            3 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            4 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            5 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            6 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            7 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            8 -> {
                p1 as Boolean
                controller.popBackStack()
                return unit
            }
            9 -> {
                val uri = p1 as Uri
                val s = Uri.encode(uri.toString())
                controller.navigate("image_crop/" + s + "?saveAsTheme=true")
                return unit
            }
            else -> {
                val uri = p1 as Uri
                val s = Uri.encode(uri.toString())
                controller.navigate("image_crop/" + s + "?saveAsTheme=false")
                return unit
            }
        }
    }
}
