/*
 * Guides the user through enabling and then selecting this input method before entering the app.
 * While the screen is started, an ImeSettingsObserver reports the enabled and selected flags, and
 * updateImeInlineHints rewrites the button text, the description and the step highlighting. The
 * observer is created in onStart and released in onStop. The continue button reads the state again
 * through ImeManager and performs the next needed step, finally opening the premium or main screen
 * and finishing.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.BaseActivity
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.ImeSettingsObserver
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.ImeManager
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.databinding.ActivitySetupBinding
import com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs.ExitDialogBottomSheet

class ImeSetupActivity : BaseActivity<ActivitySetupBinding>() {
    private var imeObserver: ImeSettingsObserver? = null

    override fun inflateBinding(): ActivitySetupBinding =
        ActivitySetupBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Pads the root by the system bar insets because edge-to-edge drawing lets content run
        // under the status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            insets
        }
        setUpClickListeners()

    }

    /**
     * Maps the two flags to one of three steps: not enabled, enabled but not selected, or both.
     * For example, enabled=true and selected=false shows the switch text and select description,
     * keeps step two at full alpha and dims steps one and three to 0.3.
     */
    private fun updateImeInlineHints(
        isEnabled: Boolean,
        isSelected: Boolean
    ) {

        with(binding) {
            tvContinue.text = if (!isEnabled) {
                getString(R.string.choose_keyboard)
            } else if (!isSelected) {
                getString(R.string.switch_keyboard)
            } else {
                getString(R.string.finish_keyboard)
            }
            headerTvDes.text = if (!isEnabled) {
                getString(R.string.enable_des)
            } else if (!isSelected) {
                getString(R.string.select_des)
            } else {
                getString(R.string.finish_des)
            }

            tvOne.alpha = if (!isEnabled) 1f else 0.3f
            tvTwo.alpha = if (isEnabled && !isSelected) 1f else 0.3f
            tvThree.alpha = if (isEnabled && isSelected) 1f else 0.3f
        }
    }

    override fun onStart() {
        super.onStart()

        // A fresh observer is built on each start, and its callback refreshes the hints; onStop
        // stops it and clears the reference so it does not keep running while the screen is
        // hidden.
        imeObserver = ImeSettingsObserver(context = this) { isEnabled, isSelected ->
            updateImeInlineHints(isEnabled, isSelected)
        }
        imeObserver?.start()

    }

    override fun onStop() {
        super.onStop()
        imeObserver?.stop()
        imeObserver = null
    }


    private fun setUpClickListeners() {
        binding.tvContinue.setOnClickListener {
            // State is read at click time instead of reusing the last observer callback, so the
            // action always matches the current settings.
            val isEnabled = ImeManager.isImeEnabled(this)
            val isSelected = ImeManager.isImeSelected(this)
            when {
                !isEnabled -> ImeManager.openEnableScreen(this)
                !isSelected -> ImeManager.showImePicker(this)
                else -> {
                    // Reached only when both steps are done; the setup screen finishes after
                    // either launch, so pressing back does not return to it.
                    if (AppConfig.showPremiumInStart && !sharedPrefs.isPremiumUser()) {
                        val intent = Intent(this, PremiumActivity::class.java)
                        intent.putExtra("ishome", true)
                        startActivity(intent)
                    } else {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    finish()
                }
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            // The exit sheet is shown only while the window is attached and focused; otherwise the
            // activity simply finishes.
            if (window.decorView.isAttachedToWindow && hasWindowFocus()) {
                ExitDialogBottomSheet().show(
                    supportFragmentManager,
                    "exit_sheet"
                )
            } else {
                finish()
            }
        }
    }
}
