/*
 * Click handler for one of five collapsible FAQ rows; index picks which expandable view and arrow
 * icon of an ActivityFaqBinding it acts on. Each click reads the view's current state, collapses
 * or expands it, and rotates the matching icon to 0 or 180 degrees over 100 ms, so the icon's
 * angle follows the expanded state.
 */
package com.quavotix.free.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.ui.binding.ActivityFaqBinding;

public final class ExpandToggleListener implements View.OnClickListener {
  public final int index;
  /**
   * Held as Object and cast to ActivityFaqBinding on every use; any other binding type throws
   * ClassCastException on the first click.
   */
  public final Object binding;

  public ExpandToggleListener(int index, Object binding) {
    this.index = index;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    ViewPropertyAnimator rotation;
    // Indices 0 to 4 map to expandableView1–5 and expandIcon1–5; for example, index 2 toggles
    // expandableView3 and turns expandIcon3.
    switch (index) {
      case 0:
        if (((ActivityFaqBinding) binding).expandableView1.isExpanded()) {
          ((ActivityFaqBinding) binding).expandableView1.collapse();
          // Collapsing returns the icon to 0 degrees, its unrotated position.
          rotation = ((ActivityFaqBinding) binding).expandIcon1.animate().rotation(0.0F);
        } else {
          ((ActivityFaqBinding) binding).expandableView1.expand(true, true);
          // Rotation values are absolute angles, so repeated clicks alternate between 0 and 180
          // degrees rather than adding up.
          rotation = ((ActivityFaqBinding) binding).expandIcon1.animate().rotation(180.0F);
        }
        rotation.setDuration(100L);
        rotation.start();
        return;
      case 1:
        if (((ActivityFaqBinding) binding).expandableView2.isExpanded()) {
          ((ActivityFaqBinding) binding).expandableView2.collapse();
          rotation = ((ActivityFaqBinding) binding).expandIcon2.animate().rotation(0.0F);
        } else {
          ((ActivityFaqBinding) binding).expandableView2.expand(true, true);
          rotation = ((ActivityFaqBinding) binding).expandIcon2.animate().rotation(180.0F);
        }
        rotation.setDuration(100L);
        rotation.start();
        return;
      case 2:
        if (((ActivityFaqBinding) binding).expandableView3.isExpanded()) {
          ((ActivityFaqBinding) binding).expandableView3.collapse();
          rotation = ((ActivityFaqBinding) binding).expandIcon3.animate().rotation(0.0F);
        } else {
          ((ActivityFaqBinding) binding).expandableView3.expand(true, true);
          rotation = ((ActivityFaqBinding) binding).expandIcon3.animate().rotation(180.0F);
        }
        rotation.setDuration(100L);
        rotation.start();
        return;
      case 3:
        if (((ActivityFaqBinding) binding).expandableView4.isExpanded()) {
          ((ActivityFaqBinding) binding).expandableView4.collapse();
          rotation = ((ActivityFaqBinding) binding).expandIcon4.animate().rotation(0.0F);
        } else {
          ((ActivityFaqBinding) binding).expandableView4.expand(true, true);
          rotation = ((ActivityFaqBinding) binding).expandIcon4.animate().rotation(180.0F);
        }
        rotation.setDuration(100L);
        rotation.start();
        return;
      case 4:
        if (((ActivityFaqBinding) binding).expandableView5.isExpanded()) {
          ((ActivityFaqBinding) binding).expandableView5.collapse();
          rotation = ((ActivityFaqBinding) binding).expandIcon5.animate().rotation(0.0F);
        } else {
          ((ActivityFaqBinding) binding).expandableView5.expand(true, true);
          rotation = ((ActivityFaqBinding) binding).expandIcon5.animate().rotation(180.0F);
        }
        rotation.setDuration(100L);
        rotation.start();
        return;
    }
    // Any index outside 0 to 4 reaches this line, and throwing null raises a NullPointerException.
    throw null;
  }
}
