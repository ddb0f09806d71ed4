/*
 * Backs a contact list with two row kinds: header rows, for items with no id, show a letter, and
 * contact rows show name, number, photo, selection state and an expandable options bar.
 * getSections builds the labels and position maps used for fast scrolling. Selection state lives
 * in the hosting SFMainActivity (selectedCount, selectingAll, allSelectedCount, searchResults),
 * which toggleSelection and onBindViewHolder both read and write, so the context must be that
 * activity. The static PhoneUtils.lastSimSlot holds the position of the row whose options are
 * expanded, shared with ItemClickListener.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.CallbackAdapter;
import app.calllog.ItemRowViewHolder;
import app.media.ItemRowBinding;
import app.models.ContactItemBinding2;
import app.ids.PhoneUtils;
import app.calls.CallHelper;
import dialer.util.DialerHelper;

public final class ContactAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    /**
     * Query to match numbers against and to highlight; null or empty turns off number matching in
     * onBindViewHolder, and null also turns off highlighting.
     */
    public String searchQuery = "";
    /**
     * Holds SFContactModel items in display order; items with a null or empty id become header
     * rows.
     */
    public ArrayList contacts = new ArrayList();
    /**
     * Receives openContactDetail from the photo and info buttons; while it is null those buttons
     * do nothing.
     */
    public CallbackAdapter listener;
    /**
     * Rebuilt by getSections together with the next two lists: the labels, the first position of
     * each label, and for every position the index of its label.
     */
    public ArrayList sectionLabels = new ArrayList();
    public ArrayList sectionPositions = new ArrayList();
    public ArrayList sectionIndexes = new ArrayList();
    public final Context context;
    public final CallHelper dialer;
    /**
     * When true and the display number contains the query, the highlight goes on the number
     * instead of the name.
     */
    public boolean numberSearchEnabled = false;
    public final RecyclerView recyclerView;

    /**
     * Flips one contact's selection and keeps the activity in step: selectedCount and its label,
     * the searchResults list, and the row's check icon and activated state. It then tells
     * updateSearchBar whether every loaded contact is selected by comparing the size of
     * searchResults with the loader's contact list; with 5 contacts, 4 selected gives false and
     * selecting the fifth gives true.
     */
    public static void toggleSelection(ContactAdapter2 adapter, Context context, ContactViewHolder3 contactViewHolder3, SFContactModel contact) {
        adapter.getClass();
        boolean isSelected = contact.isSelected();
        if (isSelected) {
            SFMainActivity sfMainActivity = (SFMainActivity) context;
            sfMainActivity.selectedCount = sfMainActivity.selectedCount - 1;
            ((AppCompatTextView) sfMainActivity.binding.selectedCountText).setText(sfMainActivity.selectedCount + " selected");
            contactViewHolder3.binding.selectedIcon.setVisibility(View.GONE);
            contactViewHolder3.itemView.setActivated(false);
            contact.setSelected(false);
            sfMainActivity.searchResults.remove(contact);
        } else {
            SFMainActivity selectingActivity = (SFMainActivity) context;
            selectingActivity.selectedCount++;
            ((AppCompatTextView) selectingActivity.binding.selectedCountText).setText(selectingActivity.selectedCount + " selected");
            contactViewHolder3.binding.selectedIcon.setVisibility(View.VISIBLE);
            contactViewHolder3.itemView.setActivated(true);
            contact.setSelected(true);
            selectingActivity.searchResults.add(contact);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(SFContactLoaderBuilder.getInstance(context, null).getContactList().size());
        Log.d("TAG", "selectItem:getContactList---- ".concat(sb.toString()));
        SFMainActivity mainActivity = (SFMainActivity) context;
        boolean allSelected = mainActivity.searchResults.size() == SFContactLoaderBuilder.getInstance(context, null).getContactList().size();
        mainActivity.updateSearchBar(mainActivity.searchResults, allSelected);
    }

    /**
     * Copies items into a new list, so later changes to the caller's list do not reach the
     * adapter, and resets lastSimSlot so no row starts expanded.
     */
    public ContactAdapter2(Context context, List items, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.contacts.clear();
        this.contacts = new ArrayList(items);
        this.dialer = new CallHelper(context);
        PhoneUtils.lastSimSlot = -1;
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Items with a null or empty id are headers (type 1, see onCreateViewHolder); all others
        // are contacts (type 2).
        return (((SFContactModel) this.contacts.get(i)).getId() == null || ((SFContactModel) this.contacts.get(i)).getId().equals("")) ? 1 : 2;
    }

    @Override
    public final int getPositionForSection(int i) {
        // Reads the map built by getSections; before the first getSections call the list is empty
        // and any section index throws.
        return ((Number) this.sectionPositions.get(i)).intValue();
    }

    @Override
    public final int getSectionForPosition(int i) {
        try {
            // Returns -1 for a null entry or, through the catch, for a position past the end of
            // the map.
            return this.sectionIndexes.get(i) != null ? ((Number) this.sectionIndexes.get(i)).intValue() : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public final Object[] getSections() {
        // Starts the three lists afresh on each call so they match the current contacts.
        this.sectionLabels = new ArrayList();
        this.sectionPositions = new ArrayList();
        this.sectionIndexes = new ArrayList();
        if (!this.contacts.isEmpty()) {
            int size = this.contacts.size();
            int i = 0;
            while (i < size) {
                // Only the first item can open the star section; later favourites fall into the
                // section of their first letter.
                if (i == 0 && ((SFContactModel) this.contacts.get(i)).isFavorite()) {
                    this.sectionLabels.add("★");
                    this.sectionPositions.add(i);
                } else {
                    String upperCase = String.valueOf(((SFContactModel) this.contacts.get(i)).getFirstLetter()).toUpperCase();
                    // A letter opens a new section only the first time it is seen.
                    if (!this.sectionLabels.contains(upperCase)) {
                        this.sectionLabels.add(upperCase);
                        this.sectionPositions.add(i);
                    }
                }
                // Every position maps to the most recently opened section. Example: [favourite
                // Ann, Bob, Ben, Carl] gives labels [★, B, C], positions [0, 1, 3] and indexes [0,
                // 1, 1, 2].
                this.sectionIndexes.add(this.sectionLabels.size() - 1);
                i++;
            }
        }
        int labelCount = this.sectionLabels.size();
        return this.sectionLabels.toArray(new String[labelCount]);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows show only the item's first letter.
        if (viewHolder instanceof ItemRowViewHolder) {
            ItemRowViewHolder holder = (ItemRowViewHolder) viewHolder;
            SFContactModel item = (SFContactModel) this.contacts.get(position);
            ItemRowBinding adDismissHandler = holder.binding;
            ((AppCompatTextView) adDismissHandler.dateText).setText
(item.getFirstLetter());
        } else if (viewHolder instanceof ContactViewHolder3) {
            ContactViewHolder3 contactHolder = (ContactViewHolder3) viewHolder;
            SFContactModel contact = (SFContactModel) this.contacts.get(position);

            // This initial background stays only when no contact row sits above and one sits
            // below, the outer else branch.
            int backgroundRes = 2131230885;

            SFContactModel previous = (position == 0) ? null : (SFContactModel) this.contacts.get(position - 1);
            SFContactModel next = (position == this.contacts.size() + (-1)) ? null : (SFContactModel) this.contacts.get(position + 1);
            // A neighbour counts as a contact row when its id is non-null; the first and last
            // positions lack a neighbour on one side.
            boolean hasPrevious = (previous == null || previous.getId() == null) ? false : true;
            boolean hasNext = (next == null || next.getId() == null) ? false : true;
            ContactItemBinding2 binding = contactHolder.binding;
            // row background and divider depend on whether the neighbouring rows are contacts too
            if (hasPrevious || !hasNext) {
                // With contacts on both sides the row is a middle one with normal background and
                // divider; with one only above it closes a group with bottom corners; with none on
                // either side it stands alone, fully rounded. The divider is hidden on a group's
                // last row.
                if (!hasPrevious || !hasNext) {
                    if (hasPrevious && !hasNext) {
                        binding.divider.setVisibility(View.GONE);
                        backgroundRes = R.drawable.shape_bottom_corner_item_background;
                    } else {
                        binding.divider.setVisibility(View.GONE);
                        backgroundRes = R.drawable.shape_curve_rounded_item_background;
                    }
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                    backgroundRes = R.drawable.shape_normal_item_background;
                }
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            binding.contentLayout.setBackgroundResource(backgroundRes);
            Context context = this.context;
            SFMainActivity sfMainActivity = (SFMainActivity) context;
            // Outside selection mode and with no select-all state, each bound contact is
            // deselected, so selections clear as rows rebind; otherwise the row mirrors the
            // model's flag.
            if (!sfMainActivity.selectingAll && sfMainActivity.allSelectedCount == 0) {
                contactHolder.binding.selectedIcon.setVisibility(View.GONE);
                contactHolder.itemView.setActivated(false);
                contact.setSelected(false);
            } else if (contact.isSelected()) {
                contactHolder.binding.selectedIcon.setVisibility(View.VISIBLE);
                contactHolder.itemView.setActivated(true);
            } else {
                contactHolder.binding.selectedIcon.setVisibility(View.GONE);
                contactHolder.itemView.setActivated(false);
            }
            // 1 selects every contact, 2 clears the selection
            int selectAllState = sfMainActivity.allSelectedCount;
            // Runs on every bind while a select-all state is set, so updateSearchBar is called
            // again for each bound row.
            if (selectAllState != 0) {
                if (selectAllState == 1) {
                    if (!contact.isSelected()) {
                        // Select-all takes the count from SFApplication.sessionCount instead of
                        // counting, and rebuilds searchResults as the whole loaded contact list,
                        // so the size check below then reports all selected.
                        sfMainActivity.selectedCount = SFApplication.sessionCount;
                        ((AppCompatTextView) sfMainActivity.binding.selectedCountText).setText(sfMainActivity.selectedCount + " selected");
                        contactHolder.binding.selectedIcon.setVisibility(View.VISIBLE);
                        contactHolder.itemView.setActivated(true);
                        contact.setSelected(true);
                        sfMainActivity.searchResults = new ArrayList<>();
                        sfMainActivity.searchResults.addAll(SFContactLoaderBuilder.getInstance(context, null).getContactList());
                    }
                } else if (selectAllState == 2) {
                    // Clearing resets the count, this row and searchResults; other rows are
                    // cleared as they are bound.
                    sfMainActivity.selectedCount = 0;
                    ((AppCompatTextView) sfMainActivity.binding.selectedCountText).setText(sfMainActivity.selectedCount + " selected");
                    contactHolder.binding.selectedIcon.setVisibility(View.GONE);
                    contactHolder.itemView.setActivated(false);
                    contact.setSelected(false);
                    sfMainActivity.searchResults = new ArrayList<>();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(SFContactLoaderBuilder.getInstance(context, null).getContactList().size());
                Log.d("TAG", "selectItem:getContactList12---- ".concat(sb.toString()));
                sfMainActivity.updateSearchBar(sfMainActivity.searchResults, sfMainActivity.searchResults.size() == SFContactLoaderBuilder.getInstance(context, null).getContactList().size());
            }
            // -1 marks a contact with no colour yet. A colour id is picked by position modulo the
            // array length (8 colours, position 10 gives index 2) and stored on the model, so the
            // contact keeps it when bound at another position. The colors array must be non-empty.
            if (contact.getColorCode() == -1) {
                TypedArray obtainTypedArray = context.getResources().obtainTypedArray(com.zentarel.contactsdialer.dialpad.R.array.colors);
                int length = obtainTypedArray.length();
                int[] colorIds = new int[length];
                int colorCount = obtainTypedArray.length();
                for (int index = 0; index < colorCount; index++) {
                    colorIds[index] = obtainTypedArray.getResourceId(index, 0);
                }
                // The resource ids are copied out before recycle hands the TypedArray back.
                obtainTypedArray.recycle();
                contact.setColorCode(colorIds[position % length]);
            }
            // Shows the first number with its type label; more than one number switches to the
            // alternate text colour and shows the more-numbers icon.
            if (!contact.getNumbers().isEmpty()) {
                SFPhoneModel sFPhoneModel = (SFPhoneModel) contact.getNumbers().get(0);
                contactHolder.binding.numberText.setText(DialerHelper.phoneNumberTypeFromString(sFPhoneModel.getCallType()).getPhoneType() + " " + sFPhoneModel.getCallNumber());
                if (contact.getNumbers().size() > 1) {
                    contactHolder.binding.numberText.setTextColor(context.getColor(com.zentarel.contactsdialer.dialpad.R.color.fs_contactlist_text_alter_color));
                    contactHolder.binding.moreNumbersIcon.setVisibility(View.VISIBLE);
                } else {
                    contactHolder.binding.numberText.setTextColor(context.getColor(com.zentarel.contactsdialer.dialpad.R.color.fs_contactlist_text_color));
                    contactHolder.binding.moreNumbersIcon.setVisibility(View.GONE);
                }
            } else {
                // Contacts without numbers show the no-number message followed by the display
                // number.
                contactHolder.binding.numberText.setText(context.getString(com.zentarel.contactsdialer.dialpad.R.string.no_phone_number_in_contact) + " " + contact.getDisplayNumber());
            }
            // With a query, the shown number is replaced by the first number containing it; query
            // 55 over [123, 4556] shows 4556. Without a match the text set above stays.
            if (this.searchQuery != null && !this.searchQuery.isEmpty()) {
                Iterator it = contact.getNumbers().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    SFPhoneModel matchingNumber = (SFPhoneModel) it.next();
                    if (matchingNumber.getCallNumber().contains(this.searchQuery)) {
                        contactHolder.binding.numberText.setText(DialerHelper.phoneNumberTypeFromString(matchingNumber.getCallType()).getPhoneType() + " " + matchingNumber.getCallNumber());
                        break;
                    }
                }
            }
            contactHolder.binding.nameText.setText(contact.getName());
            contactHolder.binding.initialText.setText(contact.getName());
            AppCompatImageView photoImage = contactHolder.binding.photoImage;
            // A known photo URI hides the initials and loads through Glide; otherwise clear
            // cancels any load still tied to this recycled view before ContactPhotoLoader starts
            // on a new thread.
            if (contact.getImgUri() != null) {
                contactHolder.binding.initialText.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(context).load(contact.getImgUri()).into(photoImage);
            } else {
                com.bumptech.glide.Glide.with(context).clear(photoImage);
                new Thread(new ContactPhotoLoader(contact, contactHolder)).start();
            }
            try {
                // Highlights the query in the number when number search is on and the display
                // number contains it, else in the name. Any exception leaves the text without a
                // highlight.
                if (this.searchQuery != null) {
                    if (!this.numberSearchEnabled || contact.getDisplayNumber().isEmpty() || !contact.getDisplayNumber().contains(this.searchQuery)) {
                        // The name is lowercased but the query is not, so a query with upper-case
                        // letters finds no match. Name Anna Lee with query lee gives a span from 5
                        // to 8.
                        String lowerCase = contact.getName().toLowerCase();
                        if (lowerCase.contains(this.searchQuery)) {
                            int indexOf = lowerCase.indexOf(this.searchQuery);
                            int end = this.searchQuery.length() + indexOf;
                            CharSequence text = contactHolder.binding.nameText.getText();
                            Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(text);
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                            // edge of the span does not take the colour.
                            newSpannable.setSpan(new ForegroundColorSpan(context.getColor(com.zentarel.contactsdialer.dialpad.R.color.fs_backgroundAccentColor)), indexOf, end, 33);
                            contactHolder.binding.nameText.setText(newSpannable, TextView.BufferType.SPANNABLE);
                        }
                    } else if (contact.getDisplayNumber().toLowerCase().contains(this.searchQuery)) {
                        CharSequence text2 = contactHolder.binding.numberText.getText();
                        // Searching from the end finds the match in the number before one in the
                        // type label ahead of it; if the shown number lacks the query the index is
                        // -1 and setSpan throws into the catch.
                        int indexOf2 = text2.toString().lastIndexOf(this.searchQuery);
                        int end2 = this.searchQuery.length() + indexOf2;
                        Spannable newSpannable2 = Spannable.Factory.getInstance().newSpannable(text2);
                        newSpannable2.setSpan(new ForegroundColorSpan(context.getColor(com.zentarel.contactsdialer.dialpad.R.color.fs_backgroundAccentColor)), indexOf2, end2, 33);
                        contactHolder.binding.numberText.setText(newSpannable2, TextView.BufferType.SPANNABLE);
                    }
                }
            } catch (Exception e2) {
            }
            // Listeners are made on each bind so they carry this holder, contact and position;
            // ItemClickListener relies on that position to track the expanded row.
            contactHolder.binding.callOption.setOnClickListener(new CallClickListener(this, contact));
            contactHolder.binding.dialOption.setOnClickListener(new CallClickListener2(this, contact));
            contactHolder.binding.photoImage.setOnClickListener(new ItemImageClickListener(this, contactHolder, contact));
            contactHolder.binding.infoOption.setOnClickListener(new ItemMenuClickListener(this, contactHolder, contact));
            contactHolder.binding.whatsAppOption.setOnClickListener(new WhatsAppClickListener(this, contact));
            contactHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(this, contactHolder, contact, position));
            // Only the row whose position equals lastSimSlot shows its options, which restores the
            // expanded row after scrolling.
            if (PhoneUtils.lastSimSlot == position) {
                contactHolder.binding.optionsLayout.setVisibility(View.VISIBLE);
            } else {
                contactHolder.binding.optionsLayout.setVisibility(View.GONE);
            }
            contactHolder.binding.itemLayout.setOnLongClickListener(new ItemLongClickListener2(this, contactHolder, contact));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 builds a header row from the ItemRowBinding binding, whose root must be a
        // RelativeLayout.
        if (viewType == 1) {
            ItemRowBinding inflate = ItemRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            ItemRowViewHolder viewHolderRow = new ItemRowViewHolder((RelativeLayout) inflate.root);
            viewHolderRow.binding = inflate;
            return viewHolderRow;
        }
        // Every other type builds a contact row; the binding is stored on the holder because
        // onBindViewHolder and the click listeners reach all views through it.
        ContactItemBinding2 binding = ContactItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()));
        ContactViewHolder3 viewHolder = new ContactViewHolder3(binding.root);
        viewHolder.binding = binding;
        return viewHolder;
    }
}
