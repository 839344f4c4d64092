/*
 * Runs one of three coroutine bodies, chosen by classId, as a SuspendLambda that takes a
 * CoroutineScope. invoke builds a fresh copy through create and runs its invokeSuspend at once
 * with a successful Unit result. invokeSuspend rethrows a failed result, then either runs the
 * default theme task or, when isDarkTheme is set, searches with the state's value as the query.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renrolin.keyboard

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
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
     * Copies every field into a new instance and casts receiver to the type its case needs; value
     * is unused, and any classId other than 0 or 1 becomes 2.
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

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                (create(p1, p2) as ImeUiWrapperLambda).invokeSuspend(Result.success(unit))
                // Unit is returned directly, so the caller never sees a suspension marker from
                // invokeSuspend.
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
        // The state is read once per run, before the result check; cases 1 and 2 cast it to
        // String, so any other value throws ClassCastException.
        val value = state.value
        val isDarkTheme = isDarkTheme
        val self = receiver
        when (classId) {
            0 -> {
                val service = self as KeyboardMainService
                result.getOrThrow()
                ImeUiWrapperDefaultThemeTask(isDarkTheme, service, state)()
                return unit
            }
            1 -> {
                result.getOrThrow()
                // With isDarkTheme false the body does nothing and just returns Unit.
                if (isDarkTheme) {
                    (self as multilingualImeViewModel).searchedGifs(value as String, false)
                }
                return unit
            }
            else -> {
                result.getOrThrow()
                if (isDarkTheme) {
                    (self as multilingualImeViewModel).searchedStickers(value as String)
                }
                return unit
            }
        }
    }
}
