/*
 * Shows a one-column list of fonts under a native ad and lets the user make one of them the
 * keyboard font. onCreateView loads the ad first and then builds the list, which stays hidden
 * behind a progress bar for half a second. Tapping a row opens a preview dialog. Confirming saves
 * the row's index, clears the cached character layout and points the default typeface families at
 * the chosen font. Both confirm and cancel redraw every row.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.runDelayed
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.UnifiedAdManager
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.LatestFillerHelper
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.LatestFontsOverride
import com.king.typing.fonts.photo.grammar.keyboard.data.models.FontModel
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.FontsItemCallback
import com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters.FontsAdapter
import com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs.FontsPreviewDialog
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.LatestInputHelper
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard.LatestInputMode
import org.koin.android.ext.android.inject

class FontsFragment : Fragment() {
    /**
     * Koin resolves this lazily on first access. The same instance is handed to the adapter and to
     * every preview dialog.
     */
    val sharedPrefs: SharedPrefs by inject()
    private lateinit var recyclerView: RecyclerView
    /**
     * Set in setUpAdapter during onCreateView. The dialog callbacks read it later, so it is always
     * assigned before a tap can reach them.
     */
    private lateinit var adapter: FontsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fonts, container, false)
        loadNativeAd(view)

        setUpAdapter(view)
        return view
    }

    private fun loadNativeAd(view: View) {
        val adContainer = view.findViewById<FrameLayout>(R.id.frameLayout)
        val shimmerContainer = view.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)

        UnifiedAdManager.loadNativeAd(
            activity = requireActivity(),
            screenName = "fonts",
            adContainer = adContainer,
            shimmerContainer = shimmerContainer,
            layoutResId = R.layout.native_medium,
            adUnitId = AppConfig.nativeAdFontsId,
            isEnabled = true
        )
    }

    private fun setUpAdapter(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 1)

        // The safe call means a layout without a progress bar is simply skipped, both here and
        // when the delayed block hides it.
        view.findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE

        // After 500 ms the progress bar is hidden and the list is revealed. The list is already
        // populated by then, because the adapter is attached synchronously below.
        runDelayed(500) {
            view.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }

        adapter = FontsAdapter(
            context = requireActivity(),
            sharedPrefs = sharedPrefs,
            list = LatestFillerHelper.fillFontsList(),
            callback = object : FontsItemCallback {
                override fun onItemSelected(model: FontModel?, pos: Int) {
                    // A null model opens no dialog, so nothing is saved.
                    model?.let {
                        // Show the font preview dialog
                        FontsPreviewDialog(
                            context = requireActivity(),
                            sharedPrefs = sharedPrefs,
                            pos,
                            onYesClicked = {
                                adapter.notifyDataSetChanged()
                                onFontSelectedProcedure(it, pos)
                            },
                            onNoClicked = {
                                adapter.notifyDataSetChanged()
                            }
                        )
                    }
                }
            }
        )
        // Attaching here fills the list while it is still hidden, so the rows are ready when the
        // delay reveals it.
        recyclerView.adapter = adapter
    }

    /**
     * Saves the selected font and applies it to the keyboard and the default typefaces.
     */
    private fun onFontSelectedProcedure(selectedFont: FontModel, selectedIndex: Int) {
        // The dialog can be answered after the fragment has left its activity. Without this guard,
        // requireContext would throw IllegalStateException.
        if (isAdded && activity != null) {
            // The list position is stored rather than the font name, so it only identifies the
            // right font while fillFontsList keeps the same order.
            SharedPrefs(requireContext()).setKeyboardFont(selectedIndex)

            // Clear layout cache
            LatestInputHelper.getInstance().layoutManager.clearLayoutCache(LatestInputMode.CHARACTERS)

            // Update system fonts
            LatestFontsOverride.setDefaultFont(requireContext(), "MONOSPACE", selectedFont.fontName)
            // Each typeface family gets the same fontName, and the calls do not depend on one
            // another.
            LatestFontsOverride.setDefaultFont(requireContext(), "DEFAULT", selectedFont.fontName)
            LatestFontsOverride.setDefaultFont(requireContext(), "SERIF", selectedFont.fontName)
            LatestFontsOverride.setDefaultFont(requireContext(), "SANS-SERIF", selectedFont.fontName)
        }
    }
}
