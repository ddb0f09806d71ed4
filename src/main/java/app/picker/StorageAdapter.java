/*
 * Feeds a RecyclerView with AccountItem rows and chooses between two layouts for each position.
 * getItemViewType gives the first row type 0 unless isFlat is set. onCreateViewHolder inflates the
 * matching layout into a ContactViewHolder or an ItemViewHolder. onBindViewHolder fills in the
 * label, tint, icon, display name and initial, then attaches a click listener. items starts as an
 * empty list, and it, listener and isFlat are set from outside by the owning dialog or popup.
 */
package app.picker;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import app.callbacks.ActionClickListener;
import app.callbacks.ClickDispatcher;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.databinding.ItemStorageAccountBinding;

import com.zentarel.contactsdialer.dialpad.databinding.ItemAccountBinding;


import kotlin.collections.EmptyList;

import androidx.viewbinding.ViewBindings;


import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

/**
 * Lists AccountItem entries in two row layouts. In flat mode every row is an item row;
 * otherwise row 0 uses view type 0.
 */
public final class StorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * View type for ordinary rows; 0 is the only other value getItemViewType returns.
     */
    public final int itemType = 1;
    /**
     * When true, getItemViewType never returns 0, so every row uses the item layout; StoragePopup
     * sets this.
     */
    public boolean isFlat;
    /**
     * Untyped list whose elements are cast to AccountItem on every bind; it starts empty, so
     * getItemCount is 0 until it is replaced.
     */
    public List items;
    public OnStorageSelectedListener listener;

    public StorageAdapter(Context context) {
        this.context = context;
        items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // in flat mode every row is an item row; otherwise the first row uses the contact layout
        if (isFlat) return itemType;
        return (position == 0) ? 0 : itemType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Branches on the holder's own type instead of recomputing it from the position, so it
        // always matches what onCreateViewHolder built.
        int viewType = holder.getItemViewType();

        if (viewType == itemType) {

            ItemViewHolder vh = (ItemViewHolder) holder;
            ItemAccountBinding b = vh.binding;

            ((AppCompatTextView) b.accountLabel).setText(((AccountItem) items.get(vh.getAdapterPosition())).name);

            // this colour value is a marker for "use the default colour resource"
            if (((AccountItem) items.get(vh.getAdapterPosition())).color == -592138) {
                ((AppCompatImageView) b.iconView).setColorFilter(ContextCompat.getColor(context, R.color.account_default_tint));
            } else {
                ((AppCompatImageView) b.iconView).setColorFilter(((AccountItem) items.get(vh.getAdapterPosition())).color);
            }

            // show only the part before '@'
            String temp = StringsKt.contains(((AccountItem) items.get(position)).name, "@", false)
                    ? ((AccountItem) items.get(vh.getAdapterPosition())).name.substring(0, StringsKt.indexOf(((AccountItem) items.get(vh.getAdapterPosition())).name, "@", 0, false))
                    : ((AccountItem) items.get(vh.getAdapterPosition())).name;

            // The comparison happens before case normalisation, so only the exact spelling "Phone
            // storage" gets the device icon, a cleared tint and a hidden initial.
            if (temp.equals("Phone storage")) {
                ((AppCompatImageView) b.iconView).setImageResource(R.drawable.ic_device_c);
                ((AppCompatImageView) b.iconView).setColorFilter(0);
                ((AppCompatTextView) b.letterLabel).setVisibility(View.GONE);
            } else {
                ((AppCompatImageView) b.iconView).setImageResource(R.drawable.ic_selected_account);
                ((AppCompatTextView) b.letterLabel).setVisibility(View.VISIBLE);
            }

            // temp must be non-empty: a name that is empty or starts with '@' makes substring(0,
            // 1) throw. For example, "aBC@xyz" is cut to "aBC", becomes "Abc", and the initial
            // shown is "A".
            temp = temp.substring(0, 1).toUpperCase(Locale.ROOT) + temp.substring(1).toLowerCase(Locale.ROOT);

            ((AppCompatTextView) b.nameLabel).setText(temp);
            ((AppCompatTextView) b.letterLabel).setText(String.valueOf(temp.charAt(0)));

            // A new ActionClickListener is attached on every bind, replacing the one left from the
            // holder's previous use.
            vh.itemView.setOnClickListener(new ActionClickListener(18, this, vh));

        } else if (viewType == 0) {

            ContactViewHolder vh = (ContactViewHolder) holder;
            ItemStorageAccountBinding b = vh.binding;

            // Same steps as the item branch, but they write to the storage layout's subtitle,
            // value and title labels.
            b.subtitleLabel.setText(((AccountItem) items.get(vh.getAdapterPosition())).name);

            // this colour value is a marker for "use the default colour resource"
            if (((AccountItem) items.get(vh.getAdapterPosition())).color == -592138) {
                b.iconView.setColorFilter(ContextCompat.getColor(context, R.color.account_default_tint));
            } else {
                b.iconView.setColorFilter(((AccountItem) items.get(vh.getAdapterPosition())).color);
            }

            // show only the part before '@'
            String temp = StringsKt.contains(((AccountItem) items.get(position)).name, "@", false)
                    ? ((AccountItem) items.get(vh.getAdapterPosition())).name.substring(0, StringsKt.indexOf(((AccountItem) items.get(vh.getAdapterPosition())).name, "@", 0, false))
                    : ((AccountItem) items.get(vh.getAdapterPosition())).name;

            if (temp.equals("Phone storage")) {
                b.iconView.setImageResource(R.drawable.ic_device_c);
                b.iconView.setColorFilter(0);
                // In this layout titleLabel holds the initial, so hiding it mirrors hiding
                // letterLabel in the item branch.
                b.titleLabel.setVisibility(View.GONE);
            } else {
                b.iconView.setImageResource(R.drawable.ic_selected_account);
                b.titleLabel.setVisibility(View.VISIBLE);
            }

            temp = temp.substring(0, 1).toUpperCase(Locale.ROOT) + temp.substring(1).toLowerCase(Locale.ROOT);

            b.valueLabel.setText(temp);
            b.titleLabel.setText(String.valueOf(temp.charAt(0)));

            // These rows get a ClickDispatcher built with code 8, unlike the ActionClickListener
            // used by item rows.
            vh.itemView.setOnClickListener(new ClickDispatcher(this, 8));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {

            // Inflated with a null parent, so layout attributes on the root element are not
            // applied against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_account, null, false);

            // Each lookup reassigns i first, so after a failed lookup i names the missing view for
            // the exception below.
            int i = ViewIds.itemTvContactFirstLetter;
            AppCompatTextView tvFirst = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

            if (tvFirst != null) {

                i = ViewIds.itemTvContactName;
                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

                if (tvName != null) {

                    i = ViewIds.ivThumbImage;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);

                    if (icon != null) {

                        i = ViewIds.layoutTv;
                        // Only its presence is checked; the binding is built without it.
                        RelativeLayout firstLetterContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);

                        if (firstLetterContainer != null) {

                            i = ViewIds.tvName;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

                            if (title != null) {
                                // The root view is cast to LinearLayoutCompat, so the
                                // item_storage_account root must be of that type.
                                ItemStorageAccountBinding itemRowBinding = new ItemStorageAccountBinding((LinearLayoutCompat) view, tvFirst, tvName, icon, title);
                                ContactViewHolder vh = new ContactViewHolder(view);
                                vh.binding = itemRowBinding;
                                return vh;
                            }
                        }
                    }
                }
            }

            // Reached only when one of the five lookups returned null.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        } else {
            // Every non-zero type gets the item layout; both branches below build the same kind of
            // holder, also inflated with no parent.
            ItemAccountBinding binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.getContext()));

            if (viewType == itemType) {
                ItemViewHolder vh = new ItemViewHolder((LinearLayoutCompat) binding.root);
                vh.binding = binding;
                return vh;
            } else {
                ItemViewHolder vh = new ItemViewHolder((LinearLayoutCompat) binding.root);
                vh.binding = binding;
                return vh;
            }
        }
    }

}
