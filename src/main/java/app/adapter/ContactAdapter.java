/*
 * Binds a list of SFContactModel rows for the contact search screen. Each row shows a name, one
 * number, an avatar and a collapsible bar of call, dial, info and WhatsApp options. The query is
 * highlighted in either the name or the number text. Each option gets a DialActionListener or an
 * ActionClickListener bound to this adapter. The expanded row's position is kept in the static
 * PhoneUtils.lastSimCount: ExpandToggleListener changes it and onBindViewHolder reads it back, so
 * recycled rows show the right state.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.List;

import app.ids.PhoneUtils;
import app.models.ContactItemBinding2;
import dialer.util.DialerHelper;
import app.calls.CallHelper;
import adapters.ContactsListener;

public final class ContactAdapter extends RecyclerView.Adapter {
    public List models;
    public Context context;
    public ContactsListener listener;
    public String query;
    public RecyclerView recyclerView;
    /**
     * When true, a query found in the display number is highlighted in the number text instead of
     * in the name.
     */
    public boolean matchDisplayNumber;
    public CallHelper callManager;

    public ContactAdapter(String query, List models, Context context, RecyclerView recyclerView) {
        this.query = query;
        this.models = models;
        this.context = context;
        this.recyclerView = recyclerView;
        this.callManager = new CallHelper(context);
        // -2 never equals a row position, so a new adapter starts with no row expanded.
        PhoneUtils.lastSimCount = -2;
    }

    /**
     * The RecyclerView is not notified here, so the new list shows only after a notify call or a
     * rebind.
     */
    public final void setListItem(List models) {
        this.models = models;
    }

    public final void setListener(ContactsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContactViewHolder ih = (ContactViewHolder) holder;
        final SFContactModel item = (SFContactModel) models.get(position);

        int lastItemPosition = models.size() - 1;
        // Only the final row hides its divider.
        if (position == lastItemPosition) {
            ih.binding.divider.setVisibility(View.GONE);
        } else {
            ih.binding.divider.setVisibility(View.VISIBLE);
        }

        // A colour code of -1 means unset. A colour is then read from the array resource and
        // picked by position; for example, position 7 with five entries takes index 2. Storing it
        // on the item keeps the colour fixed when the row is later bound at another position.
        if (item.getColorCode() == -1) {
            int colorPatternResourceId = 2130903044;
            TypedArray colorRes = context.getResources().obtainTypedArray(colorPatternResourceId);
            int[] colorValues = new int[colorRes.length()];
            for (int i = 0; i < colorRes.length(); i++) {
                colorValues[i] = colorRes.getResourceId(i, 0);
            }
            colorRes.recycle();
            item.setColorCode(colorValues[position % colorValues.length]);
        }
        // The first number is shown with its type label. A contact with more than one number gets
        // the alternate text colour and the more-numbers icon.
        if (!item.getNumbers().isEmpty()) {
            ih.binding.numberText.setText(DialerHelper.phoneNumberTypeFromString(item.getNumbers().get(0).getCallType()).
                    getPhoneType() + " " + item.getNumbers().get(0).getCallNumber());
            if (item.getNumbers().size() > 1) {
                ih.binding.numberText.setTextColor(context.getColor(R.color.fs_contactlist_text_alter_color));
                ih.binding.moreNumbersIcon.setVisibility(View.VISIBLE);
            } else {
                ih.binding.numberText.setTextColor(context.getColor(R.color.navy));
                ih.binding.moreNumbersIcon.setVisibility(View.GONE);
            }
        } else {
            if (!item.getDisplayNumber().isEmpty()) {
                ih.binding.numberText.setText(context.getString(R.string.phone_number_prefix) + " " + item.getDisplayNumber());
            } else {
                ih.binding.numberText.setText(context.getString(R.string.phone_number_prefix) + " " + item.getDisplayNumber());
            }
        }

        // With a non-empty query, the first number that contains it replaces the shown number, so
        // the match is visible.
        if (query != null && !query.isEmpty()) {
            for (SFPhoneModel myNumber : item.getNumbers()) {
                if (myNumber.getCallNumber().contains(query)) {
                    ih.binding.numberText.setText(DialerHelper.phoneNumberTypeFromString(myNumber.getCallType()).getPhoneType() + " " + myNumber.getCallNumber());
                    break;
                }
            }
        }
        ih.binding.initialText.setVisibility(View.VISIBLE);
        ih.binding.photoImage.setImageResource(item.getColorCode());
        ih.binding.nameText.setText(item.getName());
        ih.binding.initialText.setText(item.getName());

        if (item.getImgUri() != null) {
            ih.binding.initialText.setVisibility(View.GONE);
            Glide.with(context)
                    .load(item.getImgUri())
                    .into(ih.binding.photoImage);
        } else {
            // Clearing Glide first stops a recycled row from receiving the previous contact's
            // photo after the colour is set.
            Glide.with(context).clear(ih.binding.photoImage);
            ih.binding.photoImage.setImageResource(item.getColorCode());
            ih.binding.initialText.setVisibility(View.VISIBLE);
        }

        // Any exception from the matching or the span code is swallowed, and the row keeps its
        // plain text. For a number, the offset is the last match in the shown text; if the query
        // is not there, the offset is -1 and setSpan throws.
        try {
            if (query != null) {
                boolean foundInDisplayNumber = matchDisplayNumber && !item.getDisplayNumber().isEmpty() && item.getDisplayNumber().contains(query);
                String compareString = foundInDisplayNumber ? item.getDisplayNumber().toLowerCase() : item.getName().toLowerCase();

                if (compareString.contains(query)) {
                    // Offsets come from compareString for a name, and from the shown number text
                    // for a number. For example, query "an" in "dana" spans 1 to 3.
                    int startPos = foundInDisplayNumber ? ih.binding.numberText.getText().toString().lastIndexOf(query) : compareString.indexOf(query);
                    int endPos = startPos + query.length();

                    // Now highlight the TextView
                    Spannable spanText = Spannable.Factory.getInstance().newSpannable(foundInDisplayNumber ? ih.binding.numberText.getText() : ih.binding.nameText.getText());
                    spanText.setSpan(new ForegroundColorSpan(context.getColor(R.color.fs_backgroundAccentColor)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if(foundInDisplayNumber)
                        ih.binding.numberText.setText(spanText, TextView.BufferType.SPANNABLE);
                    else
                        ih.binding.nameText.setText(spanText, TextView.BufferType.SPANNABLE);
                }
            }
        } catch (Exception e) {
        }
        // callOption, dialOption and whatsAppOption map to DialActionListener actions 0, 1 and 2
        // (dialPrimary, dialSecondary and WhatsApp). The info and photo options both open the
        // contact detail through ActionClickListener.
        ih.binding.callOption.setOnClickListener(new DialActionListener(this, item, 0));
        ih.binding.dialOption.setOnClickListener(new DialActionListener(this, item, 1));
        ih.binding.infoOption.setOnClickListener(new ActionClickListener(this, ih, position, item, 0));
        ih.binding.whatsAppOption.setOnClickListener(new DialActionListener(this, item, 2));
        ih.binding.photoImage.setOnClickListener(new ActionClickListener(this, ih, position, item, 1));
        // Tapping the row itself expands or collapses its options.
        ih.itemView.setOnClickListener(new ExpandToggleListener(this, position, ih));

        // The expanded state is re-applied on every bind, because a recycled holder may still show
        // another row's options.
        if (PhoneUtils.lastSimCount == position) {
            ih.binding.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            ih.binding.optionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ContactItemBinding2 binding = ContactItemBinding2.inflate(layoutInflater);
        ContactViewHolder viewHolder = new ContactViewHolder(binding.root);
        viewHolder.binding = binding;
        return viewHolder;
    }
}
