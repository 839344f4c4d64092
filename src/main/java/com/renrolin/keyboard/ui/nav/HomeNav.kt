package com.renrolin.keyboard.ui.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel

/**
 * HomeActivity's content, the home graph: the keyboard theme lists are preloaded (HomeNavEffect)
 * while the graph opens at [startDestination].
 */
@Composable
fun HomeNav(startDestination: String) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val prefs = remember { SharedPrefs(context) }
    val themesViewModel: ThemesLoadingViewModel = hiltViewModel()
    val isLoading = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { HomeNavEffect(themesViewModel, 0).execute() }
    Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        InterimHomeNav(navController, startDestination, prefs, isLoading)
        FullScreenLoading(isLoading.value)
    }
}
