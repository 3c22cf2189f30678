// Stand-in for android.databinding.adapters.ViewBindingAdapter of the data-binding adapters library (not served).
package android.databinding.adapters;

import android.view.View;

/**
 * The click setter the generated bindings call for android:onClick together with android:clickable.
 */
public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
