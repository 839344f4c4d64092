/*
 * Binds the editing panel layout, whose root is a LatestEditingCompleteView, to typed fields for
 * its arrow, move, select, clipboard and backspace items plus a Barrier. inflate builds the tree
 * from R.layout.editing_view_layout and passes it to bind, which resolves the thirteen children by
 * id and takes the root itself for the editing field. The resulting binding is fixed: each field
 * refers to one view of that tree for as long as the binding lives.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard_editing_input.LatestEditingCompleteView;
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard_editing_input.LatestEditingItemView;

public final class EditingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LatestEditingCompleteView rootView;

  @NonNull
  public final LatestEditingItemView arrowDown;

  @NonNull
  public final LatestEditingItemView arrowLeft;

  @NonNull
  public final LatestEditingItemView arrowRight;

  @NonNull
  public final LatestEditingItemView arrowUp;

  @NonNull
  public final LatestEditingItemView backspace;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final LatestEditingItemView clipboardCopy;

  @NonNull
  public final LatestEditingItemView clipboardCut;

  @NonNull
  public final LatestEditingItemView clipboardPaste;

  /**
   * Refers to the same object as the root, not to a separate child.
   */
  @NonNull
  public final LatestEditingCompleteView editing;

  @NonNull
  public final LatestEditingItemView moveEnd;

  @NonNull
  public final LatestEditingItemView moveHome;

  @NonNull
  public final LatestEditingItemView select;

  @NonNull
  public final LatestEditingItemView selectAll;

  /**
   * Receives the root twice, once as rootView and once as editing; only bind calls it, after every
   * lookup has succeeded.
   */
  private EditingViewLayoutBinding(@NonNull LatestEditingCompleteView rootView,
      @NonNull LatestEditingItemView arrowDown, @NonNull LatestEditingItemView arrowLeft,
      @NonNull LatestEditingItemView arrowRight, @NonNull LatestEditingItemView arrowUp,
      @NonNull LatestEditingItemView backspace, @NonNull Barrier barrier1,
      @NonNull LatestEditingItemView clipboardCopy, @NonNull LatestEditingItemView clipboardCut,
      @NonNull LatestEditingItemView clipboardPaste, @NonNull LatestEditingCompleteView editing,
      @NonNull LatestEditingItemView moveEnd, @NonNull LatestEditingItemView moveHome,
      @NonNull LatestEditingItemView select, @NonNull LatestEditingItemView selectAll) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.backspace = backspace;
    this.barrier1 = barrier1;
    this.clipboardCopy = clipboardCopy;
    this.clipboardCut = clipboardCut;
    this.clipboardPaste = clipboardPaste;
    this.editing = editing;
    this.moveEnd = moveEnd;
    this.moveHome = moveHome;
    this.select = select;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LatestEditingCompleteView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent inflates the root without parent layout params; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.editing_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is reported by id.
    int id;
    // Layout ids are snake_case and the fields camelCase, so arrow_down fills arrowDown and so on;
    // lookups run in this sequence and the first absent id ends the block.
    missingId: {
      id = R.id.arrow_down;
      // findChildViewById searches only below the root and returns null when the root has no
      // children or is not a ViewGroup, so an empty root already fails here and the exception
      // names arrow_down.
      LatestEditingItemView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      LatestEditingItemView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      LatestEditingItemView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      LatestEditingItemView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.backspace;
      LatestEditingItemView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.barrier1;
      // A Barrier is a ConstraintLayout helper, yet it is looked up and required just like the
      // visible items.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.clipboard_copy;
      LatestEditingItemView clipboardCopy = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCopy == null) {
        break missingId;
      }

      id = R.id.clipboard_cut;
      LatestEditingItemView clipboardCut = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCut == null) {
        break missingId;
      }

      id = R.id.clipboard_paste;
      LatestEditingItemView clipboardPaste = ViewBindings.findChildViewById(rootView, id);
      if (clipboardPaste == null) {
        break missingId;
      }

      // The root carries the editing id, and since findChildViewById never matches the root
      // itself, the root is cast directly instead of looked up; a root of another class throws
      // ClassCastException here.
      LatestEditingCompleteView editing = (LatestEditingCompleteView) rootView;

      id = R.id.move_end;
      LatestEditingItemView moveEnd = ViewBindings.findChildViewById(rootView, id);
      if (moveEnd == null) {
        break missingId;
      }

      id = R.id.move_home;
      LatestEditingItemView moveHome = ViewBindings.findChildViewById(rootView, id);
      if (moveHome == null) {
        break missingId;
      }

      id = R.id.select;
      LatestEditingItemView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_all;
      LatestEditingItemView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Passing rootView and editing as the same view means changes through either field affect
      // one object.
      return new EditingViewLayoutBinding((LatestEditingCompleteView) rootView, arrowDown,
          arrowLeft, arrowRight, arrowUp, backspace, barrier1, clipboardCopy, clipboardCut,
          clipboardPaste, editing, moveEnd, moveHome, select, selectAll);
    }
    // id holds the last value assigned before the break; for example, if everything up to select
    // resolved but select_all did not, the message reports select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
