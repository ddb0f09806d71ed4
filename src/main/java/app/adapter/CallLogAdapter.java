/*
 * Binds a list of call log entries into a RecyclerView in one of two modes chosen by `kind`: 0
 * drives a recent-calls screen, and any other value drives a call history screen. An entry whose
 * duration is null or empty is shown as a date header, and every other entry as a call card whose
 * corner shape depends on whether its neighbours are also call cards. getItemViewType picks the
 * row type, onCreateViewHolder inflates the matching holder for the mode, and onBindViewHolder
 * fills it from `items` and the host activity. Selection lives on each entry's `selected` flag,
 * and toggleSelection keeps that flag, the activity's counter and its pending list in step.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.CallRowBinding;
import app.callbacks.MultiClickListener;
import app.db.CallLogEntry;
import app.lookup.ContactLookup;
import app.ids.PhoneUtils;
import app.ids.ViewIds;
import app.media.ItemRowBinding;
import app.models.DialogBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Raw adapter: holders are cast by runtime type in onBindViewHolder, so each mode must only
 * receive the holder types its own onCreateViewHolder branch creates.
 */
public final class CallLogAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction; 0 selects the recent-list behaviour, any other value the history
     * behaviour, in every overridden method.
     */
    public final int kind;

    /**
     * Elements are cast to CallLogEntry everywhere; header rows and call rows share this one list,
     * in display order.
     */
    public List  items;
    /**
     * Used only in mode 0, where it is cast both to Activity and to SFActivityRecentList.
     */
    public Object  activity;
    /**
     * Role depends on mode: in mode 0 it is the lowercase search query cast to String; in other
     * modes it is the Context, cast to SFHistoryActivity.
     */
    public Object  searchText;
    /**
     * In mode 0 it turns on search highlighting; in other modes it is combined with the activity's
     * `loading` flag to show the selection radio.
     */
    public boolean highlightMatches;

    /**
     * The caller must assign items and the mode's context fields before the RecyclerView binds any
     * row, or the casts in binding fail.
     */
    public CallLogAdapter ( int i ) {
        this.kind = i;
    }

    /**
     * Requires context to be an SFHistoryActivity. Flips the entry's selection and mirrors it in
     * the activity: for example, with 2 selected, selecting another raises unusedCount to 3, shows
     * "3 selected", sets the checked radio and adds the entry to pendingLogs; deselecting reverses
     * each step.
     */
    public static void toggleSelection ( CallLogAdapter adapter, Context context, ContactCardViewHolder holder, CallLogEntry entry ) {
        if (entry.selected) {
            // Deselect item
            ((SFHistoryActivity) context).unusedCount--;
            ((AppCompatTextView) (((SFHistoryActivity) context).binding).selectedLabel).setText(((SFHistoryActivity) context).unusedCount + " selected");
            ((AppCompatImageView) holder.binding.selectIcon).setImageResource(R.drawable.ic_radio_unchecked);
            // The activated state drives the row's selected look, so it must match entry.selected
            // when the row is rebound.
            holder.itemView.setActivated(false);
            entry.selected = false;
            ((SFHistoryActivity) context).pendingLogs.remove(entry);
        } else {
            // Select item
            ((SFHistoryActivity) context).unusedCount++;
            ((AppCompatTextView) ((SFHistoryActivity) context).binding.selectedLabel).setText(((SFHistoryActivity) context).unusedCount + " selected");
            ((AppCompatImageView) holder.binding.selectIcon).setImageResource(R.drawable.ic_radio_checked);
            holder.itemView.setActivated(true);
            entry.selected = true;
            ((SFHistoryActivity) context).pendingLogs.add(entry);
        }

        ((SFHistoryActivity) context).pendingLogs = ((SFHistoryActivity) context).pendingLogs;
    }

    @Override
    public final int getItemCount ( ) {
        // Both modes count every entry, headers included, because headers occupy rows of their
        // own.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType ( int i ) {
        // Returns 1 (date header) when the entry's duration is null or empty, else 2 (call card);
        // onCreateViewHolder relies on exactly these two values.
        switch (this.kind) {
            default:
                return (((CallLogEntry) this.items.get(i)).duration == null || ((CallLogEntry) this.items.get(i)).duration.isEmpty()) ? 1 : 2;
            case 0:
                return (((CallLogEntry) this.items.get(i)).duration == null || ((CallLogEntry) this.items.get(i)).duration.isEmpty() ? 1 : 2);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder ( RecyclerView.ViewHolder holder, int position ) {
        // Each branch first checks the holder's type: header holders only get a formatted date
        // from the entry's timestamp, and call holders get the full card.
        switch (this.kind) {
            case 0:
                if (holder instanceof BindingViewHolder) {
                    ((AppCompatTextView) ((BindingViewHolder) holder).binding.dateText)
                            .setText(ContactLookup.formatDateHeader((Activity) this.activity, new Date(Long.valueOf(((CallLogEntry) this.items.get(position)).date).longValue())));
                } else if (holder instanceof StatusViewHolder) {
                    // Here the activity is read from `activity` and the search query from
                    // `searchText`.
                    StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
                    CallLogEntry callLog = (CallLogEntry) this.items.get(position);
                    Context context = (Activity) this.activity;
                    // -1 marks an entry with no colour yet; it gets a resource id from
                    // R.array.colors chosen by position, e.g. with 8 colours position 10 gets
                    // index 2. Storing it on the entry keeps the colour fixed when the row is
                    // later rebound elsewhere.
                    if (callLog.colorCode == -1) {
                        TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.colors);
                        int[] iArr = new int[obtainTypedArray.length()];
                        for (int i = 0; i < obtainTypedArray.length(); i++) {
                            iArr[i] = obtainTypedArray.getResourceId(i, 0);
                        }
                        obtainTypedArray.recycle();
                        callLog.colorCode = iArr[position % iArr.length];
                    }
                    // Neighbours are null at the list ends, so the first and last rows compare
                    // against "no call card".
                    CallLogEntry callLogEntryItemAt = position == 0 ? null : (CallLogEntry) this.items.get(position - 1);
                    CallLogEntry callLogEntryItemAt2 = position == this.items.size() - 1 ? null : (CallLogEntry) this.items.get(position + 1);
                    // A neighbour counts as a call card when its duration is non-null.
                    boolean isDateAvailable = (callLogEntryItemAt == null || callLogEntryItemAt.duration == null) ? false : true;
                    boolean isDateAvailable2 = (callLogEntryItemAt2 == null || callLogEntryItemAt2.duration == null) ? false : true;
                    int iItemBackground;

                    // Only a call card on the next side: top-rounded card with the separator row
                    // shown, starting a group.
                    if (!isDateAvailable && isDateAvailable2) {
                        statusViewHolder.binding.buttonRow.setVisibility(View.VISIBLE);
                        iItemBackground = R.drawable.shape_top_corner_item_background;
                    } else if (isDateAvailable && isDateAvailable2) {
                        statusViewHolder.binding.buttonRow.setVisibility(View.VISIBLE);
                        iItemBackground = R.drawable.shape_normal_item_background;
                    } else if (isDateAvailable && !isDateAvailable2) {
                        statusViewHolder.binding.buttonRow.setVisibility(View.GONE);
                        iItemBackground = R.drawable.shape_bottom_corner_item_background;
                    } else {
                        // No call card on either side: a single fully rounded card.
                        statusViewHolder.binding.buttonRow.setVisibility(View.GONE);
                        iItemBackground = R.drawable.shape_curve_rounded_item_background;
                    }
                    ((MaterialCardView) statusViewHolder.binding.cardView).setBackgroundResource(iItemBackground);
                    // Repeats the colour assignment above; after that assignment the entry no
                    // longer holds -1, so this block only assigns on entries the first block left
                    // at -1.
                    if (callLog.colorCode == -1) {
                        TypedArray obtainTypedArray2 = context.getResources().obtainTypedArray(R.array.colors);
                        int[] iArr2 = new int[obtainTypedArray2.length()];
                        for (int i3 = 0; i3 < obtainTypedArray2.length(); i3++) {
                            iArr2[i3] = obtainTypedArray2.getResourceId(i3, 0);
                        }
                        obtainTypedArray2.recycle();
                        callLog.colorCode = iArr2[position % iArr2.length];
                    }

                    ((ImageView) statusViewHolder.binding.cancelButton).setVisibility(View.VISIBLE);
                    // While the recent list is in selection mode, the radio icon replaces the
                    // call-type icon and reflects entry.selected.
                    if (((SFActivityRecentList) context).isSearching) {
                        ((AppCompatImageView) statusViewHolder.binding.inputView).setVisibility(View.VISIBLE);
                        ((ImageView) statusViewHolder.binding.cancelButton).setVisibility(View.GONE);
                        if (callLog.selected) {
                            statusViewHolder.itemView.setActivated(true);
                            ((AppCompatImageView) statusViewHolder.binding.inputView).setImageResource(R.drawable.ic_radio_checked);
                        } else {
                            statusViewHolder.itemView.setActivated(false);
                            ((AppCompatImageView) statusViewHolder.binding.inputView).setImageResource(R.drawable.ic_radio_unchecked);
                        }
                    }
                    // Entries with no name or the literal name "Unknown" show the number instead.
                    String str = callLog.name;
                    if (str == null || str.equals("Unknown")) {
                        str = callLog.number;
                    }
                    ((AppCompatTextView) statusViewHolder.binding.datePicker).setText(str);
                    // The date field holds epoch milliseconds as a string; Long.valueOf throws on
                    // non-numeric values.
                    Date date = new Date(Long.valueOf(callLog.date).longValue());
                    ((AppCompatTextView) statusViewHolder.binding.listSecond).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
                    ((AppCompatTextView) statusViewHolder.binding.listFirst).setText(callLog.accountId);
                    // SIM details are shown only with more than one active subscription; null or a
                    // single subscription hides them.
                    if (PhoneUtils.getActiveSubscriptions(context) == null || PhoneUtils.getActiveSubscriptions(context).size() <= 1) {
                        ((RelativeLayout) statusViewHolder.binding.contentLayout).setVisibility(View.GONE);
                    } else {
                        ((RelativeLayout) statusViewHolder.binding.contentLayout).setVisibility(View.VISIBLE);
                    }

                    // Account id "1" gets the first SIM tint; any other id, including null, gets
                    // the second.
                    statusViewHolder.binding.iconFirst.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, callLog.accountId != null && callLog.accountId.equals("1") ? R.color.sim1_tint : R.color.sim2_tint)));
                    ((ImageView) statusViewHolder.binding.cancelButton).setImageResource(ContactLookup.getCallTypeIcon(Integer.parseInt(callLog.callType)));

                    // Any exception in highlighting is swallowed, leaving the plain name on
                    // screen.
                    try {
                        if (this.searchText != null && this.highlightMatches) {
                            // The match index and the span both come from the shown name. The
                            // query itself is not lowercased, so a query with uppercase letters
                            // never matches.
                            String lowerCase = ((AppCompatTextView) statusViewHolder.binding.datePicker).getText().toString().toLowerCase();
                            // Example: name "Anna Smith", query "smith": lowercase text "anna
                            // smith" gives start 5 and end 10, so "Smith" is coloured.
                            if (lowerCase.contains((String) this.searchText)) {
                                int iIndexOf = lowerCase.indexOf((String) this.searchText);
                                int length = ((String) this.searchText).length() + iIndexOf;
                                String string = ((AppCompatTextView) statusViewHolder.binding.datePicker).getText().toString();
                                Spannable spannableNewSpannable = Spannable.Factory.getInstance().newSpannable(string);
                                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                                // either edge is not coloured.
                                spannableNewSpannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.fs_backgroundAccentColor)), iIndexOf, length, 33);
                                ((AppCompatTextView) statusViewHolder.binding.datePicker).setText(spannableNewSpannable, TextView.BufferType.SPANNABLE);
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Each bind installs a fresh listener bound to this row's holder and entry,
                    // since recycled holders show different entries.
                    statusViewHolder.itemView.setOnClickListener(new MultiClickListener(this, 2, statusViewHolder, callLog));
                }
                break;
            default:
                // In this mode the Context comes from `searchText`, not `activity`.
                if (holder instanceof GenericViewHolder) {
                    ((AppCompatTextView) ((GenericViewHolder) holder).binding.dateText)
                            .setText(ContactLookup.formatDateHeader((Context) this.searchText, new Date(Long.valueOf(((CallLogEntry) this.items.get(position)).date).longValue())));
                } else if (holder instanceof ContactCardViewHolder) {
                    ContactCardViewHolder contactCardViewHolder = (ContactCardViewHolder) holder;
                    CallLogEntry callLog2 = (CallLogEntry) this.items.get(position);
                    Context context2 = (Context) this.searchText;
                    CallLogEntry obj = null;
                    // Same neighbour test as mode 0, here toggling the divider instead of the
                    // separator row.
                    CallLogEntry callLogEntryItemAt3 = position == 0 ? null : (CallLogEntry) this.items.get(position - 1);
                    if (position != this.items.size() - 1) {
                        obj = (CallLogEntry) this.items.get(position + 1);
                    }
                    boolean isDateAvailable3 = (callLogEntryItemAt3 == null || callLogEntryItemAt3.duration == null) ? false : true;
                    boolean isDateAvailable4 = (obj == null || obj.duration == null) ? false : true;
                    int iItemBackground2;

                    if (!isDateAvailable3 && isDateAvailable4) {
                        ((View) contactCardViewHolder.binding.divider).setVisibility(View.VISIBLE);
                        iItemBackground2 = R.drawable.shape_top_corner_item_background;
                    } else if (isDateAvailable3 && isDateAvailable4) {
                        ((View) contactCardViewHolder.binding.divider).setVisibility(View.VISIBLE);
                        iItemBackground2 = R.drawable.shape_normal_item_background;
                    } else if (isDateAvailable3 && !isDateAvailable4) {
                        ((View) contactCardViewHolder.binding.divider).setVisibility(View.GONE);
                        iItemBackground2 = R.drawable.shape_bottom_corner_item_background;
                    } else {
                        ((View) contactCardViewHolder.binding.divider).setVisibility(View.GONE);
                        iItemBackground2 = R.drawable.shape_curve_rounded_item_background;
                    }
                    ((MaterialCardView) contactCardViewHolder.binding.card).setBackgroundResource(iItemBackground2);
                    ((AppCompatImageView) contactCardViewHolder.binding.typeIcon).setVisibility(View.VISIBLE);
                    // The selection radio appears only when highlightMatches is set and the
                    // history activity's loading flag is true.
                    if (this.highlightMatches && ((SFHistoryActivity) context2).loading) {
                        ((AppCompatImageView) contactCardViewHolder.binding.selectIcon).setVisibility(View.VISIBLE);
                        ((AppCompatImageView) contactCardViewHolder.binding.typeIcon).setVisibility(View.GONE);
                        if (callLog2.selected) {
                            contactCardViewHolder.itemView.setActivated(true);
                            ((AppCompatImageView) contactCardViewHolder.binding.selectIcon).setImageResource(R.drawable.ic_radio_checked);
                        } else {
                            contactCardViewHolder.itemView.setActivated(false);
                            ((AppCompatImageView) contactCardViewHolder.binding.selectIcon).setImageResource(R.drawable.ic_radio_unchecked);
                        }
                    }
                    ((AppCompatImageView) contactCardViewHolder.binding.typeIcon).setImageResource(ContactLookup.getCallTypeIcon(Integer.parseInt(callLog2.callType)));
                    ((AppCompatTextView) contactCardViewHolder.binding.dateText).setText(ContactLookup.formatTime(new Date(Long.valueOf(callLog2.date).longValue())));
                    ((AppCompatTextView) contactCardViewHolder.binding.durationText).setText((callLog2.duration.isEmpty() || callLog2.duration.equals("0"))
                            ? ContactLookup.getCallTypeLabel(Integer.parseInt(callLog2.callType))
                            : ContactLookup.getCallTypeLabel(Integer.parseInt(callLog2.callType)) + ", " + ContactLookup.formatDuration(callLog2.duration));
                    // Short and long clicks each get a listener built for this holder and entry;
                    // the long click one is presumably what enters selection through
                    // toggleSelection.
                    contactCardViewHolder.itemView.setOnClickListener(new MultiClickListener(this, contactCardViewHolder, callLog2, position, 4));
                    contactCardViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, contactCardViewHolder, callLog2, 1));
                }
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {
        // View type 1 gives a date header holder in both modes; any other type gives the mode's
        // call card holder.
        switch (this.kind) {
            case 0:
                if (viewType == 1) {
                    // Inflated without a parent, so root layout params come from the holder's
                    // parent at attach time.
                    ItemRowBinding dialogBinding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
                    BindingViewHolder bindingViewHolder = new BindingViewHolder((RelativeLayout) dialogBinding.root);
                    bindingViewHolder.binding = dialogBinding;
                    return bindingViewHolder;
                }

                // Mode 0 binds the call row by hand: each child is looked up by id, and i2 always
                // holds the id being searched so the exception can name the first missing view.
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_history, null, false);
                int i2 = ViewIds.cardMain;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate2, i2);
                if (materialCardView != null) {
                    i2 = ViewIds.frame;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate2, i2);
                    if (relativeLayout != null) {
                        i2 = ViewIds.ivSim;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, i2);
                        if (appCompatImageView != null) {
                            i2 = ViewIds.linEnd;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, i2);
                            if (linearLayoutCompat != null) {
                                i2 = ViewIds.linRoot;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, i2);
                                if (relativeLayout2 != null) {
                                    i2 = ViewIds.name;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, i2);
                                    if (appCompatTextView != null) {
                                        i2 = ViewIds.rdSelect;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, i2);
                                        if (appCompatImageView2 != null) {
                                            i2 = ViewIds.relSim;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, i2);
                                            if (relativeLayout3 != null) {
                                                i2 = ViewIds.sim_name;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, i2);
                                                if (appCompatTextView2 != null) {
                                                    i2 = ViewIds.time;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, i2);
                                                    if (appCompatTextView3 != null) {
                                                        i2 = ViewIds.type;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, i2);
                                                        if (imageView != null) {
                                                            i2 = ViewIds.viewLine;
                                                            View view = ViewBindings.findChildViewById(inflate2, i2);
                                                            if (view != null) {
                                                                // Only reached when every lookup succeeded, so the
                                                                // binding gets no null views.
                                                                DialogBinding binding = new DialogBinding( (LinearLayout) inflate2, materialCardView, appCompatImageView, appCompatTextView, appCompatImageView2, relativeLayout3, appCompatTextView2, appCompatTextView3, imageView, view);
                                                                StatusViewHolder statusViewHolder = new StatusViewHolder((LinearLayout) inflate2);
                                                                statusViewHolder.binding = binding;
                                                                return statusViewHolder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns i2 into the
                // readable name of the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            default:
                if (viewType == 1) {
                    ItemRowBinding dialogBinding2 = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
                    GenericViewHolder genericViewHolder = new GenericViewHolder((RelativeLayout) dialogBinding2.root);
                    genericViewHolder.binding = dialogBinding2;
                    return genericViewHolder;
                }

                // Mode 0 binds its call row by hand; this mode uses a generated binding class.
                CallRowBinding spamRowBinding = CallRowBinding.inflate(LayoutInflater.from(parent.getContext()));
                ContactCardViewHolder contactCardViewHolder2 = new ContactCardViewHolder((LinearLayoutCompat) spamRowBinding.root);
                contactCardViewHolder2.binding = spamRowBinding;
                return contactCardViewHolder2;
        }
    }
}
