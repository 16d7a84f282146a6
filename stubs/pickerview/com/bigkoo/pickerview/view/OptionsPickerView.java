// Plain stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * 两个互不关联的滚轮（布局里的 options1、options2），第三列没有滚轮，回调里总是 0
 */
public class OptionsPickerView<T> extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = findWheel("options1");
        wheel2 = findWheel("options2");
        wheel1.setOnValueChangedListener(this);
        wheel2.setOnValueChangedListener(this);
    }

    public void setPicker(List<T> items) {
        setNPicker(items, null, null);
    }

    /**
     * 第二列为空时隐藏第二个滚轮；选中位置回到构建时的 setSelectOptions
     */
    public void setNPicker(List<T> items1, List<T> items2, List<T> items3) {
        setItems(wheel1, items1);
        if (items2 == null) {
            wheel2.setVisibility(View.GONE);
        } else {
            setItems(wheel2, items2);
        }
        setSelectOptions(options.option1, options.option2);
    }

    private void setItems(NumberPicker wheel, List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items show as String.valueOf; the library uses getPickerViewText when an item
            // implements IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    public void setSelectOptions(int option1) {
        wheel1.setValue(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setValue(option1);
        wheel2.setValue(option2);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The change listener is called with no null check here; the library skips it when unset.
        options.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getValue(), wheel2.getValue(), 0);
    }
}
