/*
 * Binds a contact picker list whose models mix contact rows and letter header rows, told apart by
 * whether the id is empty. It also implements SectionIndexer so an index can jump between letters.
 * getSections rebuilds three parallel lists from the current models, and getPositionForSection and
 * getSectionForPosition read them, so getSections has to run after each list change and before
 * those two. Contact cards get a corner shape from their neighbours, an avatar and query
 * highlighting, and tapping one returns it through ContactSelectListener.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.calllog.ItemRowViewHolder;
import app.media.ItemRowBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ItemContactPickBinding;
import dialer.util.ActivityContext;

public final class IndexedContactAdapter extends RecyclerView.Adapter implements SectionIndexer {
    public List models;
    public Context context;
    /**
     * Holds the activity that receives the chosen contact; ContactSelectListener casts its
     * activity to SFSelectContactActivity.
     */
    public ActivityContext callback;
    /**
     * sectionLetters, sectionStarts and positionToSection are parallel caches built by
     * getSections: the section labels, the first position of each section, and the section index
     * of every position.
     */
    public ArrayList sectionLetters;
    public ArrayList sectionStarts;
    public ArrayList positionToSection;
    public boolean matchDisplayNumber;
    public String query;

    @Override
    public int getItemCount() {
        return models.size();
    }

    // 2: contact row, 1: letter header
    @Override
    public int getItemViewType(int position) {
        // A non-empty id marks a contact row (type 2). A null or empty id marks a letter header
        // (type 1), which onCreateViewHolder inflates as an ItemRowViewHolder.
        if (((SFContactModel) models.get(position)).getId() != null && !((SFContactModel) models.get(position)).getId().equals(""))
            return 2;
        else
            return 1;
    }

    @Override
    public Object[] getSections() {
        sectionLetters = new ArrayList<>();
        sectionStarts = new ArrayList<>();
        positionToSection = new ArrayList<>();
        if (models.isEmpty())
            return new String[]{};
        // Walks the models once. A favourite at index 0 opens a star section. Otherwise a row
        // opens a new section only when its upper-cased first letter is not a label yet, and each
        // position maps to the latest section. For example, a favourite followed by Anna, Ben and
        // Bob gives labels star, A and B, starts 0, 1 and 2, and positions 0, 1, 2 and 2.
        for (int i = 0; i < models.size(); i++) {
            if (i == 0 && ((SFContactModel) models.get(i)).isFavorite()) {
                sectionLetters.add("\u2605");
                sectionStarts.add(i);
            } else if (!sectionLetters.contains(String.valueOf(((SFContactModel) models.get(i)).getFirstLetter()).toUpperCase())) {
                sectionLetters.add(String.valueOf(((SFContactModel) models.get(i)).getFirstLetter()).toUpperCase());
                sectionStarts.add(i);
            }
            positionToSection.add(sectionLetters.size() - 1);
        }
        return sectionLetters.toArray(new String[0]);

    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the cache built by getSections, so it throws if that has not run or if the index
        // is past the last section.
        return (int) sectionStarts.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        try {
            // Returns -1 for a null entry, an out-of-range position or a cache that is not built
            // yet, because any exception is caught.
            return positionToSection.get(position) != null ? (int) positionToSection.get(position) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows show only the first letter; contact rows get the full binding below.
        if (holder instanceof ItemRowViewHolder) {
            ((AppCompatTextView) ((ItemRowViewHolder) holder).binding.dateText).setText
(((SFContactModel) models.get(position)).getFirstLetter());
        } else if (holder instanceof ContactCardViewHolder2) {
            final ContactCardViewHolder2 ih = (ContactCardViewHolder2) holder;
            final SFContactModel item = (SFContactModel) models.get(position);

            final SFContactModel previousItem = (position == 0) ? null : (SFContactModel) models.get(position - 1);
            final SFContactModel nextItem = (position == models.size() - 1) ? null : (SFContactModel) models.get(position + 1);
            // A neighbour counts as a contact when it exists and its id is non-null. The four
            // cases pick the card shape: top corners when opening a run, plain in the middle,
            // bottom corners when closing it, and fully rounded when alone. The divider shows only
            // when a contact follows.
            boolean previousHasValue = previousItem != null && previousItem.getId() != null;
            boolean nextHasValue = nextItem != null && nextItem.getId() != null;

            // Card background depends on whether the neighbouring rows are contacts too
            int backgroundDrawableResId;
            View divider = (View) ih.binding.divider;

            if (!previousHasValue && nextHasValue) {
                backgroundDrawableResId = R.drawable.shape_top_corner_item_background;
                divider.setVisibility(View.VISIBLE);
            } else if (previousHasValue && nextHasValue) {
                backgroundDrawableResId = R.drawable.shape_normal_item_background;
                divider.setVisibility(View.VISIBLE);
            } else if (previousHasValue && !nextHasValue) {
                backgroundDrawableResId = R.drawable.shape_bottom_corner_item_background;
                divider.setVisibility(View.GONE);
            } else { // !previousHasValue && !nextHasValue
                backgroundDrawableResId = R.drawable.shape_curve_rounded_item_background;
                divider.setVisibility(View.GONE);
            }
            ((MaterialCardView) ih.binding.cardView).
                    setBackgroundResource(backgroundDrawableResId);

            // Same unset-colour rule as the search list: -1 picks a colour from the array resource
            // by position modulo its length and stores it on the item. For example, position 12
            // with five colours gives index 2.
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
            AppCompatTextView numberText = (AppCompatTextView) ih.binding.numberText;
            if (!item.getDisplayNumber().isEmpty()) {
                numberText.setText(context.getString(R.string.phone_number_prefix) + " " + item.getDisplayNumber());
            } else {
                numberText.setText(context.getString(R.string.phone_number_prefix) + " " + item.getDisplayNumber());
            }

            // With a query, the first number that contains it is shown in place of the display
            // number, under the same prefix.
            if (query != null && !query.equals("")) {
                for (SFPhoneModel myNumber : item.getNumbers()) {
                    if (myNumber.getCallNumber().contains(query)) {
                        numberText.setText(context.getString(R.string.phone_number_prefix) + " " + myNumber.getCallNumber());
                        break;
                    }
                }
            }
            AppCompatTextView avatarText = (AppCompatTextView) ih.binding.initialsText;
            avatarText.setVisibility(View.VISIBLE);
            AppCompatImageView avatarImage = (AppCompatImageView) ih.binding.avatar;
            avatarImage.setImageResource(item.getColorCode());
            AppCompatTextView nameText = (AppCompatTextView) ih.binding.nameText;
            nameText.setText(item.getName());
            avatarText.setText(item.getName());

            if (item.getImgUri() != null) {
                avatarText.setVisibility(View.GONE);
                Glide.with(context)
                        .load(item.getImgUri())
                        .into(avatarImage);
            } else {
                // Clearing Glide stops a recycled card from receiving an earlier contact's photo
                // before the colour is set.
                Glide.with(context).clear(avatarImage);
                avatarImage.setImageResource(item.getColorCode());
                avatarText.setVisibility(View.VISIBLE);
            }

            // Any exception here is swallowed, and the texts stay unhighlighted.
            try {
                if (query != null) {
                    boolean foundInDisplayNumber = matchDisplayNumber && !item.getDisplayNumber().isEmpty() && item.getDisplayNumber().contains(query);
                    String compareString = foundInDisplayNumber ? item.getDisplayNumber().toLowerCase() : item.getName().toLowerCase();

                    if (compareString.contains(query)) {
                        // Offsets index compareString for a name, and the shown number text after
                        // its label for a number. For example, query "an" in "dana" spans 1
                        // to 3.
                        int startPos = foundInDisplayNumber ? numberText.getText().toString().indexOf(query, (context.getString(R.string.phone_number_prefix) + " ").length()) : compareString.indexOf(query);
                        int endPos = startPos + query.length();

                        // Now highlight the TextView
                        Spannable spanText = Spannable.Factory.getInstance().newSpannable(foundInDisplayNumber ? numberText.getText() : nameText.getText());
                        spanText.setSpan(new ForegroundColorSpan(context.getColor(R.color.fs_backgroundAccentColor)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if(foundInDisplayNumber)
                            numberText.setText(spanText, TextView.BufferType.SPANNABLE);
                        else
                            nameText.setText(spanText, TextView.BufferType.SPANNABLE);
                    }
                }
            } catch (Exception e) {
            }

            // Tapping the card returns this contact to the calling activity.
            ih.itemView.setOnClickListener(new ContactSelectListener(this, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets a contact card, which matches the 2 returned by
        // getItemViewType.
        if (viewType != 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemContactPickBinding binding = ItemContactPickBinding.inflate(layoutInflater);
            ContactCardViewHolder2 viewHolder = new ContactCardViewHolder2((LinearLayout) binding.root);
            viewHolder.binding = binding;
            return viewHolder;
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemRowBinding binding = ItemRowBinding.inflate(layoutInflater);
            ItemRowViewHolder viewHolder = new ItemRowViewHolder((RelativeLayout) binding.root);
            viewHolder.binding = binding;
            return viewHolder;
        }

    }
}
