// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView library, not
// served): an item that gives the picker its text.
package com.bigkoo.pickerview.model;

/**
 * An item shown in a picker column.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
