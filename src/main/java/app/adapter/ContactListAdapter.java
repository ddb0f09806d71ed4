/*
 * Backs a contact list that mixes two row kinds. Entries whose id is null or empty bind as letter
 * header rows, and entries with an id bind as contact cards. Each card gets a background chosen
 * from its neighbours, an avatar color or a Glide-loaded photo, initials, and a highlighted match
 * of searchQuery. Through SectionIndexer, getSections rebuilds three parallel lists that
 * getPositionForSection and getSectionForPosition then read, so it must run first. The context is
 * always cast to SFActivityContactList, which supplies isLoading, selectedNumbers and
 * updateSelectionCount.
 */
package app.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.calllog.ItemRowViewHolder;
import com.zentarel.contactsdialer.dialpad.databinding.ItemContactPickBinding;
import app.media.ItemRowBinding;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactListAdapter extends RecyclerView.Adapter implements SectionIndexer {

    /**
     * SFContactModel entries in display order. Header entries are mixed in with contact entries.
     */
    public ArrayList contacts;
    /**
     * The next three lists are null until getSections fills them, and each call to getSections
     * replaces them.
     */
    public ArrayList sectionLabels;
    public ArrayList sectionPositions;
    public ArrayList positionToSection;
    /**
     * When true, a query found in the display number is highlighted in the number text instead of
     * the name.
     */
    public boolean matchNumber;
    /**
     * Must be an SFActivityContactList, because binding and toggleSelection cast it without a
     * check.
     */
    public Context context;
    /**
     * A null query skips highlighting. A null or empty query also keeps the display number shown.
     */
    public String searchQuery;

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header and type 2 is a card. For example, an id of "" gives 1 and an id of
        // "42" gives 2.
        int viewType = 1;
        SFContactModel sFModel = (SFContactModel) this.contacts.get(position);
        if (sFModel.getId() != null && !sFModel.getId().equals("")) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 1 falls through to the card layout.
        if (viewType == 1) {
            ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
            ItemRowViewHolder recyclerViewHolder = new ItemRowViewHolder((RelativeLayout) binding.root);
            recyclerViewHolder.binding = binding;

            return recyclerViewHolder;
        } else {
            ItemContactPickBinding binding2 = ItemContactPickBinding.inflate(LayoutInflater.from(parent.getContext()));
            ItemViewHolder3 recyclerViewHolder2 = new ItemViewHolder3((LinearLayout) binding2.root);
            recyclerViewHolder2.binding = binding2;

            return recyclerViewHolder2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Check each viewHolder against each layout type and bind
        // up the correct item for each one
        if (holder instanceof ItemRowViewHolder) {
            ItemRowViewHolder recyclerViewHolder = (ItemRowViewHolder) holder;
            SFContactModel model = (SFContactModel) this.contacts.get(position);

            AppCompatTextView appCompatTextView = (AppCompatTextView) recyclerViewHolder.binding.dateText;

            appCompatTextView.setText(model.getFirstLetter());

        } else if (holder instanceof ItemViewHolder3) {

            ItemViewHolder3 recyclerViewHolder2 = (ItemViewHolder3) holder;
            SFContactModel model2 = (SFContactModel) this.contacts.get(position);

            // A neighbour counts only when it exists and its id is non-null. For example, in
            // null-id header, A, B, null-id header: A gets the top-rounded shape with its divider
            // shown, and B gets the bottom-rounded shape with its divider hidden.
            SFContactModel prev = (position == 0) ? null : (SFContactModel) this.contacts.get(position - 1);
            SFContactModel next = (position == this.contacts.size() - 1) ? null : (SFContactModel) this.contacts.get(position + 1);

            boolean hasPrev = (prev != null && prev.getId() != null);
            boolean hasNext = (next != null && next.getId() != null);

            int backgroundResource;
            View view = (View) recyclerViewHolder2.binding.divider;

            if (!hasPrev && hasNext) {
                // First item → round top
                view.setVisibility(View.VISIBLE);
                backgroundResource = R.drawable.shape_top_corner_item_background;
            } else if (hasPrev && hasNext) {
                // Middle item → default background
                view.setVisibility(View.VISIBLE);
                backgroundResource = R.drawable.shape_normal_item_background;
            } else if (hasPrev && !hasNext) {
                // Last item → round bottom
                view.setVisibility(View.GONE);
                backgroundResource = R.drawable.shape_bottom_corner_item_background;
            } else {
                // Only one item → round top + bottom
                view.setVisibility(View.GONE);
                backgroundResource = R.drawable.shape_curve_rounded_item_background;
            }

            // Apply background to the card view
            ((MaterialCardView) recyclerViewHolder2.binding.cardView).setBackgroundResource(backgroundResource);

            // The check icon is updated only while the activity's isLoading is set. Otherwise the
            // recycled view keeps whatever visibility it already had.
            if (((SFActivityContactList) this.context).isLoading) {
                if (model2.isSelected()) {
                    ((AppCompatImageView) recyclerViewHolder2.binding.checkIcon).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatImageView) recyclerViewHolder2.binding.checkIcon).setVisibility(View.GONE);
                }
            }

            // A color code of -1 means none has been assigned yet. The resource id is picked as
            // position modulo the array length and stored in the model, so the row keeps the same
            // color after scrolling. For example, with 5 colors, position 12 takes index 2.
            if (model2.getColorCode() == -1) {
                TypedArray ta = this.context.getResources().obtainTypedArray(R.array.avatar_colors_2);
                int[] colors = new int[ta.length()];
                for (int i2 = 0; i2 < colors.length; i2++) {
                    colors[i2] = ta.getResourceId(i2, 0);
                }
                ta.recycle();
                model2.setColorCode(colors[position % colors.length]);
            }

            model2.getDisplayNumber().isEmpty();

            AppCompatTextView appCompatTextView2 = (AppCompatTextView) recyclerViewHolder2.binding.numberText;
            appCompatTextView2.setText(model2.getDisplayNumber());

            // With a non-empty query, the number text is replaced by the first phone number whose
            // call number contains the query. If none matches, the display number set above
            // remains.
            if (this.searchQuery != null && !this.searchQuery.equals("")) {
                Iterator it2 = model2.getNumbers().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    SFPhoneModel phone = (SFPhoneModel) it2.next();
                    if (phone.getCallNumber().contains(this.searchQuery)) {
                        appCompatTextView2.setText(phone.getCallNumber());
                        break;
                    }
                }
            }

            AppCompatTextView appCompatTextView3 = (AppCompatTextView) recyclerViewHolder2.binding.initialsText;
            appCompatTextView3.setVisibility(View.VISIBLE);

            // The stored color code is a drawable resource id and is used directly as the avatar
            // image.
            int colorResId = model2.getColorCode();

            AppCompatImageView imageView = (AppCompatImageView) recyclerViewHolder2.binding.avatar;
            imageView.setImageResource(colorResId);

            // set values
            AppCompatTextView nameTextView = (AppCompatTextView) recyclerViewHolder2.binding.nameText;
            nameTextView.setText(model2.getName());

            // Initials are the first characters of the first two space-separated parts, so "Ana
            // Maria Lopez" gives "AM". A leading space makes part 0 empty, so substring throws.
            // The catch then falls back to the first character of the trimmed name, so " Bo" gives
            // "B" and an empty name gives "".
            String nameInitials;
            String[] nameParts = model2.getName().split(" ");
            try {
                if (nameParts.length > 1) {
                    nameInitials = nameParts[0].substring(0, 1) + nameParts[1].substring(0, 1);
                } else {
                    nameInitials = nameParts[0].substring(0, 1) + "";
                }
            } catch (Exception e) {
                String trimmedName = model2.getName().trim();
                nameInitials = trimmedName.isEmpty() ? "" : trimmedName.substring(0, 1);
            }
            appCompatTextView3.setText(nameInitials);

            // A photo hides the initials. Without one, any Glide request still pending on this
            // recycled view is cleared first, so an earlier row's photo cannot load into it.
            if (model2.getImgUri() != null) {
                appCompatTextView3.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(context).load(model2.getImgUri()).into(imageView);
            } else {
                com.bumptech.glide.Glide.with(context).clear(imageView);
                imageView.setImageResource(model2.getColorCode());
                appCompatTextView3.setVisibility(View.VISIBLE);
            }

            // highlight search query
            try {
                // The offsets come from the lowercased string, while the query is used as given.
                // The span is then applied to whatever text the target view currently holds, which
                // may be a phone number chosen above. Any exception this causes is swallowed, and
                // the row stays bound without a highlight.
                if (searchQuery != null) {
                    // matching in number or name?
                    boolean matchInNumber = false;
                    String comparable;
                    if (matchNumber && !model2.getDisplayNumber().isEmpty()
                            && model2.getDisplayNumber().contains(searchQuery)) {
                        comparable = model2.getDisplayNumber().toLowerCase();
                        matchInNumber = true;
                    } else {
                        comparable = model2.getName().toLowerCase();
                    }

                    if (comparable.contains(searchQuery)) {
                        // For example, the name "Anna Bell" with the query "bell" gives the
                        // comparable "anna bell", start 5 and end 9, so "Bell" is colored.
                        int startPos = comparable.indexOf(searchQuery);
                        int endPos = startPos + searchQuery.length();

                        // change color
                        Spannable spanText = Spannable.Factory.getInstance()
                                .newSpannable(matchInNumber ? appCompatTextView2.getText() : nameTextView.getText());
                        spanText.setSpan(new ForegroundColorSpan(this.context.getColor(R.color.md_theme_primary)), startPos, endPos,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if (matchInNumber) {
                            appCompatTextView2.setText(spanText, TextView.BufferType.SPANNABLE);
                        } else {
                            nameTextView.setText(spanText, TextView.BufferType.SPANNABLE);
                        }
                    }
                }
            } catch (Exception e) {
            }

            // New listeners are created on every bind, so they capture this row's current holder
            // and model.
            recyclerViewHolder2.itemView.setOnClickListener(new ContactClickListener(this, recyclerViewHolder2, model2));
            recyclerViewHolder2.itemView.setOnLongClickListener(new ContactLongClickListener(this, recyclerViewHolder2, model2));
        }
    }

    /**
     * Flips the model's selected flag and the check icon, adds the model to or removes it from the
     * activity's selectedNumbers, and then refreshes the activity's count. The flag and the list
     * membership change together, which keeps them in step.
     */
    public static void toggleSelection(ContactListAdapter contactListAdapter, Context context, ItemViewHolder3 recyclerViewHolder, SFContactModel sFModel) {
        if (sFModel.isSelected()) {
            ((AppCompatImageView) recyclerViewHolder.binding.checkIcon).setVisibility(View.GONE);
            sFModel.setSelected(false);
            ((SFActivityContactList) context).selectedNumbers.remove(sFModel);
        } else {
            ((AppCompatImageView) recyclerViewHolder.binding.checkIcon).setVisibility(View.VISIBLE);
            sFModel.setSelected(true);
            ((SFActivityContactList) context).selectedNumbers.add(sFModel);
        }
        ((SFActivityContactList) context).updateSelectionCount();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    // SectionIndexer
    // ----------------------------------------------------------------------
    @Override
    public Object[] getSections() {

        // Recomputed from scratch on every call, so the indexer reflects the current contents of
        // contacts.
        sectionLabels = new ArrayList();
        sectionPositions = new ArrayList();
        positionToSection = new ArrayList();
        if (!contacts.isEmpty()) {
            int length = contacts.size();
            for (int i = 0; i < length; i++) {
                // The star label is used only when position 0 is a favorite. Favorites at later
                // positions fall back to their first letter.
                if (i == 0 && ((SFContactModel) contacts.get(i)).isFavorite()) {
                    sectionLabels.add("★");
                    sectionPositions.add(i);
                } else {
                    String defLabel = String.valueOf(((SFContactModel) contacts.get(i))
                            .getFirstLetter()).toUpperCase();
                    // Labels are deduplicated. A letter that appears again after other letters
                    // keeps its first position, and its later rows map to the most recently added
                    // section.
                    if (!sectionLabels.contains(defLabel)) {
                        sectionLabels.add(defLabel);
                        sectionPositions.add(i);
                    }
                }
                // Every position maps to the index of the last label added so far. For example, a
                // favorite "Zed", then "Amy", then "Bob" gives the labels ★, A, B, the positions
                // 0, 1, 2, and a position-to-section mapping of 0, 1, 2.
                positionToSection.add(sectionLabels.size() - 1);
            }
        }
        return sectionLabels.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Throws if getSections has not run or if sectionIndex is out of range.
        return (int) sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int pos) {
        // Returns -1 when pos is out of range or the lists are not built yet, because the
        // exception is swallowed.
        int section = -1;
        try {
            if (positionToSection.get(pos) != null) {
                section = (int) positionToSection.get(pos);
            }
        } catch (Exception e) {
        }
        return section;
    }

}
