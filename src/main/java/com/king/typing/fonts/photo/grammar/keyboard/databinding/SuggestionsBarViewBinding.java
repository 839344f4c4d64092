/*
 * Binds the suggestions bar layout, whose root is a LatestCandidateView. bind searches the tree
 * for eighteen required children: three LatestViewAdjuster areas, seven LatestCandidateItemView
 * buttons, two LatestInputView rows, three LinearLayout containers, a clipboard Button and a
 * RecyclerView for suggestions. The root itself is exposed a second time as smartbar. The inflate
 * overloads create R.layout.suggestions_bar_view and hand it to bind, so each path goes through
 * the same checks. A binding exists only when every child was found; otherwise the first missing
 * id is reported in a NullPointerException.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestViewAdjuster;
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard.LatestInputView;
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard_suggestions_bar.LatestCandidateItemView;
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard_suggestions_bar.LatestCandidateView;

/**
 * All nineteen public fields are final and set once by the private constructor, so a binding's
 * view references never change after bind returns.
 */
public final class SuggestionsBarViewBinding implements ViewBinding {
  @NonNull
  private final LatestCandidateView rootView;

  /**
   * actionEndArea, actionStartArea and mainArea share the LatestViewAdjuster type, so their ids,
   * not their types, tell them apart.
   */
  @NonNull
  public final LatestViewAdjuster actionEndArea;

  @NonNull
  public final LatestViewAdjuster actionStartArea;

  /**
   * Seven fields share the LatestCandidateItemView type, from backButton through
   * quickActionVoiceInput; a mix-up between them compiles without error.
   */
  @NonNull
  public final LatestCandidateItemView backButton;

  @NonNull
  public final LinearLayout candidates;

  /**
   * clipboardCursorRow and numberRow share the LatestInputView type and are told apart only by
   * their ids.
   */
  @NonNull
  public final LatestInputView clipboardCursorRow;

  @NonNull
  public final Button clipboardSuggestion;

  @NonNull
  public final LinearLayout clipboardSuggestionRow;

  @NonNull
  public final LatestViewAdjuster mainArea;

  @NonNull
  public final LatestInputView numberRow;

  @NonNull
  public final LatestCandidateItemView placeholder;

  @NonNull
  public final LatestCandidateItemView quickActionOneHandedToggle;

  @NonNull
  public final LatestCandidateItemView quickActionOpenSettings;

  @NonNull
  public final LatestCandidateItemView quickActionSwitchToEditingContext;

  @NonNull
  public final LatestCandidateItemView quickActionSwitchToMediaContext;

  @NonNull
  public final LatestCandidateItemView quickActionToggle;

  @NonNull
  public final LatestCandidateItemView quickActionVoiceInput;

  @NonNull
  public final LinearLayout quickActions;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  /**
   * smartbar is the same object as rootView, but is public and typed as LatestCandidateView.
   */
  @NonNull
  public final LatestCandidateView smartbar;

  /**
   * The constructor does no checking; bind has already checked every argument for null.
   */
  private SuggestionsBarViewBinding(@NonNull LatestCandidateView rootView,
      @NonNull LatestViewAdjuster actionEndArea, @NonNull LatestViewAdjuster actionStartArea,
      @NonNull LatestCandidateItemView backButton, @NonNull LinearLayout candidates,
      @NonNull LatestInputView clipboardCursorRow, @NonNull Button clipboardSuggestion,
      @NonNull LinearLayout clipboardSuggestionRow, @NonNull LatestViewAdjuster mainArea,
      @NonNull LatestInputView numberRow, @NonNull LatestCandidateItemView placeholder,
      @NonNull LatestCandidateItemView quickActionOneHandedToggle,
      @NonNull LatestCandidateItemView quickActionOpenSettings,
      @NonNull LatestCandidateItemView quickActionSwitchToEditingContext,
      @NonNull LatestCandidateItemView quickActionSwitchToMediaContext,
      @NonNull LatestCandidateItemView quickActionToggle,
      @NonNull LatestCandidateItemView quickActionVoiceInput,
      @NonNull LinearLayout quickActions, @NonNull RecyclerView recyclerViewSuggestions,
      @NonNull LatestCandidateView smartbar) {
    this.rootView = rootView;
    this.actionEndArea = actionEndArea;
    this.actionStartArea = actionStartArea;
    this.backButton = backButton;
    this.candidates = candidates;
    this.clipboardCursorRow = clipboardCursorRow;
    this.clipboardSuggestion = clipboardSuggestion;
    this.clipboardSuggestionRow = clipboardSuggestionRow;
    this.mainArea = mainArea;
    this.numberRow = numberRow;
    this.placeholder = placeholder;
    this.quickActionOneHandedToggle = quickActionOneHandedToggle;
    this.quickActionOpenSettings = quickActionOpenSettings;
    this.quickActionSwitchToEditingContext = quickActionSwitchToEditingContext;
    this.quickActionSwitchToMediaContext = quickActionSwitchToMediaContext;
    this.quickActionToggle = quickActionToggle;
    this.quickActionVoiceInput = quickActionVoiceInput;
    this.quickActions = quickActions;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.smartbar = smartbar;
  }

  @Override
  @NonNull
  public LatestCandidateView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching happens
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.suggestions_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsBarViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the constructor with one break and fall to
    // the shared error code after it.
    missingId: {
      // Lookups follow a fixed order, so the error always names the earliest missing id in this
      // sequence. For example, with both number_row and quick_actions absent, the message names
      // number_row.
      id = R.id.action_end_area;
      LatestViewAdjuster actionEndArea = rootView.findViewById(id);
      if (actionEndArea == null) {
        break missingId;
      }

      id = R.id.action_start_area;
      LatestViewAdjuster actionStartArea = rootView.findViewById(id);
      if (actionStartArea == null) {
        break missingId;
      }

      id = R.id.back_button;
      LatestCandidateItemView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.candidates;
      LinearLayout candidates = rootView.findViewById(id);
      if (candidates == null) {
        break missingId;
      }

      id = R.id.clipboard_cursor_row;
      LatestInputView clipboardCursorRow = rootView.findViewById(id);
      if (clipboardCursorRow == null) {
        break missingId;
      }

      id = R.id.clipboard_suggestion;
      Button clipboardSuggestion = rootView.findViewById(id);
      if (clipboardSuggestion == null) {
        break missingId;
      }

      id = R.id.clipboard_suggestion_row;
      LinearLayout clipboardSuggestionRow = rootView.findViewById(id);
      if (clipboardSuggestionRow == null) {
        break missingId;
      }

      id = R.id.main_area;
      LatestViewAdjuster mainArea = rootView.findViewById(id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.number_row;
      LatestInputView numberRow = rootView.findViewById(id);
      if (numberRow == null) {
        break missingId;
      }

      // findViewById searches the whole tree below the root, so these ids can sit at any depth,
      // not only as direct children.
      id = R.id.placeholder;
      LatestCandidateItemView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.quick_action_one_handed_toggle;
      LatestCandidateItemView quickActionOneHandedToggle = rootView.findViewById(id);
      if (quickActionOneHandedToggle == null) {
        break missingId;
      }

      id = R.id.quick_action_open_settings;
      LatestCandidateItemView quickActionOpenSettings = rootView.findViewById(id);
      if (quickActionOpenSettings == null) {
        break missingId;
      }

      id = R.id.quick_action_switch_to_editing_context;
      LatestCandidateItemView quickActionSwitchToEditingContext = rootView.findViewById(id);
      if (quickActionSwitchToEditingContext == null) {
        break missingId;
      }

      id = R.id.quick_action_switch_to_media_context;
      LatestCandidateItemView quickActionSwitchToMediaContext = rootView.findViewById(id);
      if (quickActionSwitchToMediaContext == null) {
        break missingId;
      }

      id = R.id.quick_action_toggle;
      LatestCandidateItemView quickActionToggle = rootView.findViewById(id);
      if (quickActionToggle == null) {
        break missingId;
      }

      id = R.id.quick_action_voice_input;
      LatestCandidateItemView quickActionVoiceInput = rootView.findViewById(id);
      if (quickActionVoiceInput == null) {
        break missingId;
      }

      id = R.id.quick_actions;
      LinearLayout quickActions = rootView.findViewById(id);
      if (quickActions == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups; when it succeeds, every @NonNull field has a
      // value.
      id = R.id.recyclerViewSuggestions;
      RecyclerView recyclerViewSuggestions = rootView.findViewById(id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      // No lookup is needed: smartbar is the root itself. A root that is not a LatestCandidateView
      // throws ClassCastException here, after all lookups succeed.
      LatestCandidateView smartbar = (LatestCandidateView) rootView;

      // The root is passed twice, as rootView and as smartbar, so getRoot and the smartbar field
      // return the same view.
      return new SuggestionsBarViewBinding((LatestCandidateView) rootView, actionEndArea,
          actionStartArea, backButton, candidates, clipboardCursorRow, clipboardSuggestion,
          clipboardSuggestionRow, mainArea, numberRow, placeholder, quickActionOneHandedToggle,
          quickActionOpenSettings, quickActionSwitchToEditingContext,
          quickActionSwitchToMediaContext, quickActionToggle, quickActionVoiceInput, quickActions,
          recyclerViewSuggestions, smartbar);
    }
    // Reached only through a break. id holds the last resource id tried, the one that returned
    // null, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
