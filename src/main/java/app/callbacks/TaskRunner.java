/*
 * Gathers many small jobs into one Runnable, each picked by an integer and given a target and a
 * data object that every branch casts to its own types. Kinds 0 to 2 only repost a
 * DispatchRunnable to the main looper, and kind 3 is the step that receives that DispatchRunnable
 * as its target. Kinds 4 and 6 group call log entries under date header entries before building an
 * adapter, while the other branches set adapters or bind a bitmap or an initial letter. Kind 20
 * loads a caller photo and then schedules kind 19 with it on the main looper, and kind 21 starts a
 * circular reveal.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CallLogAdapter;
import app.adapter.CallLogAdapter2;
import app.adapter.EmailListAdapter;
import app.adapter.ListItemHolder;
import app.adapter.MultiViewAdapter2;
import app.adapter.TaskRunnable;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFStorageLocationActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.ContactLoadTask;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFSearchContactLoadBuilder;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import app.db.CallLogEntry;
import app.pridatro.PridaTroView;
import app.lookup.ContactLookup;
import app.media.DelegatingHolder;
import adflow.AdFlowCounter;
import app.adapter.ContactPhotoLoader;
import dialer.util.ActivityContext;
import app.dialer.BaseCallFragment;
import app.photos.PhotoLoader;
import dialer.util.DialerHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Runs one of several small jobs, chosen by {@code kind}, on {@code target} and {@code data}. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): kinds 0 to 9, 15 and 19 to 21 have their own case, and any
     * other value does nothing.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so pairing a kind with the wrong target ends in
     * a ClassCastException.
     */
    public final Object target;
    /**
     * Holds a bitmap, a list of entries or contacts, a call model or an animator listener,
     * depending on kind.
     */
    public final Object data;

    /**
     * The fields are final, so every run() of one instance repeats the same job on the same
     * objects.
     */
    public TaskRunner(int kind, Object target, Object data) {
        super();
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        Looper mainLooper;
        Handler mainHandler;
        switch (kind) {
            case 0:
                mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
                mainHandler.post(new DispatchRunnable(this, 0));
                break;
            case 1:
                mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
                mainHandler.post(new DispatchRunnable(this, 1));
                break;
            case 2:
                mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
                // Kind 2 posts DispatchRunnable kind 4, not kind 2, while kinds 0 and 1 keep their
                // own numbers.
                mainHandler.post(new DispatchRunnable(this, 4));
                break;
            case 3:
                // The target is a DispatchRunnable, and its own target is the call log detail
                // activity whose views are updated here.
                DispatchRunnable r = (DispatchRunnable) target;
                SFCallLogDetailActivity activity = (SFCallLogDetailActivity) r.target;
                Bitmap bitmap = (Bitmap) data;
                // With no bitmap, the icon shows the activity's colour code as its background and
                // the label is shown instead of a photo.
                if (bitmap != null) {
                    activity.binding.iconC.setImageBitmap(bitmap);
                    activity.binding.labelC.setVisibility(View.GONE);
                } else {
                    activity.binding.iconC.setBackgroundColor(activity.colorCode);
                    activity.binding.labelC.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // Builds historyItems by adding a header entry that carries only a date before the
                // first entry and before each entry whose formatted date header differs from the
                // previous one. For example, entries whose dates format as A, A, B give header A,
                // e1, e2, header B, e3. Entries are appended, so anything already in historyItems
                // stays ahead of them.
                List<CallLogEntry> list = (List<CallLogEntry>) data;
                ActivityContext holder = (ActivityContext) target;
                for (int listIndex = 0; listIndex < list.size(); listIndex++) {
                    // The first entry always gets a header, with no comparison.
                    if (listIndex == 0) {
                        CallLogEntry group = new CallLogEntry();
                        group.date = list.get(listIndex).date;
                        ((SFCallLogDetailActivity) holder.activity).historyItems.add(group);
                        ((SFCallLogDetailActivity) holder.activity).historyItems.add(list.get(listIndex));
                    } else {
                        String firstStr = ContactLookup.formatDateHeader(((SFCallLogDetailActivity) holder.activity), new Date(Long.valueOf(list.get(listIndex).date)));
                        CallLogEntry date = list.get(listIndex - 1);
                        SFCallLogDetailActivity ma = ((SFCallLogDetailActivity) holder.activity);
                        String secondStr = null;
                        // The size check is always true inside the loop, so only a null previous
                        // entry leaves secondStr null, and then no header is added.
                        if (date != null && list.size() > listIndex) {
                            secondStr = ContactLookup.formatDateHeader(ma, new Date(Long.valueOf(list.get(listIndex - 1).date)));
                        }
                        if (secondStr != null && !secondStr.equals(firstStr)) {
                            CallLogEntry group = new CallLogEntry();
                            group.date = list.get(listIndex).date;
                            ((SFCallLogDetailActivity) holder.activity).historyItems.add(group);
                        }
                        ((SFCallLogDetailActivity) holder.activity).historyItems.add(list.get(listIndex));
                    }
                }
                ((SFCallLogDetailActivity) holder.activity).binding.listView.setVisibility(View.VISIBLE);
                // The adapter shows the grouped historyItems as records, while allRecords keeps
                // the list without headers.
                AdFlowCounter detailCallback = new AdFlowCounter(2);
                CallLogAdapter2 historyAdapter = new CallLogAdapter2();
                historyAdapter.context = ((SFCallLogDetailActivity) holder.activity);
                historyAdapter.records = ((SFCallLogDetailActivity) holder.activity).historyItems;
                historyAdapter.allRecords = list;
                historyAdapter.selectionMode = true;
                historyAdapter.listener = detailCallback;
                ((SFCallLogDetailActivity) holder.activity).binding.listView.setAdapter(historyAdapter);
                break;
            case 5:
                SFContactDetailActivity act = (SFContactDetailActivity) target;
                // Kind 5 shows the contact list and shows its header only when there is at least
                // one contact, so an empty list hides it.
                MultiViewAdapter2 adapterTemp = new MultiViewAdapter2(4);
                adapterTemp.source = act;
                adapterTemp.items = (ArrayList<SFContactModel>) data;
                act.binding.contactList.setAdapter(adapterTemp);
                if (((ArrayList) adapterTemp.items).size() > 0) {
                    act.binding.contactListHeader.setVisibility(View.VISIBLE);
                } else {
                    act.binding.contactListHeader.setVisibility(View.GONE);
                }
                break;
            case 6:
                // Same date grouping as kind 4, but into the history activity that is the holder's
                // target.
                List<CallLogEntry> list2 = (List<CallLogEntry>) data;
                DelegatingHolder historyLoader = (DelegatingHolder) target;
                for (int listIndex = 0; listIndex < list2.size(); listIndex++) {
                    if (listIndex == 0) {
                        CallLogEntry group = new CallLogEntry();
                        group.date = list2.get(listIndex).date;
                        ((SFHistoryActivity) historyLoader.target).historyItems.add(group);
                        ((SFHistoryActivity) historyLoader.target).historyItems.add(list2.get(listIndex));
                    } else {
                        String firstStr = ContactLookup.formatDateHeader(((SFHistoryActivity) historyLoader.target), new Date(Long.valueOf(list2.get(listIndex).date)));
                        CallLogEntry date = list2.get(listIndex - 1);
                        SFHistoryActivity ma = ((SFHistoryActivity) historyLoader.target);
                        String secondStr = null;
                        if (date != null && list2.size() > listIndex) {
                            secondStr = ContactLookup.formatDateHeader(ma, new Date(Long.valueOf(list2.get(listIndex - 1).date)));
                        }
                        if (secondStr != null && !secondStr.equals(firstStr)) {
                            CallLogEntry group = new CallLogEntry();
                            group.date = list2.get(listIndex).date;
                            ((SFHistoryActivity) historyLoader.target).historyItems.add(group);
                        }
                        ((SFHistoryActivity) historyLoader.target).historyItems.add(list2.get(listIndex));
                    }
                }
                AdFlowCounter listCallback = new AdFlowCounter(3);
                // searchText is given the history activity, items the grouped list, and activity
                // the AdFlowCounter(3).
                CallLogAdapter listAdapter = new CallLogAdapter(1);
                listAdapter.searchText = ((SFHistoryActivity) historyLoader.target);
                listAdapter.items = ((SFHistoryActivity) historyLoader.target).historyItems;
                listAdapter.highlightMatches = true;
                listAdapter.activity = listCallback;
                ((RecyclerView) ((SFHistoryActivity) historyLoader.target).binding.historyList).setAdapter(listAdapter);
                break;
            case 7:
                SFStorageLocationActivity storageActivity = (SFStorageLocationActivity) target;
                // The activity's contactModel becomes the adapter payload, which kind 9 reads
                // later for the colour it shows when a row has no photo.
                EmailListAdapter adapter = new EmailListAdapter(3);
                adapter.context = storageActivity;
                adapter.items = (ArrayList<SFContactModel>) data;
                adapter.payload = storageActivity.contactModel;
                ((RecyclerView) storageActivity.binding.locationList).setAdapter(adapter);
                break;

            case 8:
                ContactPhotoLoader imageLoader = (ContactPhotoLoader) target;
                Bitmap bt = (Bitmap) data;
                // Kind 8 swaps the initial letter for the loaded photo, or shows the initial over
                // the contact's colour code set as an image resource.
                if (bt != null) {
                    imageLoader.callback.binding.photoImage.setImageBitmap(bt);
                    imageLoader.callback.binding.initialText.setVisibility(View.GONE);

                } else {
                    imageLoader.callback.binding.photoImage.setImageResource(imageLoader.contact.getColorCode());
                    imageLoader.callback.binding.initialText.setVisibility(View.VISIBLE);
                }


                break;
            case 9:

                // obj1 is the row holder whose views change, and obj2 is the EmailListAdapter
                // whose payload contact supplies the fallback colour.
                TaskRunnable storageLoader = (TaskRunnable) target;
                Bitmap bt2 = (Bitmap) data;
                if (bt2 != null) {
                    ((AppCompatImageView) ((ListItemHolder) storageLoader.obj1).binding.ivUser).setImageBitmap(bt2);
                    ((AppCompatTextView) ((ListItemHolder) storageLoader.obj1).binding.txtLetter).setVisibility(View.GONE);
                    ((AppCompatImageView) ((ListItemHolder) storageLoader.obj1).binding.ivUser).setVisibility(View.VISIBLE);
                } else {
                    // If setting the colour code as an image resource throws, the same value is
                    // used as the card's background colour instead.
                    try {
                        ((AppCompatImageView) ((ListItemHolder) storageLoader.obj1).binding.ivUser).setImageResource(((SFContactModel) (((EmailListAdapter) storageLoader.obj2)).payload).getColorCode());

                    } catch (Exception e) {
                        ((CardView) ((ListItemHolder) storageLoader.obj1).binding.cardProfile).setCardBackgroundColor(((SFContactModel) (((EmailListAdapter) storageLoader.obj2)).payload).getColorCode());
                    }
                    ((AppCompatTextView) ((ListItemHolder) storageLoader.obj1).binding.txtLetter).setVisibility(View.VISIBLE);

                }
                break;
            case 15:
                // Kind 15 stores the loaded contacts on the builder and passes them to its
                // contacts view, and clears isContactLoadInProcess only after that call returns.
                ContactLoadTask loadTask = (ContactLoadTask) target;
                ((SFSearchContactLoadBuilder) loadTask.owner).dataList = (ArrayList<SFContactModel>) data;
                ((SFSearchContactLoadBuilder) loadTask.owner).contactsView.onContactLoaded(((SFSearchContactLoadBuilder) loadTask.owner).dataList);
                ((SFSearchContactLoadBuilder) loadTask.owner).isContactLoadInProcess = false;
                break;
            case 19:
                BaseCallFragment fragment = (BaseCallFragment) target;
                Bitmap userImage = (Bitmap) data;

                if (userImage != null) {
                    fragment.setCallerImage(userImage, null);
                } else {
                    String char_ = "";
                    try {
                        // The initial comes from userName's text when that view exists, else from
                        // phoneNumber's text, else from an empty string. For example, "Alice"
                        // gives "A". An empty text makes substring throw, and the catch leaves
                        // char_ as that empty string.
                        char_ = ((fragment.userName == null) ? null : fragment.userName.getText().toString()) != null ? (fragment.userName == null) ? null : fragment.userName.getText().toString() : (fragment.phoneNumber == null) ? "" : fragment.phoneNumber.getText().toString();
                        char_ = char_.substring(0, 1);
                    } catch (Exception e) {

                    }
                    // setCallerImage always gets either the bitmap or an initial, with null in the
                    // other place.
                    fragment.setCallerImage(null, char_);
                }
                break;
            case 20:
                fragment = (BaseCallFragment) target;
                SFCallModel mDataSet = (SFCallModel) data;
                // Name and number come from the data model, while the photo lookup below uses
                // fragment.callModel, which can be a different object.
                fragment.setName(DialerHelper.getDisplayName(mDataSet));
                fragment.setPhoneNumber(DialerHelper.getPhoneNumber(mDataSet));
                fragment.refresh();
                Bitmap userImg = null;
                // The lookup and the kind 19 follow-up happen only when the fragment has a
                // userImage view.
                if (fragment.userImage != null) {
                    SFCallModel mData = fragment.callModel;
                    SFApplication ap = SFApplication.instance;
                    if (mData != null) {
                        // The photo is looked up at most once per model, because the fetched flag
                        // is set even when loadBitmap returns null, so a missing photo is not
                        // retried.
                        if (mData.getUserImg() == null && !mData.isUserImgFetched()) {
                            // A model with no number gets one from its call details first, so
                            // loadBitmap has a number to look up.
                            if (mData.getPhnNumber() == null) {
                                String phone = DialerHelper.getDetailsNumber(mData.getCallDetails());
                                mData.setPhnNumber(phone);
                            }
                            Bitmap img = PhotoLoader.loadBitmap(mData.getPhnNumber());
                            mData.setUserImgFetched(true);
                            mData.setUserImg(img);
                        }
                        userImg = mData.getUserImg();
                    }

                    // The bitmap, or null when there is no model or no photo, goes back through
                    // kind 19 on the main looper, where it becomes a photo or an initial.
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.post(new TaskRunner(19, fragment, userImg));
                }
                break;

            case 21:
                PridaTroView screen = (PridaTroView) target;
                // The card is hidden first, so only revealLayout is seen while the circle grows.
                screen.cardView.setVisibility(View.GONE);
                // The reveal grows from the top-centre of revealView, from radius 0 to the larger
                // side. For example, width 400 and height 300 give centre (200,
                // 0) and radius 400.
                final int cy = 0;
                final int cx = screen.revealLayout.getWidth() / 2;

                // get the final radius for the clipping circle
                final int initialRadius = Math.max(screen.revealLayout.getWidth(), screen.revealLayout.getHeight());

                // create the animation (the start radius is zero)
                final Animator anim =
                        ViewAnimationUtils.createCircularReveal(screen.revealLayout, cx, cy, 0, initialRadius);
                // data must be an AnimatorListenerAdapter, and it receives the reveal's start and
                // end callbacks.
                anim.addListener((AnimatorListenerAdapter) data);
                // The reveal colour is set before anim.start(), so it is already in place when the
                // circle begins to grow.
                screen.revealLayout.setBackgroundColor(screen.context.getResources().getColor(R.color.call_head_reveal));
                // start the animation
                anim.start();
                break;
        }
    }
}
