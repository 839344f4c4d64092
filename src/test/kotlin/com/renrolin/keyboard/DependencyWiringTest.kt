/*
 * Checks that Hilt's singleton component hands the same suggestion repository to a work entry
 * point and to its own accessor. It then walks Hilt's view model path by hand to build a
 * KeyboardThemeViewModel, and round-trips a theme through its database: insert, observe, delete.
 * Robolectric runs the main looper only when asked, so idleUntil polls it while the database works
 * on other threads.
 */
package com.renrolin.keyboard

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import com.renrolin.keyboard.domain.model.Theme
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DependencyWiringTest {
    /** Runs the main looper until the condition holds; Room works on its own threads meanwhile. */
    private fun idleUntil(condition: () -> Boolean) {
        // Up to 200 rounds of about 10 ms each, so a condition gets roughly two seconds before the
        // test fails.
        repeat(200) {
            // Delivers work posted to the main thread, where viewModelScope collects.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // Reached only when every round passed without the condition holding.
        throw AssertionError("condition not met")
    }

    @Test
    fun component_givesTheEntryPointsAndViewModelsOneDatabase() {
        val app = ApplicationProvider.getApplicationContext<MyApplicationClass>()
        // generatedComponent returns an untyped object; the cast gives access to the component's
        // own accessors used below.
        val singleton = app.generatedComponent() as `DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
        val repository = EntryPointAccessors.fromApplication(app, WorkEntryPoint::class.java).suggestionRepository()
        assertTrue(repository is SuggestionRepositoryImpl)
        // Both paths return the same instance, so the repository is held once per application
        // component.
        assertSame(repository, singleton.suggestionRepository())

        // The path of Hilt's view model factory: retained component, activity keys, view model map
        val retained = singleton.retainedComponentBuilder().build() as `DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl`
        // A bare Activity is enough to build the activity component; only its view model keys and
        // builder are used.
        val activityComponent = retained.activityComponentBuilder().activity(Activity()).build() as `DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityCImpl`
        // Hilt's factory creates only view model classes found in this key set.
        assertTrue(KeyboardThemeViewModel::class.java in activityComponent.viewModelKeys)
        val viewModelComponent = activityComponent.viewModelComponentBuilder.savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as `DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl`
        // The map holds providers; get creates the view model together with its injected use
        // cases.
        val viewModel = viewModelComponent.hiltViewModelMap.getValue(KeyboardThemeViewModel::class.java).get() as KeyboardThemeViewModel

        // Inserts synchronously and keeps the returned id, so it can be matched against the
        // observed list.
        val id = runBlocking {
            viewModel.insertThemeUseCase(
                Theme(keyboardBackgroundColor = Color.Blue, keyBackgroundColor = Color.White, enterKeyBackgroundColor = Color.Green,
                    spaceKeyBackgroundColor = Color.White, keyTextColor = Color.Black, functionKeyTextColor = Color.Black,
                    topBarIconsColor = Color.Black, keyBackgroundTransparency = 80f, backgroundImage = "")
            )
        }
        // Collects themes in the view model's own scope, so its value follows the database while
        // the test reads it.
        viewModel.viewModelScope.launch { viewModel.themes.collect {} }
        idleUntil { viewModel.themes.value.isNotEmpty() }
        // The list holds only the inserted theme, stored with the colour it was written with.
        assertEquals(listOf(id), viewModel.themes.value.map { it.id })
        assertEquals(Color.Blue, viewModel.themes.value[0].keyboardBackgroundColor)
        // Deleting through the view model must empty the observed list, or idleUntil fails.
        viewModel.delete(viewModel.themes.value[0])
        idleUntil { viewModel.themes.value.isEmpty() }
    }
}
