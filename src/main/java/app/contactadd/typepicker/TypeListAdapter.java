/*
 * Backs the popup list built by TypeClickListener, which sets every public field before attaching
 * the adapter to a RecyclerView. The constructor's viewType, not the itemType that RecyclerView
 * passes, chooses both the holder class and how items are cast, so all rows of one adapter use the
 * same holder class. Each bind compares the row's type string with selectedType: on a match the
 * check icon shows and the label uses selectedTypeface in text_primary; otherwise the icon is
 * hidden and the label uses normalTypeface in navy. Each row then gets an ItemClickHandler
 * carrying this adapter, its position and a tag of 5 for email or 6 for phone.
 */
package app.contactadd.typepicker;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import app.adapter.ItemClickHandler;
import com.zentarel.contactsdialer.dialpad.databinding.ItemPopupListBinding;


import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;

import java.util.List;

// Lists the selectable email types (viewType 0) or phone number types (any other viewType).
public final class TypeListAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null before binding, since equals is called on it; the comparison is exact and
     * case-sensitive.
     */
    public String selectedType;
    /**
     * Null when set by TypeClickListener below API 26, in which case a null typeface is passed to
     * the label.
     */
    public Typeface selectedTypeface;
    public Typeface normalTypeface;
    /**
     * Not read within this class; the ItemClickHandler built in onBindViewHolder receives this
     * adapter and so has access to it.
     */
    public Object itemClickListener;
    public Context context;
    /**
     * Raw list whose elements must be SFEmailType when viewType is 0 and SFPhoneNumberType
     * otherwise, because onBindViewHolder casts them.
     */
    public List items;
    /**
     * 0 means email types; any other value means phone types.
     */
    public final int viewType;

    public TypeListAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // The itemType argument is ignored; the choice comes from the viewType fixed at
        // construction.
        switch (viewType) {
            case 0:
                // Inflated with no parent view group; the root is cast to RelativeLayout to build
                // the holder.
                ItemPopupListBinding binding_EMAIL = ItemPopupListBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                EmailTypeViewHolder emailTypeViewHolder = new EmailTypeViewHolder((RelativeLayout) binding_EMAIL.root);
                emailTypeViewHolder.binding = binding_EMAIL;
                return emailTypeViewHolder;
            default:
                ItemPopupListBinding binding_PHONE = ItemPopupListBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                PhoneTypeViewHolder phoneTypeViewHolder = new PhoneTypeViewHolder((RelativeLayout) binding_PHONE.root);
                phoneTypeViewHolder.binding = binding_PHONE;
                return phoneTypeViewHolder;
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return items.size(), so items must be set before the list is laid out or a
        // NullPointerException follows.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                EmailTypeViewHolder emailTypeHolder = (EmailTypeViewHolder) holder;
                ((AppCompatImageView) emailTypeHolder.binding.checkIcon).setColorFilter(ContextCompat.getColor(context, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                // Both outcomes set visibility, typeface and colour, so a recycled row never keeps
                // the selected look from a previous position.
                if (selectedType.equals(((SFEmailType)items.get(position)).getEmailType())) {
                    ((AppCompatImageView) emailTypeHolder.binding.checkIcon).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) emailTypeHolder.binding.label).setTypeface(selectedTypeface);
                    ((AppCompatTextView) emailTypeHolder.binding.label).setTextColor(context.getColor(R.color.text_primary));
                } else {
                    ((AppCompatImageView) emailTypeHolder.binding.checkIcon).setVisibility(View.GONE);
                    ((AppCompatTextView) emailTypeHolder.binding.label).setTypeface(normalTypeface);
                    ((AppCompatTextView) emailTypeHolder.binding.label).setTextColor(context.getColor(R.color.navy));
                }
                ((AppCompatTextView) emailTypeHolder.binding.label).setText(((SFEmailType)items.get(position)).getEmailType());
                // Tag 5 marks an email-type click; position is the index at bind time.
                emailTypeHolder.itemView.setOnClickListener(new ItemClickHandler(this, position, 5));
                return;
            default:
                PhoneTypeViewHolder phoneTypeHolder = (PhoneTypeViewHolder) holder;
                ((AppCompatImageView) phoneTypeHolder.binding.checkIcon).setColorFilter(ContextCompat.getColor(context, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                // Same selection test as the email branch, using each phone type's string.
                if (selectedType.equals(((SFPhoneNumberType)items.get(position)).getPhoneType())) {
                    ((AppCompatImageView) phoneTypeHolder.binding.checkIcon).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) phoneTypeHolder.binding.label).setTypeface(this.selectedTypeface);
                    ((AppCompatTextView) phoneTypeHolder.binding.label).setTextColor(this.context.getColor(R.color.text_primary));
                } else {
                    ((AppCompatImageView) phoneTypeHolder.binding.checkIcon).setVisibility(View.GONE);
                    ((AppCompatTextView) phoneTypeHolder.binding.label).setTypeface(normalTypeface);
                    ((AppCompatTextView) phoneTypeHolder.binding.label).setTextColor(this.context.getColor(R.color.navy));
                }
                ((AppCompatTextView) phoneTypeHolder.binding.label).setText(((SFPhoneNumberType)items.get(position)).getPhoneType());
                // Tag 6 marks a phone-type click, kept distinct from the email tag.
                phoneTypeHolder.itemView.setOnClickListener(new ItemClickHandler(this, position, 6));
                return;
        }
    }
}
