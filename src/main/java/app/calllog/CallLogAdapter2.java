/*
 * Binds call-log rows for a RecyclerView. Date-header holders get a formatted day label. Call
 * holders get a background shape, avatar, name, number type, SIM badge, time, call info, search
 * highlight, selection state and expanded state. Grouping is decided from the neighbouring entries
 * in the inherited items list, and the expanded row is whichever position equals the static
 * PhoneUtils.defaultSimSlot, which ItemExpandListener changes on tap. Selection state lives in
 * SFMainActivity's selectingContacts, keypadSelectedCount, contactSelectedCount and
 * selectedContacts fields: toggleSelection updates them for one entry, while a bind with
 * keypadSelectedCount of 1 or 2 forces select-all or clear.
 */
package app.calllog;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.helpers.AudioHelper;
import com.zentarel.contactsdialer.dialpad.R;
import app.db.CallLogEntry;
import app.calllog.CallLogFilter;
import app.ids.PhoneUtils;
import app.lookup.ContactLookup;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CallLogAdapter2 extends CallLogAdapter {

    /**
     * Full list whose size and contents become the selection when keypadSelectedCount is 1 (select
     * all).
     */
    public List items2;

    /**
     * Used by ItemExpandListener to find the view of the previously expanded row by its position.
     */
    public RecyclerView recyclerView;
    /**
     * When non-null, the matching part of each bound title is coloured with the accent colour; the
     * match is looked for in a lowercased name or number.
     */
    public String searchQuery;
    /**
     * When true, the highlight uses the number if it is non-empty and contains the query,
     * otherwise the name; when false it always uses the name.
     */
    public boolean matchNameFirst;
    public CallLogFilter accountSource;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Entry at the holder's adapter position. It receives the cached colour, the selection
        // flag and the listeners, while the title, number and call details below come from the
        // entry at the position argument.
        CallLogEntry callLogEntry1 = (CallLogEntry) items.get(holder.getAdapterPosition());

        boolean hasPreviousEntryWithPhone;

        if (holder instanceof ItemRowViewHolder) {
            // Date header
            ItemRowViewHolder itemRowViewHolder = (ItemRowViewHolder) holder;
            CallLogEntry currentEntry = (CallLogEntry) items.get(position);
            // date holds epoch milliseconds as a string; Long.valueOf throws on a non-numeric
            // value.
            String dateHeader = ContactLookup.formatDateHeader(activity, new Date(Long.valueOf(currentEntry.date)));

            ((AppCompatTextView) itemRowViewHolder.binding.dateText).setText(dateHeader);

        } else if (holder instanceof RecentItemViewHolder) {


            RecentItemViewHolder recentItemViewHolder = (RecentItemViewHolder) holder;
            CallLogEntry callLogEntry = (CallLogEntry) items.get(position);
            CallLogEntry previousItem = null;

            // The first row has no previous neighbour and the last row has no next one, so both
            // stay null and count as group edges.
            if (position != 0) {
                previousItem = (CallLogEntry) this.items.get(position - 1);
            }

            CallLogEntry nextItem = null;

            if (position != items.size() - 1) {
                nextItem = (CallLogEntry) this.items.get(position + 1);
            }

            // A neighbour counts as part of the group only if its duration is non-null. The two
            // flags pick one of four shapes below; for example, previous false and next true gives
            // a top-rounded card with a visible divider.
            hasPreviousEntryWithPhone = previousItem != null && previousItem.duration != null;
            boolean hasNextEntryWithPhone = nextItem != null && nextItem.duration != null;


            int background;

            if (!hasPreviousEntryWithPhone && hasNextEntryWithPhone) {
                recentItemViewHolder.binding.divider.setVisibility(View.VISIBLE);
                // top of a group
                background = R.drawable.shape_top_corner_item_background;
            } else if (hasPreviousEntryWithPhone && hasNextEntryWithPhone) {
                recentItemViewHolder.binding.divider.setVisibility(View.VISIBLE);

                // middle of a group
                background = R.drawable.shape_normal_item_background;

            } else if (hasPreviousEntryWithPhone && !hasNextEntryWithPhone) {
                recentItemViewHolder.binding.divider.setVisibility(View.GONE);

                // bottom of a group
                background = R.drawable.shape_bottom_corner_item_background;

            } else {
                recentItemViewHolder.binding.divider.setVisibility(View.GONE);

                // single item
                background = R.drawable.shape_curve_rounded_item_background;
            }

            recentItemViewHolder.binding.cardMain.setBackgroundResource(background);


            // -1 means no avatar colour has been chosen yet. The colour is picked once from the
            // R.array.colors resource ids by position modulo the array length (with 5 colours,
            // position 7 gets index 2). It is stored on the entry, so later binds keep it even if
            // the row moves.
            if (callLogEntry1.colorCode == -1) {
                TypedArray icons = activity.getResources().obtainTypedArray(R.array.colors);

                int[] iconResources = new int[icons.length()];

                for (int i = 0; i < icons.length(); i++) {
                    int resourceId = icons.getResourceId(i, 0);
                    iconResources[i] = resourceId;

                }

                int selected = iconResources[position % icons.length()];
                // A TypedArray must be recycled after reading; the ids have already been copied
                // into iconResources.
                icons.recycle();
                callLogEntry1.colorCode = selected;
            }


            // A null name or the literal "Unknown" falls back to the number. Such rows show the
            // options button and hide the number-type line, and named rows do the opposite.
            String displayName = callLogEntry.name != null && !callLogEntry.name.equals("Unknown") ? callLogEntry.name : callLogEntry.number + "";
            if (callLogEntry.name != null && !callLogEntry.name.equals("Unknown")) {
                recentItemViewHolder.binding.optionsButton.setVisibility(View.GONE);

                recentItemViewHolder.binding.numberTypeText.setVisibility(View.VISIBLE);


            } else {
                recentItemViewHolder.binding.optionsButton.setVisibility(View.VISIBLE);

                recentItemViewHolder.binding.numberTypeText.setVisibility(View.GONE);


            }

            String title = (displayName);
            // Grouped entries show their call count right after the name with no space, e.g.
            // "Alice(3)".
            if (callLogEntry.callIds.size() > 1) {
                title = title + "(" + callLogEntry.callIds.size() + ")";
            }

            recentItemViewHolder.binding.name.setText(title);
            StringBuilder typeBuilder = new StringBuilder();
            String typeLabel;

            // numberType codes "1" to "7" map to fixed labels, and null or any other value reads
            // as "Mobile". The label and the number then form one line, e.g. "Home " followed by
            // the number.
            if (callLogEntry1.numberType == null) {
                typeLabel = "Mobile";
            } else {
                switch (callLogEntry1.numberType) {
                    case "1":
                        typeLabel = "Work";

                        break;
                    case "2":
                        typeLabel = "Home";

                        break;
                    case "3":
                        typeLabel = "Main";

                        break;
                    case "4":
                        typeLabel = "Work Fax";

                        break;
                    case "5":
                        typeLabel = "Home Fax";

                        break;
                    case "6":
                        typeLabel = "Pager";

                        break;
                    case "7":
                        typeLabel = "Other";

                        break;
                    default:
                        typeLabel = "Mobile";

                        break;
                }
            }
            recentItemViewHolder.binding.numberTypeText.setText((typeBuilder.append(typeLabel).append(" ").append(callLogEntry.number).toString()));

            if (callLogEntry1.photoUri != null) {
                // With a photo URI, Glide loads the photo and the initial letter is hidden.
                com.bumptech.glide.Glide.with(activity).load(callLogEntry1.photoUri).into(recentItemViewHolder.binding.photoImage);
                recentItemViewHolder.binding.initialText.setVisibility(View.GONE);
                recentItemViewHolder.binding.photoImage.setVisibility(View.VISIBLE);
            } else {
                // Clearing Glide first stops a recycled holder from showing an earlier row's
                // photo. The avatar background takes the cached colour, and BitmapLoadTask is
                // started on a new thread for every bind of an entry without a photo.
                com.bumptech.glide.Glide.with(activity).clear(recentItemViewHolder.binding.photoImage);
                recentItemViewHolder.binding.avatarBackground.setImageResource(callLogEntry1.colorCode);

                Thread bitmapLoadThread = new Thread(new BitmapLoadTask(this, callLogEntry1, recentItemViewHolder, callLogEntry));
                bitmapLoadThread.start();
            }


            // The SIM badge is shown only when the entry has an account id and more than one
            // active subscription exists. Index 1 uses the SIM-1 tint, and any other index,
            // including 3 or more, uses the SIM-2 tint.
            if (callLogEntry1.accountId == null || PhoneUtils.getActiveSubscriptions(activity) == null || PhoneUtils.getActiveSubscriptions(activity).size() <= 1) {
                recentItemViewHolder.binding.simLayout1.setVisibility(View.GONE);
                recentItemViewHolder.binding.simLayout2.setVisibility(View.GONE);

            } else {
                recentItemViewHolder.binding.simLayout1.setVisibility(View.VISIBLE);
                recentItemViewHolder.binding.simLayout2.setVisibility(View.VISIBLE);

                if (getPhoneAccountIndex(callLogEntry1.accountId) == 1) {

                    recentItemViewHolder.binding.simIcon1.setImageTintList(ColorStateList
                            .valueOf(ContextCompat.getColor(activity, R.color.sim1_tint)));

                    recentItemViewHolder.binding.simIcon2.setImageTintList(ColorStateList
                            .valueOf(ContextCompat.getColor(activity, R.color.sim1_tint)));
                } else {
                    recentItemViewHolder.binding.simIcon1.setImageTintList(ColorStateList
                            .valueOf(ContextCompat.getColor(activity, R.color.sim2_tint)));

                    recentItemViewHolder.binding.simIcon2.setImageTintList(ColorStateList
                            .valueOf(ContextCompat.getColor(activity, R.color.sim2_tint)));
                }

                // Each label calls getPhoneAccountIndex again, and each call queries
                // TelecomManager anew.
                recentItemViewHolder.binding.simText1.setText((getPhoneAccountIndex(callLogEntry1.accountId) + ""));
                recentItemViewHolder.binding.simText2.setText((getPhoneAccountIndex(callLogEntry1.accountId) + ""));

            }


            // callType must be numeric; Integer.parseInt throws NumberFormatException otherwise,
            // and onBindViewHolder does not catch it here.
            int image = ContactLookup.getCallTypeIcon(Integer.parseInt(callLogEntry.callType));


            recentItemViewHolder.binding.callTypeIcon.setImageResource(image);

            recentItemViewHolder.binding.timeText1.setText(ContactLookup.formatTime(new Date(Long.valueOf(callLogEntry.date))));
            recentItemViewHolder.binding.timeText2.setText(ContactLookup.formatTime(new Date(Long.valueOf(callLogEntry.date))));


            StringBuilder callInfo = new StringBuilder();

            // An empty or "0" duration shows only the call-type label; otherwise the label is
            // followed by ", " and the formatted duration.
            if (!callLogEntry.duration.equals("") && !callLogEntry.duration.equals("0")) {
                String formatTime = ContactLookup.formatDuration(callLogEntry.duration);
                callInfo.append(ContactLookup.getCallTypeLabel(Integer.parseInt(callLogEntry.callType))).append(", ").append(formatTime).toString();

                recentItemViewHolder.binding.callInfoText.setText(callInfo);
            } else {

                recentItemViewHolder.binding.callInfoText.setText((ContactLookup.getCallTypeLabel(Integer.parseInt(callLogEntry.callType))));
            }


            // Highlight the part of the title that matches the search query
            try {
                if (this.searchQuery != null) {
                    // Only the source text is lowercased, so the query is compared exactly as
                    // given. The span offsets are found in the source but applied to the title
                    // text. Any exception, such as offsets past the title's end or a null source,
                    // leaves the title as set above.
                    String matchSource = this.matchNameFirst ? (callLogEntry1.number.isEmpty() || !callLogEntry1.number.contains(this.searchQuery)) ? callLogEntry1.name : callLogEntry1.number : callLogEntry1.name;
                    String lowerText = matchSource.toLowerCase();
                    if (lowerText.contains(this.searchQuery)) {
                        int start = lowerText.indexOf(this.searchQuery);
                        int end = this.searchQuery.length() + start;
                        Spannable spannable = Spannable.Factory.getInstance().newSpannable(recentItemViewHolder.binding.name.getText());
                        spannable.setSpan(new ForegroundColorSpan(activity.getColor(R.color.accent)), start, end, 33);
                        recentItemViewHolder.binding.name.setText(spannable, TextView.BufferType.SPANNABLE);
                    }
                }
            } catch (Exception ignored) {
            }


            // Listeners are replaced on every bind, so a recycled holder acts on the entry it now
            // shows.
            recentItemViewHolder.binding.optionsButton.setOnClickListener(new OptionsClickListener(this, callLogEntry1));

            recentItemViewHolder.binding.callButton.setOnClickListener(new CallClickListener(this, callLogEntry1));

            recentItemViewHolder.binding.whatsAppButton.setOnClickListener(new WhatsAppClickListener(this, callLogEntry1));

            recentItemViewHolder.binding.dialButton.setOnClickListener(new DialClickListener(this, callLogEntry1));

            recentItemViewHolder.binding.detailButton.setOnClickListener(new DetailClickListener(this, recentItemViewHolder, hasPreviousEntryWithPhone, hasNextEntryWithPhone, holder));

            recentItemViewHolder.binding.itemLayout.setOnLongClickListener(new SelectLongClickListener(this, recentItemViewHolder, callLogEntry1));


            // Outside selection mode, and with no pending select-all or clear, the entry's
            // selected flag is reset, so leaving selection mode clears selections as rows are
            // rebound.
            if (!((SFMainActivity) activity).selectingContacts && ((SFMainActivity) activity).keypadSelectedCount == 0) {
                recentItemViewHolder.itemView.setActivated(false);
                callLogEntry1.selected = (false);
                recentItemViewHolder.binding.selectIcon.setVisibility(View.GONE);
                recentItemViewHolder.binding.callTypeIcon.setVisibility(View.VISIBLE);

            } else {
                recentItemViewHolder.binding.selectIcon.setVisibility(View.VISIBLE);
                recentItemViewHolder.binding.callTypeIcon.setVisibility(View.GONE);
                if (callLogEntry1.selected) {
                    recentItemViewHolder.itemView.setActivated(true);
                    recentItemViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_radio_checked);
                } else {
                    recentItemViewHolder.itemView.setActivated(false);
                    recentItemViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_radio_unchecked);
                }

            }

            // 1 selects every item, 2 clears the selection
            if (((SFMainActivity) activity).keypadSelectedCount != 0) {
                if (((SFMainActivity) activity).keypadSelectedCount == 1) {
                    // Entries that are already selected are skipped. Each newly selected entry
                    // that is bound sets the count to the full items2 size and replaces
                    // selectedContacts with a fresh copy of items2, so repeated binds add no
                    // duplicates.
                    if (!callLogEntry1.selected) {
                        ((SFMainActivity) activity).contactSelectedCount = this.items2.size();
                        ((AppCompatTextView) ((SFMainActivity) activity).binding.selectedCountText).setText(((SFMainActivity) activity).contactSelectedCount + " selected");
                        recentItemViewHolder.binding.selectIcon.setVisibility(View.VISIBLE);
                        recentItemViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_radio_checked);
                        recentItemViewHolder.itemView.setActivated(true);
                        callLogEntry1.selected = (true);
                        ((SFMainActivity) activity).selectedContacts = new ArrayList();
                        ((SFMainActivity) activity).selectedContacts.addAll(this.items2);
                    }
                } else if (((SFMainActivity) activity).keypadSelectedCount == 2) {
                    ((SFMainActivity) activity).contactSelectedCount = 0;
                    ((AppCompatTextView) ((SFMainActivity) activity).binding.selectedCountText).setText(((SFMainActivity) activity).contactSelectedCount + " selected");
                    // In clear mode every bound row is unchecked, and the count and list are
                    // reset, even for entries that were already unselected.
                    recentItemViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_radio_unchecked);
                    recentItemViewHolder.itemView.setActivated(false);
                    callLogEntry1.selected = (false);
                    ((SFMainActivity) activity).selectedContacts = new ArrayList();
                }
                ((SFMainActivity) activity).selectedContacts.size();
                this.items2.size();
                ((SFMainActivity) activity).updateSelectionBar();
            }


            // The row whose position equals PhoneUtils.defaultSimSlot is drawn expanded.
            // animateCornerRadius gets the same start and end value, 20 when expanded and 0
            // otherwise, so rebinding reproduces the state ItemExpandListener animated.
            if (PhoneUtils.defaultSimSlot == position) {
                recentItemViewHolder.binding.optionIcon.setVisibility(View.VISIBLE);
                recentItemViewHolder.binding.frame.setVisibility(View.GONE);
                recentItemViewHolder.binding.linSimMain.setVisibility(View.GONE);
                recentItemViewHolder.binding.cardProfile.setVisibility(View.VISIBLE);
                AudioHelper.animateCornerRadius(recentItemViewHolder.binding.cardMain, 20, 20);

                // Resources.getFont needs API 26 (O); on older devices the name typeface is left
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Typeface defaultMediumTypeface = activity.getResources().getFont(R.font.font_medium);

                    recentItemViewHolder.binding.name.setTypeface(defaultMediumTypeface);
                }
            } else {
                recentItemViewHolder.binding.optionIcon.setVisibility(View.GONE);
                recentItemViewHolder.binding.frame.setVisibility(View.VISIBLE);
                recentItemViewHolder.binding.linSimMain.setVisibility(View.VISIBLE);
                recentItemViewHolder.binding.cardProfile.setVisibility(View.GONE);
                AudioHelper.animateCornerRadius(recentItemViewHolder.binding.cardMain, 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Typeface defaultTypeface = activity.getResources().getFont(R.font.font_regular);

                    recentItemViewHolder.binding.name.setTypeface(defaultTypeface);
                }
            }
            // The neighbour flags are captured here so the listener can restore this row's divider
            // after collapsing it.
            recentItemViewHolder.binding.itemLayout.setOnClickListener(new ItemExpandListener(this, recentItemViewHolder, callLogEntry1, position, hasPreviousEntryWithPhone, hasNextEntryWithPhone));

        }


    }

    /**
     * Returns the 1-based index of the call-capable phone account whose id equals the given id; a
     * match at list index 1 gives 2. Without READ_PHONE_STATE, with no accounts, or with no match,
     * it returns 1.
     */
    public final int getPhoneAccountIndex(String id) {
        TelecomManager tm = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
        // Get the list of all available phone accounts
        List<PhoneAccountHandle> accountHandles =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED
                        ? null : tm.getCallCapablePhoneAccounts();

        // If the list is null or empty, fall back to the first SIM
        if (accountHandles == null || accountHandles.isEmpty()) {
            return 1;
        }

        // Iterate through the list of account handles; SIM numbers start at 1
        for (int i = 0; i < accountHandles.size(); i++) {
            PhoneAccountHandle handle = accountHandles.get(i);
            if (handle.getId().equals(id)) {
                return i + 1;
            }
        }

        return 1;
    }

    /**
     * Flips one entry's selection and keeps SFMainActivity's count, list and label in step.
     * Setting keypadSelectedCount to 0 stops later binds from forcing select-all or clear over
     * this manual choice. When selecting, the count rises only if the entry is not already in
     * selectedContacts, so an entry copied in by select-all is not counted twice.
     */
    public static void toggleSelection(CallLogAdapter2 callLogAdapter2, Context context, RecentItemViewHolder holder, CallLogEntry entry) {
        holder.binding.selectIcon.setVisibility(View.VISIBLE);


        ((SFMainActivity) context).keypadSelectedCount = 0;
        if (entry.selected) {
            ((SFMainActivity) context).contactSelectedCount--;

            ((AppCompatTextView) ((SFMainActivity) context).binding.selectedCountText).setText(((SFMainActivity) context).contactSelectedCount + " selected");
            holder.binding.selectIcon.setImageResource(R.drawable.ic_radio_unchecked);

            entry.selected = (false);
            holder.itemView.setActivated(false);
            ((SFMainActivity) context).selectedContacts.remove(entry);
        } else {

            if (!((SFMainActivity) context).selectedContacts.contains(entry)) {
                ((SFMainActivity) context).contactSelectedCount++;
            }

            ((AppCompatTextView) ((SFMainActivity) context).binding.selectedCountText).setText(((SFMainActivity) context).contactSelectedCount + " selected");
            holder.binding.selectIcon.setImageResource(R.drawable.ic_radio_checked);


            entry.selected = (true);
            holder.itemView.setActivated(true);
            if (!((SFMainActivity) context).selectedContacts.contains(entry)) {
                ((SFMainActivity) context).selectedContacts.add(entry);
            }
        }

        ((SFMainActivity) context).searchResults.size();
        callLogAdapter2.items2.size();
        ((SFMainActivity) context).updateSelectionBar();
    }

    /**
     * Hides the divider whenever there is no next neighbour and shows it otherwise, matching the
     * divider rules in onBindViewHolder: (true, false) and (false, false) give GONE, and the other
     * two pairs give VISIBLE.
     */
    public static void setVisibilityByFlag(boolean hasPrevious, boolean hasNext, View view) {
        view.setVisibility(
                ((hasPrevious && !hasNext) || (!hasPrevious && !hasNext)) ? View.GONE : View.VISIBLE
        );
    }

}
