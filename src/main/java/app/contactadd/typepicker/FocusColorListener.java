/*
 * Recolours a contact field and its matching icon on the add-contact screen when the field gains
 * or loses focus. The kind value picks the branch: 0 treats holder as an EmailFieldViewHolder and
 * tints the activity's iconThird, while any other value treats it as a PhoneFieldViewHolder and
 * tints iconFifth. Gaining focus applies text_primary and losing it applies navy, each to the
 * screen icon, the row's hintLabel text and its searchIcon. The adapter must be a MultiViewAdapter
 * whose context is an SFAddContactActivity, or the casts throw ClassCastException.
 */
package app.contactadd.typepicker;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import app.adapter.MultiViewAdapter;


import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;

// Tints the field icons and hint while an email (kind 0) or phone field holds the focus.
public final class FocusColorListener implements View.OnFocusChangeListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Only 0 selects the email branch; every other value, negative ones included, falls to the
     * phone branch, so holder must be of the matching class.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public FocusColorListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch ends in a return, so exactly one colour set is applied per focus change.
        switch (kind) {
            case 0:
                EmailFieldViewHolder emailFieldViewHolder = (EmailFieldViewHolder) holder;
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter)adapter;
                // On focus gain the three views get text_primary and the method returns early, so
                // the navy block below runs only when focus is lost.
                if (hasFocus) {
                    ((SFAddContactActivity)multiViewAdapter.context).binding.iconThird.setColorFilter(ContextCompat.getColor((Context)multiViewAdapter.context, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                    emailFieldViewHolder.binding.hintLabel.setTextColor(((Context)multiViewAdapter.context).getColor(R.color.text_primary));
                    emailFieldViewHolder.binding.searchIcon.setColorFilter(ContextCompat.getColor((Context)multiViewAdapter.context, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                    return;
                }
                ((SFAddContactActivity)multiViewAdapter.context).binding.iconThird.setColorFilter(ContextCompat.getColor((Context)multiViewAdapter.context, R.color.navy), PorterDuff.Mode.SRC_IN);
                emailFieldViewHolder.binding.hintLabel.setTextColor(((Context)multiViewAdapter.context).getColor(R.color.navy));
                emailFieldViewHolder.binding.searchIcon.setColorFilter(ContextCompat.getColor((Context)multiViewAdapter.context, R.color.navy), PorterDuff.Mode.SRC_IN);
                return;
            // Same three tints as the email branch, but on the phone row and the activity's
            // iconFifth.
            default:
                PhoneFieldViewHolder phoneFieldViewHolder = (PhoneFieldViewHolder) holder;
                MultiViewAdapter multiViewAdapterP = (MultiViewAdapter)adapter;
                // As above, returning here keeps the navy reset below for the focus-lost case
                // only.
                if (hasFocus) {
                    ((SFAddContactActivity)multiViewAdapterP.context).binding.iconFifth.setColorFilter(ContextCompat.getColor((Context)multiViewAdapterP.context, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                    phoneFieldViewHolder.binding.hintLabel.setTextColor(((Context)multiViewAdapterP.context).getColor(R.color.text_primary));
                    phoneFieldViewHolder.binding.searchIcon.setColorFilter(ContextCompat.getColor((Context)multiViewAdapterP.context, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                    return;
                }
                ((SFAddContactActivity)multiViewAdapterP.context).binding.iconFifth.setColorFilter(ContextCompat.getColor((Context)multiViewAdapterP.context, R.color.navy), PorterDuff.Mode.SRC_IN);
                phoneFieldViewHolder.binding.hintLabel.setTextColor(((Context)multiViewAdapterP.context).getColor(R.color.navy));
                phoneFieldViewHolder.binding.searchIcon.setColorFilter(ContextCompat.getColor((Context)multiViewAdapterP.context, R.color.navy), PorterDuff.Mode.SRC_IN);
                return;
        }
    }

}
