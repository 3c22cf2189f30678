// Stand-in for com.bigkoo.pickerview.a_2, the shrunk name of OptionsPickerView (Android-PickerView
// library, not served): a bottom dialog with up to three linked columns, a title, and cancel and
// submit buttons. Nested a_3 is its Builder and b_2 its OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Three linked columns: the second lists the children of the first column's choice, the third
 * the children of the second's. Submit hands the three chosen indices to the listener.
 */
public class a_2 {

    /** OnOptionsSelectListener: the chosen indices of the three columns. */
    public interface b_2 {
        void a(int options1, int options2, int options3);
    }

    /** Builder: texts, colours (ints) and text sizes (sp) of the picker. */
    public static class a_3 {
        final Context context;
        final b_2 listener;
        /** Submit text. */
        public String e = "确定";
        /** Cancel text. */
        public String f = "取消";
        /** Title text. */
        public String g = "";
        /** Submit colour. */
        public int h = 0xFF057DFF;
        /** Cancel colour. */
        public int i = 0xFF057DFF;
        /** Title colour. */
        public int j = Color.BLACK;
        /** Title bar background colour. */
        public int l = 0xFFF5F5F5;
        /** Submit and cancel text size. */
        public int m = 17;
        /** Title text size. */
        public int n = 18;
        /** Column text size. */
        public int o = 18;
        /** Line spacing multiplier of the columns. */
        public float x = 1.6F;

        public a_3(Context context, b_2 listener) {
            this.context = context;
            this.listener = listener;
        }

        /** build() */
        public a_2 a() {
            return new a_2(this);
        }
    }

    private final a_3 builder;
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List options1 = Collections.emptyList();
    private List options2;
    private List options3;

    a_2(a_3 builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.l);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, builder.f, builder.i, builder.m);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = text(context, builder.g, builder.j, builder.n);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, builder.e, builder.h, builder.m);
        submit.setOnClickListener(v -> submit());
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        for (int k = 0; k < columns.length; k++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            final int column = k;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(column));
            columns[k] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, String s, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * setPicker: options2.get(i) lists the children of options1.get(i), options3.get(i).get(j)
     * those of options2.get(i).get(j). The second and third lists may be null.
     */
    public void a(List options1, List options2, List options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0, this.options1);
        onColumnChanged(0);
    }

    /** show() */
    public void b() {
        dialog.show();
    }

    private int value(int column) {
        return columns[column].getVisibility() == View.VISIBLE ? columns[column].getValue() : 0;
    }

    private void submit() {
        if (builder.listener != null) {
            builder.listener.a(value(0), value(1), value(2));
        }
        dialog.dismiss();
    }

    /** Refills the columns to the right of the changed one with the children of its choice. */
    private void onColumnChanged(int column) {
        if (column == 0) {
            fill(1, child(options2, value(0)));
        }
        if (column <= 1) {
            fill(2, child(child(options3, value(0)), value(1)));
        }
    }

    private static List child(List list, int index) {
        if (list == null || index >= list.size() || !(list.get(index) instanceof List)) {
            return Collections.emptyList();
        }
        return (List) list.get(index);
    }

    private void fill(int column, List items) {
        NumberPicker picker = columns[column];
        if (items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        String[] names = new String[items.size()];
        for (int k = 0; k < names.length; k++) {
            Object item = items.get(k);
            names[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        // Displayed values must never be shorter than the current range, so the range shrinks
        // first.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
