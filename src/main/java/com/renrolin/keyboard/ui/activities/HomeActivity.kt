package com.renrolin.keyboard.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity

/** The home screen's host; its navigation graph comes with the home issue. */
class HomeActivity : ComponentActivity(), HomeActivity_GeneratedInjector {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
