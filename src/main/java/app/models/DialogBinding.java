/*
 * Keeps references to nine widgets of a dialog layout in public final fields, so calling code
 * reaches each view directly instead of searching the view tree. Four constructors take different
 * widget types in different parameter orders, and each one assigns every field exactly once, as
 * Java requires for final fields. Most fields are declared as plain View, so one field can hold a
 * button under one constructor and a text view or layout under another. Widget-specific calls need
 * a cast that matches the constructor that built the object. The root arguments that three
 * constructors accept are not stored.
 */
package app.models;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_callendservice.sf_custom.SFDateTimePicker;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public final class DialogBinding {
    @NonNull
    public final View cardView;
    /**
     * The only field with a concrete widget type: every constructor passes an AppCompatImageView
     * here, so image calls work on it without a cast.
     */
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final View listFirst;
    @NonNull
    public final View listSecond;
    @NonNull
    public final View inputView;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View buttonRow;
    @NonNull
    public final View datePicker;

    /**
     * Here cardView and cancelButton are AppCompatButtons, both lists are RecyclerViews, and
     * datePicker is an SFDateTimePicker. Casting datePicker to that picker holds only for objects
     * built by this constructor.
     */
    public DialogBinding(@NonNull final LinearLayout root, @NonNull final AppCompatButton cardView, @NonNull final AppCompatImageView iconFirst, @NonNull final AppCompatImageView contentLayout, @NonNull final RecyclerView listFirst, @NonNull final RecyclerView listSecond, @NonNull final AppCompatEditText inputView, @NonNull final AppCompatButton cancelButton, @NonNull final LinearLayout buttonRow, @NonNull final SFDateTimePicker datePicker) {
        this.cardView = cardView;
        this.iconFirst = iconFirst;
        this.contentLayout = contentLayout;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.inputView = inputView;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
        this.datePicker = datePicker;
    }

    /**
     * Parameters do not follow field order. datePicker comes fourth and is a text view, as are
     * listFirst and listSecond, while cardView is a MaterialCardView and contentLayout is a
     * RelativeLayout.
     */
    public DialogBinding(@NonNull final LinearLayout root, @NonNull final MaterialCardView cardView, @NonNull final AppCompatImageView iconFirst, @NonNull final AppCompatTextView datePicker, @NonNull final AppCompatImageView inputView, @NonNull final RelativeLayout contentLayout, @NonNull final AppCompatTextView listFirst, @NonNull final AppCompatTextView listSecond, @NonNull final ImageView cancelButton, @NonNull final View buttonRow) {
        this.cardView = cardView;
        this.iconFirst = iconFirst;
        this.datePicker = datePicker;
        this.inputView = inputView;
        this.contentLayout = contentLayout;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
    }

    /**
     * Takes no separate root, and contentLayout comes first. listFirst gets an index scroll view
     * and listSecond a swipeable list, so code that casts either list must know which constructor
     * built the object.
     */
    public DialogBinding(@NonNull final RelativeLayout contentLayout, @NonNull final FrameLayout cardView, @NonNull final SeslIndexScrollView listFirst, @NonNull final AppCompatImageView iconFirst, @NonNull final SwipeableRecyclerView listSecond, @NonNull final RelativeLayout cancelButton, @NonNull final AppCompatTextView datePicker, @NonNull final AppCompatTextView buttonRow, @NonNull final AppCompatEditText inputView) {
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.listFirst = listFirst;
        this.iconFirst = iconFirst;
        this.listSecond = listSecond;
        this.cancelButton = cancelButton;
        this.datePicker = datePicker;
        this.buttonRow = buttonRow;
        this.inputView = inputView;
    }

    /**
     * The root here is a RelativeLayout and inputView follows right after it. cancelButton and
     * buttonRow are both RelativeLayouts rather than a button and a row.
     */
    public DialogBinding(@NonNull final RelativeLayout root, @NonNull final AppCompatEditText inputView, @NonNull final MaterialCardView cardView, @NonNull final AppCompatImageView iconFirst, @NonNull final RecyclerView listFirst, @NonNull final RelativeLayout contentLayout, @NonNull final RelativeLayout cancelButton, @NonNull final RelativeLayout buttonRow, @NonNull final RecyclerView listSecond, @NonNull final AppCompatTextView datePicker) {
        this.inputView = inputView;
        this.cardView = cardView;
        this.iconFirst = iconFirst;
        this.listFirst = listFirst;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
        this.listSecond = listSecond;
        this.datePicker = datePicker;
    }
}
