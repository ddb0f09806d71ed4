/*
 * Serves five row layouts from one RecyclerView adapter class. The layout is fixed by the viewType
 * given to the constructor, not chosen per position: 0 is speed-dial favourites, 1 conference-call
 * rows, 2 languages, 3 recent searches, and anything else storage accounts. The untyped items and
 * source fields change meaning with that type, so the caller must fill the matching field before
 * the list binds. getItemCount, onCreateViewHolder and onBindViewHolder all switch on the same
 * value. Row clicks go to small listener objects that receive this adapter, a position or model,
 * and a mode number.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFContactModel_Favorites;
import com.zentarel.contactsdialer.dialpad.sf_models.SFLanguageModel;
import com.zentarel.contactsdialer.dialpad.sf_models.StorageModel;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.ActionClickListener;
import app.callbacks.DispatchRunnable;
import com.zentarel.contactsdialer.dialpad.databinding.ItemConferenceCallBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ItemLanguageBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ItemRecentSearchBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ItemSpeedDialBinding;
import com.zentarel.contactsdialer.dialpad.databinding.ItemStorageLocationBinding;
import app.db.CallRecord;
import app.ids.ViewIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import dialer.util.DialerHelper;

public final class MultiViewAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once. onCreateViewHolder ignores its own viewType argument and switches on this field,
     * so each instance produces only one kind of holder.
     */
    public final int viewType;
    /**
     * The row list for type 0, type 1 and the default type; types 2 and 3 do not read it.
     */
    public Object items;
    /**
     * The row list for types 2 and 3. For type 1 it is a Context used to read the unknown-name
     * string, and for the default type an Activity handed to Glide.
     */
    public Object source;

    public MultiViewAdapter2(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // Case 0 and the default cast items to ArrayList, so a list of another List class throws
        // ClassCastException there.
        return
        switch (viewType) {
            case 0 -> ((ArrayList) items).size();
            case 1 -> ((List) items).size();
            // Types 2 and 3 count source instead of items.
            case 2, 3 -> ((List) source).size();
            default -> ((ArrayList) items).size();
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each case casts the holder to the class that onCreateViewHolder builds for the same
        // type, which holds because both switch on this.viewType.
        switch (viewType) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) holder;
                // The delete card's handler below captures this position, meaning the index as it
                // was at bind time.
                SFContactModel_Favorites favoritesModel = (SFContactModel_Favorites) ((ArrayList) items).get(position);
                // A null or empty name hides the name view so only the number shows. The else
                // branch is needed because a recycled holder may have shown a name before.
                if (favoritesModel.getName() != null && !favoritesModel.getName().equals("")) {
                    ((AppCompatTextView) itemHolder.binding.txtName).setText(favoritesModel.getName());
                    ((AppCompatTextView) itemHolder.binding.txtName).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatTextView) itemHolder.binding.txtName).setVisibility(View.GONE);
                }

                ((AppCompatTextView) itemHolder.binding.txtNumber).
                        setText(
                                favoritesModel.getNumber()
                        );

                ((MaterialCardView) itemHolder.binding.imgDelete).setOnClickListener(
                        new ItemClickHandler(
                                this, position, 0
                        )
                );
                break;
            case 1:
                CallRowHolder c_rowHolder = (CallRowHolder) holder;
                // Further down, the chronometer counts from getBaseTime, which Chronometer reads
                // on the SystemClock.elapsedRealtime timebase. The end-call icon hands this model
                // to ActionClickListener with mode 9.
                SFCallModel callData_class = (SFCallModel) ((List) items).get(position);
                Context context = (Context) source;

                String displayName = DialerHelper.getDisplayName(callData_class);
                // A name equal to the localized unknown string counts as missing, and the phone
                // number from DialerHelper is shown instead.
                if (displayName != null && !displayName.equals(context.getString(R.string.unknown))) {
                    ((TextView) c_rowHolder.binding.numberTv).setText(
                            displayName
                    );
                } else {
                    ((TextView) c_rowHolder.binding.numberTv).setText(
                            DialerHelper.getPhoneNumber(callData_class)
                    );
                }

                // Posts a DispatchRunnable for this holder one second later, on a Handler tied to
                // the current thread's looper. If creating or posting it throws, the exception is
                // swallowed and binding continues.
                try {
                    (new Handler()).postDelayed((new DispatchRunnable(c_rowHolder, 24)), 1000L);

                } catch (Exception ignored) {

                }
                ((Chronometer) c_rowHolder.binding.chronometer).setBase(callData_class.getBaseTime());
                ((Chronometer) c_rowHolder.binding.chronometer).start();
                ((ImageView) c_rowHolder.binding.endCall).setOnClickListener(
                        new ActionClickListener(
                                9, this, callData_class
                        )
                );
                break;
            case 2:
                DigitRowViewHolder viewHolder_3 = (DigitRowViewHolder) holder;
                // The language list comes from source. The radio icon is set in both branches
                // below, so recycled rows never keep another row's check.
                SFLanguageModel languageModel = (SFLanguageModel) ((List) source).get(position);

                ((AppCompatImageView) viewHolder_3.binding.imgLanguage).
                        setImageResource(
                                languageModel.getLangImage()
                        );

                ((AppCompatTextView) viewHolder_3.binding.txtLanguageName).
                        setText(
                                languageModel.getLangName()
                        );

                if (languageModel.isSelected()) {
                    ((AppCompatImageView) viewHolder_3.binding.radioSelected).
                            setImageResource(
                                    R.drawable.ic_radio_checked
                            );
                } else {
                    ((AppCompatImageView) viewHolder_3.binding.radioSelected).setImageResource(R.drawable.ic_radio_unchecked);
                }

                ((View) viewHolder_3.itemView).setOnClickListener(
                        // Set the click listener for the "itemView" of the ViewHolder.
                        new ItemClickHandler(
                                this, position, 1
                        )
                );
                break;
            case 3:
                // Tapping the row and tapping the close icon both use SuggestionClickListener with
                // this position, as mode 0 and mode 1 respectively.
                ItemViewHolder2 itemView = (ItemViewHolder2) holder;
                List<CallRecord> data = (List<CallRecord>) source;
                ((AppCompatTextView) itemView.binding.txtName).
                        setText(
                                ((CallRecord) data.get(position)).callId
                        );

                // The timestamp is read as epoch milliseconds.
                Date callDate = new Date(((CallRecord) data.get(position)).timestamp);
                Date now = new Date(System.currentTimeMillis());

                // Same month and year: a gap of more than one day gives "dd MMM", otherwise "h:mm aa".
                // Other month: "dd MMM", or "dd MMM yyyy" if the year differs. Example: call on
                // the 8th, today the 10th gives "08 Mar"; call on the 9th gives a time such as
                // "3:05 PM".
                SimpleDateFormat simpleDateFormat = now.getYear() == callDate.getYear() && now.getMonth() == callDate.getMonth() ? (now.getDate() - callDate.getDate() > 1 ? new SimpleDateFormat("dd MMM", Locale.getDefault()) : new SimpleDateFormat("h:mm aa", Locale.getDefault())) : (now.getYear() == callDate.getYear() ? new SimpleDateFormat("dd MMM", Locale.getDefault()) : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));
                // The Date getYear, getMonth and getDate calls above read fields in the default
                // time zone, so the format choice follows local calendar days.
                String formattedLastModified = simpleDateFormat.format(callDate);
                ((AppCompatTextView) itemView.binding.tvTime).
                        setText(
                                formattedLastModified
                        );

                ((View) itemView.itemView).setOnClickListener(
                        new SuggestionClickListener(
                                this, position, 0
                        )
                );
                ((AppCompatImageView) itemView.binding.ivClose).setOnClickListener(
                        new SuggestionClickListener(
                                this, position, 1
                        )
                );
                break;
            default:
                FooterViewHolder vh = (FooterViewHolder) holder;
                // A storage account row shows the account type as its name.
                StorageModel model = (StorageModel) ((ArrayList) items).get(position);

                ((AppCompatTextView) vh.binding.txtAccountName).
                        setText(
                                model.getAccountType()
                        );
                // Glide.with on this Activity ties each image request to that activity's
                // lifecycle.
                Activity activity = (Activity) source;
                // Matching ignores case. Two spellings lead to the business icon, and any type
                // other than these three loads no icon here.
                if (model.getAccountType().equalsIgnoreCase("whatsapp")) {
                    RequestManager imageManager = Glide.with(activity);

                    // Boxing the drawable id as Integer selects Glide's load overload for resource
                    // ids.
                    Integer intValue = R.drawable.ic_whatsapp;
                    // getClass() throws NullPointerException if the manager is null and otherwise
                    // has no effect; the same holds for the other two branches.
                    imageManager.getClass();
                    imageManager.load(intValue).into(((AppCompatImageView) vh.binding.ivUser));
                } else if (model.getAccountType().equalsIgnoreCase("whatsapp business") || model.getAccountType().equalsIgnoreCase("business whatsapp")) {
                    RequestManager imageManager2 = Glide.with(activity);
                    Integer intValue2 = R.drawable.ic_whatsapp_business;
                    imageManager2.getClass();
                    imageManager2.load(intValue2).into(((AppCompatImageView) vh.binding.ivUser));
                } else if (model.getAccountType().equalsIgnoreCase("meet")) {
                    RequestManager imageManager3 = Glide.with(activity);
                    Integer intValue3 = R.drawable.ic_meet;
                    imageManager3.getClass();
                    imageManager3.load(intValue3).into(((AppCompatImageView) vh.binding.ivUser));
                }
                ((MaterialCardView) vh.binding.linRoot).setOnClickListener(new ActionClickListener(13, this, model));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every case follows the same pattern. It inflates the layout into parent without
        // attaching it, because RecyclerView attaches rows itself. It then looks up each required
        // child by id and builds the binding only if all of them are found.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_dial, parent, false);
                // il always holds the id currently being looked up. When a lookup returns null, il
                // still names that view for the exception below.
                int il = ViewIds.drawableTextView;
                // drawableTextView, linearLayout, relaContactName and user_img must all be
                // present, even though the binding keeps only the root, the delete card and the
                // name and number views.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, il);
                if (appCompatTextView != null) {
                    il = ViewIds.imgDelete;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, il);
                    if (materialCardView != null) {
                        il = ViewIds.linearLayout;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, il);
                        if (linearLayoutCompat != null) {
                            // The speed-dial layout's root must be a LinearLayout, since this cast
                            // runs once the first three lookups succeed.
                            LinearLayout t = (LinearLayout) inflate;
                            il = ViewIds.relaContactName;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, il);
                            if (relativeLayout != null) {
                                il = ViewIds.txtName;
                                AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, il);
                                if (nameView != null) {
                                    il = ViewIds.txtNumber;
                                    AppCompatTextView numberView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, il);
                                    if (numberView != null) {
                                        il = ViewIds.user_img;
                                        AppCompatImageView userImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, il);
                                        if (userImage != null) {
                                            // The binding receives the root, the delete card and
                                            // the two text views, in that order.
                                            ItemSpeedDialBinding son = new ItemSpeedDialBinding(t, materialCardView, nameView, numberView);
                                            ItemHolder mainHolder = new ItemHolder(t);
                                            mainHolder.binding = son;
                                            return mainHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName gives the id in
                // package:type/entry form; for example, a missing txtName produces "Missing
                // required view with ID: " followed by that name.
                String e = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(il));
                throw new NullPointerException(e);
            case 1:
                View inflate1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conference_call, parent, false);
                // The chronometer, end-call icon, ivConf and number_tv must all exist. The binding
                // stores every one of them except ivConf.
                int id1 = ViewIds.chronometer;
                Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(inflate1, id1);
                if (chronometer != null) {
                    id1 = ViewIds.endCall;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate1, id1);
                    if (imageView != null) {
                        id1 = ViewIds.ivConf;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate1, id1);
                        if (appCompatImageView != null) {
                            id1 = ViewIds.number_tv;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate1, id1);
                            if (textView != null) {
                                // The conference layout's root must be a LinearLayout.
                                LinearLayout t = (LinearLayout) inflate1;
                                ItemConferenceCallBinding son = new ItemConferenceCallBinding(t, chronometer, imageView, textView);
                                CallRowHolder mainHolder = new CallRowHolder(t);
                                mainHolder.binding = son;
                                return mainHolder;
                            }
                        }
                    }
                }

                // id1 names whichever view was missing, by the same rule as in case 0.
                String id2 = "Missing required view with ID: ".concat(inflate1.getResources().getResourceName(id1));
                throw new NullPointerException(id2);
            case 2:
                View inflate_1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
                // The language layout needs the flag image, the radio icon and the name text, and
                // its root must be a RelativeLayout.
                int id_1 = ViewIds.imgLanguage;
                AppCompatImageView appCompatImageView_1 = (AppCompatImageView) ViewBindings.findChildViewById(inflate_1, id_1);
                if (appCompatImageView_1 != null) {
                    id_1 = ViewIds.radioSelected;
                    AppCompatImageView appCompatImageView_2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate_1, id_1);
                    if (appCompatImageView_2 != null) {
                        id_1 = ViewIds.txtLanguageName;
                        AppCompatTextView appCompatTextView_1 = (AppCompatTextView) ViewBindings.findChildViewById(inflate_1, id_1);
                        if (appCompatTextView_1 != null) {
                            RelativeLayout t = (RelativeLayout) inflate_1;
                            ItemLanguageBinding son = new ItemLanguageBinding(t, appCompatImageView_1, appCompatImageView_2, appCompatTextView_1);
                            DigitRowViewHolder mainHolder = new DigitRowViewHolder(t);
                            mainHolder.binding = son;
                            return mainHolder;
                        }
                    }
                }

                String id_2 = "Missing required view with ID: ".concat(inflate_1.getResources().getResourceName(id_1));
                throw new NullPointerException(id_2);
            case 3:
                // The recent-search layout needs the close icon, the time text and the name text
                // under a LinearLayout root.
                View inflate_2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_search, parent, false);
                int id_3 = ViewIds.ivClose;
                AppCompatImageView appCompatImageView_3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate_2, id_3);
                if (appCompatImageView_3 != null) {
                    id_3 = ViewIds.tvTime;
                    AppCompatTextView appCompatTextView_2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate_2, id_3);
                    if (appCompatTextView_2 != null) {
                        id_3 = ViewIds.txtName;
                        AppCompatTextView appCompatTextView_3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate_2, id_3);
                        if (appCompatTextView_3 != null) {
                            LinearLayout t = (LinearLayout) inflate_2;
                            ItemRecentSearchBinding son = new ItemRecentSearchBinding(t, appCompatImageView_3, appCompatTextView_2, appCompatTextView_3);
                            ItemViewHolder2 mainHolder = new ItemViewHolder2(t);
                            mainHolder.binding = son;
                            return mainHolder;
                        }
                    }
                }

                // id_3 names the first of those three views that was missing.
                String id_4 = "Missing required view with ID: ".concat(inflate_2.getResources().getResourceName(id_3));
                throw new NullPointerException(id_4);
            default:
                // The storage layout needs ivUser, lin, linRoot and txtAccountName. lin is only
                // checked for presence and is not stored in the binding.
                View inflate_3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_location, parent, false);
                int id_5 = ViewIds.ivUser;
                AppCompatImageView appCompatImageView_4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate_3, id_5);
                if (appCompatImageView_4 != null) {
                    id_5 = ViewIds.lin;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate_3, id_5);
                    if (linearLayout != null) {
                        id_5 = ViewIds.linRoot;
                        MaterialCardView materialCardView_1 = (MaterialCardView) ViewBindings.findChildViewById(inflate_3, id_5);
                        if (materialCardView_1 != null) {
                            id_5 = ViewIds.txtAccountName;
                            AppCompatTextView appCompatTextView_4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate_3, id_5);
                            if (appCompatTextView_4 != null) {
                                // The storage layout's root must be a LinearLayout for this cast
                                // to succeed.
                                LinearLayout t = (LinearLayout) inflate_3;
                                ItemStorageLocationBinding son = new ItemStorageLocationBinding(t, appCompatImageView_4, materialCardView_1, appCompatTextView_4);
                                FooterViewHolder mainHolder = new FooterViewHolder(t);
                                mainHolder.binding = son;
                                return mainHolder;
                            }
                        }
                    }
                }

                // id_5 names the missing view, by the same rule as in the other cases.
                String id_6 = "Missing required view with ID: ".concat(inflate_3.getResources().getResourceName(id_5));
                throw new NullPointerException(id_6);
        }
    }


}
