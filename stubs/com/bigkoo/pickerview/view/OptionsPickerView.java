// Stand-in for Android-PickerView (not served by any registry here): three linked option wheels.
// The custom layout is shown in the decor view, and its first three NumberPickers are the wheels;
// each item shows its toString(). Turning a wheel resets the wheels after it, and returnData()
// reports the current positions to the select listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final List<NumberPicker> wheels = new ArrayList<>();
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private View view;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        if (view == null) {
            view = LayoutInflater.from(builder.context).inflate(builder.layoutRes, builder.decorView, false);
            findWheels(view);
            builder.customListener.customLayout(view);
            for (int i = 0; i < wheels.size(); i++) {
                final int wheel = i;
                wheels.get(i).setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel + 1));
            }
            fill(0);
        }
        if (view.getParent() == null) {
            builder.decorView.addView(view);
        }
    }

    public void returnData() {
        builder.selectListener.onOptionsSelect(position(0), position(1), position(2), view);
    }

    private void findWheels(View v) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findWheels(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private int position(int wheel) {
        return wheel < wheels.size() ? wheels.get(wheel).getValue() : 0;
    }

    /** Fills the wheels from the given one on with the items under the wheels before it. */
    private void fill(int from) {
        for (int wheel = from; wheel < Math.min(3, wheels.size()); wheel++) {
            List<?> items = wheel == 0 ? options1
                    : wheel == 1 ? options2.get(position(0))
                    : options3.get(position(0)).get(position(1));
            String[] names = new String[Math.max(1, items.size())];
            names[0] = "";
            for (int i = 0; i < items.size(); i++) {
                names[i] = String.valueOf(items.get(i));
            }
            NumberPicker picker = wheels.get(wheel);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            picker.setValue(0);
        }
    }
}
