/*
 * Runs when a full-screen ad in the themes fragment is dismissed: it reloads the next full-screen
 * ad, collapses the bottom sheet and shows a success toast.
 */
package com.king.typing.fonts.photo.grammar.keyboard.fragments

import android.widget.Toast

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ThemeAdDismissCallback(private val fragment: LatestThemesFragment) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        try {
            // A failed reload is only logged, so the sheet still collapses and the toast still
            // appears.
            fragment.initFullScreenAds()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        Toast.makeText(fragment.context, "Theme Successfully Applied", Toast.LENGTH_SHORT).show()
    }
}
