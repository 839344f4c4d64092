/*
 * Shows keyboard languages as a single-choice list. Each row gets the locale's display name, a
 * layout description looked up in the helper's IME config, a flag image from listFlags at the same
 * position, and a checkbox. selectedLocale holds the chosen locale as a Locale.toString() string.
 * Tapping a row or its checkbox replaces that string, reports the model through the callback and
 * redraws every row, so only rows whose locale matches stay checked.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.LatestLanguagesCallback
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LanguageModel
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestLocaleHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * listFlags is indexed in parallel with list, so it must hold at least as many entries as list or
 * binding a later row throws.
 */
class LatestLanguagesAdapter(
    private var mContext: Context,
    private var list: ArrayList<LanguageModel>,
    private var listFlags: ArrayList<Int>,
    private var latestLocaleHelper: LatestLocaleHelper,
    private var selectedLocale: String,
    private var latestLanguagesCallback: LatestLanguagesCallback
) : RecyclerView.Adapter<LatestLanguagesAdapter.LanguagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_languages_new, parent, false)
        return LanguagesViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
        val model: LanguageModel = list.get(position)
        val id = model.id
        val name = model.locale.displayName
        val layout = model.layout
        // Looks up the model's layout key in characterLayouts; a missing key gives null, which
        // leaves the summary text empty.
        val description =
            latestLocaleHelper.imeConfig.characterLayouts[layout] as String?
        holder.tvTitle.text = name
        holder.tvSummary.text = description
        Log.d("LatestLangFrag:", "onBindViewHolder: ${model.locale.country}")
        Glide.with(mContext).load(listFlags.get(position)).into(holder.ivFlag)

        // Both branches set the checked state on every bind because holders are recycled. For
        // example, with selectedLocale "en_US", only rows whose locale prints as en_US are
        // checked.
        if (selectedLocale == model.locale.toString()) {
            holder.checkBox.isChecked = true
        } else {
            holder.checkBox.isChecked = false
        }

        // Both listeners run the same steps. The new locale is stored first, so the full redraw
        // from notifyDataSetChanged already sees it and unchecks the previously selected row.
        holder.checkBox.setOnClickListener {
            try {
                selectedLocale = model.locale.toString()
                latestLanguagesCallback.onLanguageSelected(model)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.itemView.setOnClickListener {
            try {
                selectedLocale = model.locale.toString()
                latestLanguagesCallback.onLanguageSelected(model)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class LanguagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvSummary: TextView = itemView.findViewById(R.id.tvSummary)
        var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        var ivFlag: CircleImageView = itemView.findViewById(R.id.ivFlag)
    }
}
