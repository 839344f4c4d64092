@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renrolin.keyboard

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.ui.screens.main.home.themes.applyStandardKeyboardTheme
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body shared by three effects: applying the default theme (0),
 * searching GIFs (1) and searching stickers (2).
 */
class ImeUiWrapperLambda(
    val isDarkTheme: Boolean,
    val receiver: Any,
    val state: MutableState<*>,
    completion: Continuation<Any?>?,
    val classId: Int,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    /**
     * Returns a fresh copy with the same captured flag, receiver and state, and ignores value.
     * classId picks the receiver cast, so a receiver of the wrong type fails here with a
     * ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val first = state
        val continuation = completion as Continuation<Any?>
        return when (classId) {
            0 -> ImeUiWrapperLambda(isDarkTheme, receiver as KeyboardMainService, first, continuation, 0)
            1 -> ImeUiWrapperLambda(isDarkTheme, receiver as multilingualImeViewModel, first, continuation, 1)
            else -> ImeUiWrapperLambda(isDarkTheme, receiver as multilingualImeViewModel, first, continuation, 2)
        } as Continuation<Unit>
    }

    /**
     * Every branch builds a copy and runs it to the end at once. No body suspends, so the result
     * is always Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                (create(p1, p2) as ImeUiWrapperLambda).invokeSuspend(Result.success(unit))
                return unit
            }
            1 -> {
                (create(p1, p2) as ImeUiWrapperLambda).invokeSuspend(Result.success(unit))
                return unit
            }
            else -> {
                (create(p1, p2) as ImeUiWrapperLambda).invokeSuspend(Result.success(unit))
                return unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        // The state is read once per run, so a change made later is seen only on the next run.
        val value = state.value
        val isDarkTheme = isDarkTheme
        val self = receiver
        when (classId) {
            0 -> {
                // Branch 0 needs the state value to be a Number. Any value other than 1, 2 or 3
                // leaves the theme unchanged.
                val service = self as KeyboardMainService
                // Rethrows a failure handed in on resume before any theme is applied.
                result.getOrThrow()
                // 1 follows the dark-theme flag, 2 forces light, 3 forces dark
                when ((value as Number).toInt()) {
                    1 -> {
                        if (isDarkTheme) {
                            val viewModel = service.getMultilingualImeViewModel()
                            val context = service
                            // Only the first entry of the default list is applied.
                            val item = EntryPoints.getDefaultDarkTheme().first() as KeyboardItemCard
                            applyStandardKeyboardTheme(viewModel, context, item)
                        } else {
                            val viewModel2 = service.getMultilingualImeViewModel()
                            val context2 = service
                            val item2 = EntryPoints.getDefaultLightTheme(context2).first() as KeyboardItemCard
                            applyStandardKeyboardTheme(viewModel2, context2, item2)
                        }
                    }
                    2 -> {
                        val viewModel3 = service.getMultilingualImeViewModel()
                        val context3 = service
                        val item3 = EntryPoints.getDefaultLightTheme(context3).first() as KeyboardItemCard
                        applyStandardKeyboardTheme(viewModel3, context3, item3)
                    }
                    3 -> {
                        val viewModel4 = service.getMultilingualImeViewModel()
                        val context4 = service
                        val item4 = EntryPoints.getDefaultDarkTheme().first() as KeyboardItemCard
                        applyStandardKeyboardTheme(viewModel4, context4, item4)
                    }
                }
                return unit
            }
            // The state value must be a String. The search runs only when the flag is true; when
            // it is false, the query is ignored.
            1 -> {
                result.getOrThrow()
                if (isDarkTheme) {
                    (self as multilingualImeViewModel).searchedGifs(value as String, false)
                }
                return unit
            }
            else -> {
                result.getOrThrow()
                // Same gate as the GIF branch, and any classId other than 0 or 1 lands here.
                if (isDarkTheme) {
                    (self as multilingualImeViewModel).searchedStickers(value as String)
                }
                return unit
            }
        }
    }
}
