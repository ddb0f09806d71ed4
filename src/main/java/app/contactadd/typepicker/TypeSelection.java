package app.contactadd.typepicker;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter.MultiViewAdapter;

/**
 * What one open type popup works on: the field's type label, the SFEmail or SFPhoneNumber being
 * edited, and the field list's adapter, which keeps the popup in contextRef.
 */
public final class TypeSelection {
    public final MultiViewAdapter pickerHolder;
    public final AppCompatTextView typeLabel;
    public final Object target;

    public TypeSelection(MultiViewAdapter pickerHolder, AppCompatTextView typeLabel, Object target) {
        this.pickerHolder = pickerHolder;
        this.typeLabel = typeLabel;
        this.target = target;
    }
}
