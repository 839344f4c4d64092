/*
 * An empty ViewModel subclass that adds no state or methods.
 */
package com.renrolin.keyboard.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SuggestionViewModel extends ViewModel {
}
