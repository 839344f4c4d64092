package com.renrolin.keyboard.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;

import okio.ByteString$Companion;

/**
 * Stores no fields. Constructing it keeps no reference to the trie or to the flows it creates.
 */
public final class PrefixSuggViewModel extends ViewModel {

    public PrefixSuggViewModel(ByteString$Companion trie) {
        FlowKt.MutableStateFlow(EmptyList.INSTANCE);
        FlowKt.MutableStateFlow("");
    }
}
