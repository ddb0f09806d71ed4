/*
 * Drives one RecyclerView in one of six row modes chosen at construction: email addresses (0),
 * phone numbers (1), speed-dial entries (2), the numbers of a single contact (3), reminders (4)
 * and plain text lines (any other value). The mode picks both the layout that onCreateViewHolder
 * inflates and the holder class that onBindViewHolder casts to, so the two switches must stay in
 * step. Public fields carry the shared state: items holds the row list, context serves inflation,
 * Glide and intents, and payload holds a mode-dependent extra that click listeners such as
 * PhoneActionListener read back from this adapter. Callers fill these fields after construction
 * and before the list is shown.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFEmailModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.zentarel.contactsdialer.dialpad.sf_models.StorageModel;
import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.ads.UserPrefs;
import app.callbacks.ActionClickListener;
import com.zentarel.contactsdialer.dialpad.databinding.MessageItemBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ListItemContactsBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ListItemNumberBinding;

import app.db.CallLogDao;
import app.db.SpeedDialEntry;
import app.db.SpeedDialRepository;
import app.ids.ViewIds;
import app.message.MessageViewHolder;
import app.reminder.ReminderItem;
import app.reminder.ReminderViewHolder;
import androidx.viewbinding.ViewBindings;
import dialer.util.DialerHelper;

/**
 * The mode is fixed per instance, so every row in one adapter uses the same layout; the per-row
 * type argument that RecyclerView passes to onCreateViewHolder is ignored.
 */
public final class EmailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by getItemCount, onBindViewHolder and onCreateViewHolder; the Context constructor sets
     * it to 4.
     */
    public final int viewType;
    /**
     * Raw list whose element type follows the mode: SFEmailModel, SFPhoneModel, SpeedDialEntry,
     * StorageModel, ReminderItem or CharSequence text. Each bind casts elements without checking,
     * so an element of the wrong type throws ClassCastException when its row is bound.
     */
    public List items;

    /**
     * Used for resource lookups, Glide, inflation in mode 4 and starting intents; modes 2 and 3
     * cast it to Activity, so there it must be an Activity.
     */
    public Context context;

    /**
     * Mode-dependent extra: a CallHelper for the phone actions of mode 1, the SFContactModel whose
     * name and picture appear on every mode 3 row, and the String name that sendEmail puts in the
     * subject.
     */
    public Object payload;

    // Mode 4: an ActivityContext holding the reminders panel, read by ActionClickListener 14.
    public Object callback;

    /**
     * Every branch returns items.size(); modes 2 to 4 and the default also need items to be an
     * ArrayList because of the cast. With the int constructor items stays null until assigned, so
     * the list must not be shown before it is set.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return ((ArrayList<SpeedDialEntry>) items).size();
            case 3:
                return ((ArrayList<StorageModel>) items).size();
            case 4:
                return ((ArrayList<ReminderItem>) items).size();
            default:
                return ((ArrayList<String>) items).size();
        }
    }

    /**
     * Leaves items, context and payload unset; the caller assigns them before attaching the
     * adapter.
     */
    public EmailListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Reminder mode: starts with an empty list, so getItemCount returns 0 until reminders are
     * added, and keeps the context that mode 4 inflation uses in place of the parent's.
     */
    public EmailListAdapter(Context context) {
        this.viewType = 4;
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Chooses the branch by this adapter's mode, not by the holder's class, so the holder must be
     * the one onCreateViewHolder built for the same mode. Listeners are created anew on every bind
     * and capture either the position or the row's model.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                // ItemViewHolder is the class built in case 0 of onCreateViewHolder.
                ItemViewHolder viewHolder = (ItemViewHolder) holder;

                // Only the last row hides its separator; every other row shows it, which also
                // resets a holder recycled from the last slot. With three emails, position 2 hides
                // it and positions 0 and 1 show it.
                if (position
                        == items.size() - 1) {
                    ((View) viewHolder.binding.extraStatement).setVisibility(View.GONE);
                } else {
                    ((View) viewHolder.binding.extraStatement).setVisibility(View.VISIBLE);
                }
                ((AppCompatTextView) viewHolder.binding.deleteByDialNo)
                        .setText(((SFEmailModel) items.get(position)).getEmailType().getEmailType());

                ((AppCompatTextView) viewHolder.binding.insertAll)
                        .setText(((SFEmailModel) items.get(position)).getEmailName());

                // Both listeners carry the bound position plus a target code, 0 for the card and 1
                // for the whole row.
                EmailClickListener clickListener = new EmailClickListener(this, position, 0);
                ((MaterialCardView) viewHolder.binding.database)
                        .setOnClickListener(clickListener);

                EmailClickListener clickListener1 = new EmailClickListener(this, position, 1);
                viewHolder.itemView
                        .setOnClickListener(clickListener1);
                break;
            }


            case 1: {
                PhoneViewHolder phoneViewHolder = (PhoneViewHolder) holder;

                // Every position binds its number and listeners; the first number has no video
                // call, and a recycled holder shows it again.
                if (position
                        == 0) {

                    ((MaterialCardView) phoneViewHolder.binding.videoCall)
                            .setVisibility(View.GONE);

                } else {
                    ((MaterialCardView) phoneViewHolder.binding.videoCall).setVisibility(View.VISIBLE);
                }
                // Hides the divider under the final number only; with a single number, position 0
                // is both first and last, so it loses both the video call card and the divider.
                if (position == items.size() - 1) {
                    ((View) phoneViewHolder.binding.viewLine).setVisibility(View.GONE);
                } else {
                    ((View) phoneViewHolder.binding.viewLine).setVisibility(View.VISIBLE);
                }
                // The listeners below capture this model object rather than the position, so a
                // click acts on the number bound at that time.
                SFPhoneModel sfPhoneModel = (SFPhoneModel) items.get(position);

                ((AppCompatTextView) phoneViewHolder.binding.number).setText(sfPhoneModel.getCallNumber());

                ((AppCompatTextView) phoneViewHolder.binding.tvType).setText(DialerHelper.phoneNumberTypeFromString(sfPhoneModel.getCallType()).getPhoneType());

                // Action codes follow PhoneActionListener.onClick: 0 and 1 place a call when
                // permitted, 2 sends a message, and 3 falls to its default branch, which opens the
                // number in an external app by package name.
                PhoneActionListener callNumClick = new PhoneActionListener(this, sfPhoneModel, 0);
                ((MaterialCardView) phoneViewHolder.binding.call).setOnClickListener(callNumClick);

                PhoneActionListener videoCallClick = new PhoneActionListener(this, sfPhoneModel, 1);
                ((MaterialCardView) phoneViewHolder.binding.videoCall).setOnClickListener(videoCallClick);

                PhoneActionListener messageClick = new PhoneActionListener(this, sfPhoneModel, 2);
                ((MaterialCardView) phoneViewHolder.binding.msg).setOnClickListener(messageClick);

                PhoneActionListener whatsAppClick = new PhoneActionListener(this, sfPhoneModel, 3);
                ((MaterialCardView) phoneViewHolder.binding.linRoot).setOnClickListener(whatsAppClick);
                break;
            }


            case 2: {
                // Speed-dial row: shows the dial slot, a display name, the number, a background or
                // photo, and initials.
                ContactRowViewHolder viewHolder = (ContactRowViewHolder) holder;
                ((AppCompatTextView) viewHolder.binding.deleteByKeyStatement).setText(((SpeedDialEntry) items.get(position)).getDialNo() + "");
                // The display name falls back to the number when the stored name is null or empty;
                // name "" with number "5551234" shows "5551234" in both the name and number views.
                String name;
                if (((SpeedDialEntry) items.get(position)).getName() != null) {
                    if (((SpeedDialEntry) items.get(position)).getName().equals("")) {
                        name = ((SpeedDialEntry) items.get(position)).getNumber();
                    } else {
                        name = ((SpeedDialEntry) items.get(position)).getName();
                    }
                } else {
                    name = ((SpeedDialEntry) items.get(position)).getNumber();
                }
                ((AppCompatTextView) viewHolder.binding.deleteByNumberStatement).setText(name);


                ((AppCompatTextView) viewHolder.binding.deleteByNameStatement).setText(((SpeedDialEntry) items.get(position)).getNumber());

                Random rnd = new Random();

                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

                GradientDrawable shape = new GradientDrawable();
                shape.setColor(color);
                shape.setShape(GradientDrawable.RECTANGLE);


                // Reads every resource ID from R.array.bg_color_array and recycles the TypedArray
                // as soon as it is read; an entry that is not a resource comes back as 0.
                TypedArray drawables = ((Activity) context).getResources().obtainTypedArray(R.array.bg_color_array);
                int[] resourceIds = new int[drawables.length()];
                for (int i = 0; i < drawables.length(); i++) {
                    resourceIds[i] = drawables.getResourceId(i, 0);
                }
                drawables.recycle();

                // Cycles the backgrounds by position: with five entries, position 7 picks index 2.
                // The array must hold at least one entry, as the index is taken modulo its length.
                int bgiIds = resourceIds[position % resourceIds.length];

                // Clearing any Glide request on this image view first stops a load started for an
                // earlier row from landing after the background is set.
                Glide.with(((Activity) context)
                                .getApplicationContext())
                        .clear((AppCompatImageView) viewHolder.binding.extraStatement);
                ((AppCompatImageView) viewHolder.binding.extraStatement)
                        .setImageResource(bgiIds);

                // Initials come from the first letters of the first two space-separated words:
                // "Ann Lee" gives "AL" and "Ann" gives "A".
                String usernameText = "";

                String[] nameSplited = name.split(" ");
                // substring(0, 1) throws on an empty word, as when " Bob" splits into "" and
                // "Bob"; the catch then uses the first letter of the trimmed name, "B". An empty
                // or all-blank name also lands in the catch and gives an empty label.
                try {
                    if (nameSplited.length > 1) {
                        usernameText = usernameText + nameSplited[0].substring(0, 1) + nameSplited[1].substring(0, 1);
                    } else {
                        usernameText = usernameText + nameSplited[0].substring(0, 1) + "";
                    }

                } catch (Exception e) {
                    usernameText = usernameText + (name.trim().isEmpty() ? "" : name.trim().substring(0, 1));

                }

                ((AppCompatTextView) viewHolder.binding.database)
                        .setText(usernameText);

                // With a photo URI the initials are hidden and Glide loads the photo into the same
                // image view, replacing the background; without one the initials are shown again,
                // undoing a hide left on a recycled holder.
                if (((SpeedDialEntry) items.get(position)).getPhotoUri() != null) {
                    ((AppCompatTextView) viewHolder.binding.database)
                            .setVisibility(View.GONE);

                    Glide.with(((Activity) context)
                                    .getApplicationContext())
                            .load(((SpeedDialEntry) items.get(position)).getPhotoUri())
                            .into((AppCompatImageView) viewHolder.binding.extraStatement);
                } else {
                    ((AppCompatTextView) viewHolder.binding.database)
                            .setVisibility(View.VISIBLE);
                }

                ((MaterialCardView) viewHolder.binding.insertAdapter)
                        .setOnClickListener(new ItemClickHandler(this, position, 3));
                // The row listener carries the chosen background resource ID along with the
                // position; the delete card above uses ItemClickHandler with code 3.
                viewHolder.itemView
                        .setOnClickListener(new AsyncClickListener(this, position, bgiIds));
                break;
            }


            case 3: {
                // Each row is one StorageModel of the single contact in payload, so the name and
                // picture repeat on every row while the number and account type vary.
                ListItemHolder listItemHolder = (ListItemHolder) holder;

                ((AppCompatTextView) listItemHolder.binding.txtLetter).setText(((SFContactModel) payload).getName());

                // A contact image hides the letter view and loads into ivUser; without one, a
                // TaskRunnable for this position and holder is started on a new thread, once per
                // bind.
                if (((SFContactModel) payload).getImgUri() != null) {
                    ((AppCompatTextView) listItemHolder.binding.txtLetter).setVisibility(View.GONE);

                    Glide.with((Activity) context)
                            .load(((SFContactModel) payload).getImgUri())
                            .into((AppCompatImageView) listItemHolder.binding.ivUser);
                } else {

                    new Thread(new TaskRunnable(this, position, listItemHolder, 0)).start();
                }

                ((AppCompatTextView) listItemHolder.binding.txtName).setText(((SFContactModel) payload).getName());

                ((AppCompatTextView) listItemHolder.binding.txtNumber).setText(((ArrayList<StorageModel>) items)
                        .get(position).getCallNumber());
                ((AppCompatTextView) listItemHolder.binding.txtAccountName).setText(((ArrayList<StorageModel>) items)
                        .get(position).getAccountType());


                break;
            }


            case 4: {
                // Fields time, label and color of the ReminderItem are read directly.
                ReminderViewHolder viewHolder = (ReminderViewHolder) holder;

                ReminderItem reminderItem = ((ArrayList<ReminderItem>) items).get(position);

                // hh is the 12-hour clock and the pattern has no AM/PM marker, so 09:30 and 21:30
                // both show as "09:30".
                DateFormat timeFormat = new SimpleDateFormat("hh:mm");
                // Gives a day label such as "Mon,Jan 05", with names in the device's default
                // locale.
                DateFormat dayFormat = new SimpleDateFormat("E,MMM dd");

                // Today is detected by comparing formatted strings: a reminder whose day label
                // equals the current one shows "Today", any other keeps its own label.
                String currentDay = dayFormat.format(Calendar.getInstance().getTime()).toString();
                // time is taken as milliseconds since the epoch, as Date(long) expects.
                Date reminderDate = new Date(reminderItem.time);

                // Only a non-empty label is written; an empty one leaves the details view as it
                // was.
                if (!reminderItem.label.isEmpty())
                    ((AppCompatTextView) viewHolder.binding.deleteByNumberStatement).setText(reminderItem.label);


                ((AppCompatTextView) viewHolder.binding.extraStatement).setText(timeFormat.format(reminderDate).toString());

                String date = dayFormat.format(reminderDate).toString();

                if (currentDay.equals(date))
                    date = "Today";

                ((AppCompatTextView) viewHolder.binding.deleteByNameStatement).setText(date);
                ((AppCompatImageView) viewHolder.binding.insertAdapter).setImageTintList(ColorStateList.valueOf(reminderItem.color));

                ((AppCompatImageView) viewHolder.binding.deleteByKeyStatement)
                        .setOnClickListener(new ActionClickListener(14, this, holder));

                break;
            }


            default: {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                // The raw cast needs each element to be a CharSequence such as a String; a click
                // hands the position to ItemClickHandler with code 7.
                CharSequence item = (CharSequence) ((ArrayList) items).get(position);
                ((TextView) messageViewHolder.binding.messageText)
                        .setText(item);

                ((TextView) messageViewHolder.binding.messageText)
                        .setOnClickListener(new ItemClickHandler(this, position, 7));
                break;
            }
        }
    }

    /**
     * Builds the holder for this adapter's mode; each case inflates one layout, then looks up its
     * child views in a fixed order.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view;
        switch (viewType) {
            // Each lookup stores its ID in id before testing the result, so when a view is missing
            // the thrown NullPointerException names the first absent ID.
            case 0: {
                // Inflating with a null parent drops the layout params declared on the XML root,
                // unlike case 4, which passes the parent.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_item_layout, null, false);
                int id = ViewIds.ivEmail;
                MaterialCardView ivEmail = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (ivEmail != null) {
                    id = ViewIds.tvEmail;
                    AppCompatTextView tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvEmail != null) {
                        id = ViewIds.tvEmailType;
                        AppCompatTextView tvEmailType = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvEmailType != null) {
                            id = ViewIds.viewLine;
                            View viewLine = ViewBindings.findChildViewById(view, id);
                            if (viewLine != null) {
                                LinearLayout rootView = (LinearLayout) view;

                                // The email row's four views are packed into a
                                // SpeedDialRepository, which ItemViewHolder exposes as its
                                // binding.
                                SpeedDialRepository binding = new SpeedDialRepository(rootView, ivEmail, tvEmail, tvEmailType, viewLine);

                                ItemViewHolder viewHolder = new ItemViewHolder(rootView);
                                viewHolder.binding = binding;
                                return viewHolder;
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }


            // linEnd and morenumlayout must exist for the holder to be built, though the binding
            // keeps neither.
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_number, null, false);
                int id = ViewIds.call;
                MaterialCardView call = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (call != null) {
                    id = ViewIds.linEnd;
                    LinearLayoutCompat linEnd = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (linEnd != null) {
                        id = ViewIds.linRoot;
                        MaterialCardView linRoot = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (linRoot != null) {
                            id = ViewIds.morenumlayout;
                            RelativeLayout morenumlayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (morenumlayout != null) {
                                id = ViewIds.msg;
                                MaterialCardView msg = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                if (msg != null) {
                                    id = ViewIds.number;
                                    AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (number != null) {
                                        id = ViewIds.tvType;
                                        AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvType != null) {
                                            id = ViewIds.video_call;
                                            MaterialCardView videoCall = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                            if (videoCall != null) {
                                                id = ViewIds.viewLine;
                                                View viewLine = ViewBindings.findChildViewById(view, id);
                                                if (viewLine != null) {
                                                    RelativeLayout rootView = (RelativeLayout) view;
                                                    // The binding keeps exactly the views the phone
                                                    // branch of onBindViewHolder reads: call, linRoot,
                                                    // msg, number, tvType, videoCall and viewLine.
                                                    ListItemNumberBinding binding = new ListItemNumberBinding(rootView, call, linRoot, msg, number, tvType, videoCall, viewLine);
                                                    PhoneViewHolder phoneViewHolder = new PhoneViewHolder(rootView);
                                                    phoneViewHolder.binding = binding;
                                                    return phoneViewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }


            case 2: {
                // Speed-dial card; the CallLogDao built below is the same class case 4 uses,
                // through a different constructor.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speeddial_item_card, null, false);
                int id = ViewIds.drawableTextView;
                AppCompatTextView drawableTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (drawableTextView != null) {
                    id = ViewIds.ivDelete;
                    MaterialCardView ivDelete = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (ivDelete != null) {
                        id = ViewIds.linearLayout;
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            // The root cast happens midway through the chain, so a root that is
                            // not a LinearLayout throws ClassCastException before the remaining
                            // lookups run.
                            LinearLayout rootView = (LinearLayout) view;
                            id = ViewIds.relaContactName;
                            RelativeLayout relaContactName = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (relaContactName != null) {
                                id = ViewIds.tvCount;
                                AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvCount != null) {
                                    id = ViewIds.txtName;
                                    AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (txtName != null) {
                                        id = ViewIds.txtNumber;
                                        AppCompatTextView txtNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (txtNumber != null) {
                                            id = ViewIds.user_img;
                                            AppCompatImageView userImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (userImg != null) {
                                                CallLogDao binding = new CallLogDao(rootView, drawableTextView, ivDelete, tvCount, txtName, txtNumber, userImg, 6);

                                                ContactRowViewHolder viewHolder = new ContactRowViewHolder(rootView);
                                                viewHolder.binding = binding;
                                                return viewHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }


            case 3: {
                // Contact-number row; all eight of its views must be present for the holder to be
                // built.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contacts, null, false);
                int id = ViewIds.cardProfile;
                CardView cardProfile = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardProfile != null) {
                    id = ViewIds.frameLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = ViewIds.ivUser;
                        AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivUser != null) {
                            id = ViewIds.lin;
                            LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (lin != null) {
                                id = ViewIds.txtAccountName;
                                AppCompatTextView txtAccountName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (txtAccountName != null) {
                                    id = ViewIds.txtLetter;
                                    AppCompatTextView txtLetter = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (txtLetter != null) {
                                        id = ViewIds.txtName;
                                        AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (txtName != null) {
                                            id = ViewIds.txtNumber;
                                            AppCompatTextView txtNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (txtNumber != null) {
                                                LinearLayout rootView = (LinearLayout) view;
                                                ListItemContactsBinding binding = new ListItemContactsBinding(rootView, cardProfile, frameLayout, ivUser, txtAccountName, txtLetter, txtName, txtNumber);

                                                ListItemHolder listItemHolder = new ListItemHolder(rootView);
                                                listItemHolder.binding = binding;
                                                return listItemHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }


            case 4: {
                // Unlike the other modes, this one inflates with the adapter's own context and
                // passes the parent with attachToRoot false, so the XML root's layout params are
                // kept; context must already be set, as the Context constructor does.
                view = LayoutInflater.from(context).inflate(R.layout.reminder_item_layout, parent, false);
                int id = ViewIds.frame_color_item;
                AppCompatImageView frameColorItem = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (frameColorItem != null) {
                    id = ViewIds.img_delete;
                    AppCompatImageView imgDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imgDelete != null) {
                        id = ViewIds.reminderDetails;
                        AppCompatTextView reminderDetails = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (reminderDetails != null) {
                            id = ViewIds.txt_day;
                            AppCompatTextView txtDay = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (txtDay != null) {
                                id = ViewIds.txt_time;
                                AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (txtTime != null) {
                                    LinearLayout rootView = (LinearLayout) view;
                                    CallLogDao binding = new CallLogDao(rootView, frameColorItem, imgDelete, reminderDetails, txtDay, txtTime);

                                    // ReminderViewHolder takes the binding itself rather than a
                                    // root view.
                                    ReminderViewHolder viewHolder = new ReminderViewHolder(binding);
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }


            default: {
                // Text-line fallback for any mode other than 0 to 4; only the message text view is
                // required.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, null, false);
                int id = ViewIds.txtMessage;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);

                if (textView != null) {
                    LinearLayout rootView = (LinearLayout) view;
                    MessageItemBinding binding = new MessageItemBinding(rootView, textView);
                    MessageViewHolder item_text = new MessageViewHolder(rootView);
                    item_text.binding = binding;
                    return item_text;
                }

                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
    }


    /**
     * Static helper that receives the adapter explicitly; it reads context and treats payload as
     * the recipient's name.
     */
    public static void sendEmail(EmailListAdapter adapter, String email) {
        // Calls UserPrefs.setAppOnOff(true) before the mail intent is started.
        new UserPrefs(adapter.context).setAppOnOff(true);


        // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle email; the
        // address goes into EXTRA_EMAIL as a one-element array.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // payload must be a String or null here; null yields the subject "Hello null".
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello " + (String) adapter.payload);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
        // When no installed app accepts mailto:, startActivity throws ActivityNotFoundException,
        // which this method does not catch.
        adapter.context.startActivity(emailIntent);
    }

}
