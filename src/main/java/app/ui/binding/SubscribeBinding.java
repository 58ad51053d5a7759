/*
 * Inflates the subscription screen layout, which has a LinearLayout root, and looks up eight child
 * views by id: a close image, three RelativeLayout rows and four text views. The lookups follow a
 * fixed order. The first id that findViewById cannot resolve becomes a NullPointerException naming
 * that resource. When all eight are found, they and the cast root are stored in public final
 * fields of the returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class SubscribeBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id iv_close.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * From id rl_free; monthLayout and yearLayout come from rl_month and rl_year.
   */
  @NonNull
  public final RelativeLayout freeLayout;

  @NonNull
  public final RelativeLayout monthLayout;

  @NonNull
  public final RelativeLayout yearLayout;

  /**
   * From id tv_free_trial; monthPrice, save and yearPrice come from tv_month_price, tv_save and
   * tv_year_price.
   */
  @NonNull
  public final TextView freeTrial;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView yearPrice;

  /**
   * The constructor stores every argument as given; inflate supplies them only after all eight
   * lookups succeed.
   */
  public SubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout freeLayout, @NonNull RelativeLayout monthLayout,
      @NonNull RelativeLayout yearLayout, @NonNull TextView freeTrial,
      @NonNull TextView monthPrice, @NonNull TextView save, @NonNull TextView yearPrice) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.freeLayout = freeLayout;
    this.monthLayout = monthLayout;
    this.yearLayout = yearLayout;
    this.freeTrial = freeTrial;
    this.monthPrice = monthPrice;
    this.save = save;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout parameters come from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, because attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent; the root stays attached
      // if a later check fails.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById casts on assignment, so a view with this id that is not an ImageView throws
      // ClassCastException rather than breaking out.
      ImageView closeIcon = root.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_free;
      RelativeLayout freeLayout = root.findViewById(id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout monthLayout = root.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout yearLayout = root.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView freeTrial = root.findViewById(id);
      if (freeTrial == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView monthPrice = root.findViewById(id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView save = root.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView yearPrice = root.findViewById(id);
      if (yearPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new SubscribeBinding((LinearLayout) root, closeIcon, freeLayout, monthLayout,
          yearLayout, freeTrial, monthPrice, save, yearPrice);
    }
    // For example, with rl_month and tv_save both absent, rl_month is named because it is checked
    // earlier.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
