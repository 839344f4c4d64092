/*
 * Binds the main keyboard layout, rooted at a LatestKeyboardWindowView that is also published as
 * mainKeyboard. bind finds an inner LatestKeyboardView, a LatestViewAdjuster, two LinearLayout
 * panels and four ImageButtons, named for close and move on the start and end sides. Either
 * inflate overload inflates R.layout.keyboard_main_view_layout and hands the root to bind. An
 * instance exists only if all eight looked-up children are present.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestKeyboardView;
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestKeyboardWindowView;
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestViewAdjuster;

/**
 * All fields are final and set once from bind, so they keep pointing at the views bound at
 * construction, even if those views are later removed from the tree.
 */
public final class KeyboardMainViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LatestKeyboardWindowView rootView;

  @NonNull
  public final LatestKeyboardView innerInputViewContainer;

  /**
   * Same object as rootView; it has no ID lookup because it is the layout root.
   */
  @NonNull
  public final LatestKeyboardWindowView mainKeyboard;

  @NonNull
  public final LatestViewAdjuster mainViewFlipper;

  @NonNull
  public final ImageButton oneHandedCtrlCloseEnd;

  @NonNull
  public final ImageButton oneHandedCtrlCloseStart;

  @NonNull
  public final ImageButton oneHandedCtrlMoveEnd;

  @NonNull
  public final ImageButton oneHandedCtrlMoveStart;

  @NonNull
  public final LinearLayout oneHandedCtrlPanelEnd;

  @NonNull
  public final LinearLayout oneHandedCtrlPanelStart;

  private KeyboardMainViewLayoutBinding(@NonNull LatestKeyboardWindowView rootView,
      @NonNull LatestKeyboardView innerInputViewContainer,
      @NonNull LatestKeyboardWindowView mainKeyboard, @NonNull LatestViewAdjuster mainViewFlipper,
      @NonNull ImageButton oneHandedCtrlCloseEnd, @NonNull ImageButton oneHandedCtrlCloseStart,
      @NonNull ImageButton oneHandedCtrlMoveEnd, @NonNull ImageButton oneHandedCtrlMoveStart,
      @NonNull LinearLayout oneHandedCtrlPanelEnd, @NonNull LinearLayout oneHandedCtrlPanelStart) {
    this.rootView = rootView;
    this.innerInputViewContainer = innerInputViewContainer;
    this.mainKeyboard = mainKeyboard;
    this.mainViewFlipper = mainViewFlipper;
    this.oneHandedCtrlCloseEnd = oneHandedCtrlCloseEnd;
    this.oneHandedCtrlCloseStart = oneHandedCtrlCloseStart;
    this.oneHandedCtrlMoveEnd = oneHandedCtrlMoveEnd;
    this.oneHandedCtrlMoveStart = oneHandedCtrlMoveStart;
    this.oneHandedCtrlPanelEnd = oneHandedCtrlPanelEnd;
    this.oneHandedCtrlPanelStart = oneHandedCtrlPanelStart;
  }

  @Override
  @NonNull
  public LatestKeyboardWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardMainViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardMainViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.keyboard_main_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardMainViewLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing child, in the
    // order of the lookups below.
    int id;
    missingId: {
      id = R.id.inner_input_view_container;
      LatestKeyboardView innerInputViewContainer = (LatestKeyboardView) rootView.findViewById(id);
      if (innerInputViewContainer == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, and a root of another type
      // throws ClassCastException at this point, after innerInputViewContainer has already been
      // found.
      LatestKeyboardWindowView mainKeyboard = (LatestKeyboardWindowView) rootView;

      id = R.id.main_view_flipper;
      LatestViewAdjuster mainViewFlipper = (LatestViewAdjuster) rootView.findViewById(id);
      if (mainViewFlipper == null) {
        break missingId;
      }

      id = R.id.one_handed_ctrl_close_end;
      ImageButton oneHandedCtrlCloseEnd = (ImageButton) rootView.findViewById(id);
      if (oneHandedCtrlCloseEnd == null) {
        break missingId;
      }

      id = R.id.one_handed_ctrl_close_start;
      ImageButton oneHandedCtrlCloseStart = (ImageButton) rootView.findViewById(id);
      if (oneHandedCtrlCloseStart == null) {
        break missingId;
      }

      id = R.id.one_handed_ctrl_move_end;
      ImageButton oneHandedCtrlMoveEnd = (ImageButton) rootView.findViewById(id);
      if (oneHandedCtrlMoveEnd == null) {
        break missingId;
      }

      id = R.id.one_handed_ctrl_move_start;
      ImageButton oneHandedCtrlMoveStart = (ImageButton) rootView.findViewById(id);
      if (oneHandedCtrlMoveStart == null) {
        break missingId;
      }

      id = R.id.one_handed_ctrl_panel_end;
      LinearLayout oneHandedCtrlPanelEnd = (LinearLayout) rootView.findViewById(id);
      if (oneHandedCtrlPanelEnd == null) {
        break missingId;
      }

      id = R.id.one_handed_ctrl_panel_start;
      LinearLayout oneHandedCtrlPanelStart = (LinearLayout) rootView.findViewById(id);
      if (oneHandedCtrlPanelStart == null) {
        break missingId;
      }

      // rootView and mainKeyboard receive the same LatestKeyboardWindowView instance.
      return new KeyboardMainViewLayoutBinding((LatestKeyboardWindowView) rootView,
          innerInputViewContainer, mainKeyboard, mainViewFlipper, oneHandedCtrlCloseEnd,
          oneHandedCtrlCloseStart, oneHandedCtrlMoveEnd, oneHandedCtrlMoveStart,
          oneHandedCtrlPanelEnd, oneHandedCtrlPanelStart);
    }
    // getResourceName renders the failing ID as its full resource name; for example, a missing
    // end-side move button is reported with the entry name one_handed_ctrl_move_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
