/*
 * One RecyclerView adapter serving five list kinds, fixed by viewType: SIM accounts (0), contacts
 * (1), email fields (2), phone fields (3) and quick-response messages (anything else, 4 from the
 * Context constructor). onCreateViewHolder inflates the matching layout and finds each required
 * child by ID, throwing NullPointerException that names the first missing one. onBindViewHolder
 * casts the holder and item to the same kind and fills them. The untyped fields items, activity,
 * context and contextRef must be set before use, and contextRef holds a different object per kind.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickListener;
import app.callbacks.ScreenTextWatcher;
import app.contactadd.typepicker.EmailFieldViewHolder;
import app.contactadd.typepicker.FocusColorListener;
import app.contactadd.typepicker.PhoneFieldViewHolder;
import app.contactadd.typepicker.TypeClickListener;
import com.zentarel.contactsdialer.dialpad.databinding.ItemQuickResponseBinding;
import app.db.CallLogDao;
import app.db.ResponsePrefs;
import app.ids.ViewIds;
import messages.BottomSheetViewHolder;
import messages.MessageClickListener;
import app.models.ItemRowBinding;
import app.models.SearchBarBinding;
import com.bumptech.glide.Glide;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSimChooseActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.card.MaterialCardView;
import prefs.AppPreferences;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public final class MultiViewAdapter extends RecyclerView.Adapter {

    /**
     * Row data; elements must match viewType: PhoneAccountHandle, SFContactModel, SFEmail,
     * SFPhoneNumber, or CharSequence messages for the quick-response kind.
     */
    public List items;
    /**
     * Read only for viewType 0, where it must be the SIM chooser activity used to resolve tint
     * colours.
     */
    public Object activity;
    /**
     * Android Context used by types 1 and 4; it is stored as Object and cast on every bind.
     */
    public Object context;
    /**
     * For type 1, a null query turns off both number replacement and name highlighting; for the
     * quick-response kind onBindViewHolder does not read it.
     */
    public Object contextRef; // telecom manager, search query or prefs, depending on viewType
    /**
     * Set once and switched on in every callback; all values outside 0–3 select the quick-response
     * layout.
     */
    public final int viewType;

    /**
     * Leaves items and the other fields null; the caller must fill them before the RecyclerView
     * asks for a count or binds.
     */
    public MultiViewAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Both paths return the list size; other kinds only cast to ArrayList first, so a null
        // list throws either way.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
                return items.size();
        }

        return ((ArrayList) items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:

                CallItemViewHolder callHolder = (CallItemViewHolder) holder;
                PhoneAccountHandle sim = (PhoneAccountHandle) items.get(position);
                TelecomManager manager = (TelecomManager) contextRef;
                // Resolves the handle through the TelecomManager kept in contextRef; the label and
                // selection check below read from this account.
                PhoneAccount info = manager.getPhoneAccount(sim);

                callHolder.binding.titleLabel.setText(info.getLabel());
                // The subtitle is a 1-based slot number, e.g. position 0 shows "1".
                callHolder.binding.subtitleLabel.setText(String.valueOf(position + 1));

                SFSimChooseActivity simAdapter = (SFSimChooseActivity) activity;
                // Only position 0 gets the first SIM tint; every later position, not just 1, gets
                // the second.
                int colorRes = (position == 0) ? R.color.sim1_tint : R.color.sim2_tint;
                int tintColor = ContextCompat.getColor(simAdapter, colorRes);
                callHolder.binding.iconView.setImageTintList(ColorStateList.valueOf(tintColor));

                // When no SIM has been saved, the value label's visibility is left as the recycled
                // view had it; otherwise it follows a case-insensitive match against the account
                // label.
                String savedSim = ((SharedPreferences) AppPreferences.getInstance().preferences).getString("selected_sim", null);

                if (savedSim != null) {
                    boolean isMatch = savedSim.equalsIgnoreCase(info.getLabel().toString());

                    if (isMatch) {
                        callHolder.binding.valueLabel.setVisibility(View.VISIBLE);
                        // A matching row shows the value label and starts a CallCountdownTimer
                        // built from this adapter, the account and the holder.
                        new CallCountdownTimer(this, info, callHolder).start();
                    } else {
                        callHolder.binding.valueLabel.setVisibility(View.GONE);
                    }
                }

                // Action code 11 makes the shared ActionClickListener act on this PhoneAccount.
                callHolder.itemView.setOnClickListener(new ActionClickListener(11, this, info));

                return;

            case 1:

                ContactViewHolder2 contactHolder = (ContactViewHolder2) holder;
                SFContactModel model = (SFContactModel) items.get(position);

                // The divider is hidden on the last row only.
                if (position == items.size() - 1) {
                    ((View) contactHolder.binding.extraStatement).setVisibility(View.GONE);
                } else {
                    ((View) contactHolder.binding.extraStatement).setVisibility(View.VISIBLE);
                }

                Context ctx = (Context) context;
                // -1 marks a contact with no avatar colour yet; it gets a drawable ID from
                // R.array.colors, picked by position modulo palette size, and keeps it on later
                // binds, e.g. position 7 with 5 entries takes entry 2.
                if (model.getColorCode() == -1) {
                    // Entries are read as resource IDs, an entry that isn't a resource gives 0,
                    // and the TypedArray is recycled once copied.
                    TypedArray palette = ctx.getResources().obtainTypedArray(R.array.colors);
                    int[] colors = new int[palette.length()];

                    for (int i = 0; i < palette.length(); i++) {
                        colors[i] = palette.getResourceId(i, 0);
                    }
                    palette.recycle();

                    // The palette must be non-empty, because position % 0 throws
                    // ArithmeticException.
                    model.setColorCode(colors[position % colors.length]);
                }

                ((AppCompatTextView) contactHolder.binding.deleteByNumberStatement).setText(model.getDisplayNumber());

                // A non-empty query replaces the shown number with the first of the contact's
                // numbers containing it as a substring; with no match the display number stays.
                String query = (String) contextRef;
                CallLogDao binding = contactHolder.binding;

                if (query != null && !query.equals("")) {
                    for (SFPhoneModel phonex : model.getNumbers()) {
                        if (phonex.getCallNumber().contains(query)) {
                            ((AppCompatTextView) binding.deleteByNumberStatement).setText(phonex.getCallNumber());
                            break;
                        }
                    }
                }

                ((AppCompatTextView) binding.insertAdapter).setVisibility(View.VISIBLE);
                int avatar = model.getColorCode();
                ((AppCompatImageView) binding.deleteByNameStatement).setImageResource(avatar);
                ((AppCompatTextView) binding.deleteByKeyStatement).setText(model.getName());
                ((AppCompatTextView) binding.insertAdapter).setText(model.getName());

                // With a photo URI, Glide loads it into the avatar and the letter label hides;
                // without one, any pending load on the recycled view is cleared first so an old
                // photo cannot replace the colour resource.
                if (model.getImgUri() != null) {
                    ((AppCompatTextView) binding.insertAdapter).setVisibility(View.GONE);
                    Glide.with(ctx).load(model.getImgUri()).into((AppCompatImageView) binding.deleteByNameStatement);
                } else {
                    Glide.with(ctx).clear((AppCompatImageView) binding.deleteByNameStatement);
                    ((AppCompatImageView) binding.deleteByNameStatement).setImageResource(model.getColorCode());
                    ((AppCompatTextView) binding.insertAdapter).setVisibility(View.VISIBLE);
                }

                // The query is matched as given against the lowercased name, and only the first
                // occurrence is coloured, e.g. name "Anna" and query "nn" colour characters 1 to
                // 3; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                if (query != null) {
                    // Any exception, such as from a null name, is swallowed and the row keeps its
                    // plain name.
                    try {
                        String lowerName = model.getName().toLowerCase();

                        if (lowerName.contains(query)) {
                            int start = lowerName.indexOf(query);
                            int end = start + query.length();
                            // Span indexes come from the lowercased name but are applied to the
                            // label text set from model.getName() above, so both must have the
                            // same length.
                            CharSequence original = ((AppCompatTextView) binding.deleteByKeyStatement).getText();
                            Spannable spannable = Spannable.Factory.getInstance().newSpannable(original);
                            int color = ctx.getColor(R.color.fs_backgroundAccentColor);
                            spannable.setSpan(new ForegroundColorSpan(color), start, end, 33);
                            ((AppCompatTextView) binding.deleteByKeyStatement).setText(spannable, TextView.BufferType.SPANNABLE);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Action code 12 hands this contact model to the shared ActionClickListener.
                contactHolder.itemView.setOnClickListener(new ActionClickListener(12, this, model));

                return;

            case 2:

                EmailFieldViewHolder emailHolder = (EmailFieldViewHolder) holder;
                SFEmail email = (SFEmail) items.get(position);

                // The watcher from the previous bind is kept in the input's tag and removed before
                // setText, so reusing the view neither fires it nor writes this text into a
                // different SFEmail.
                Object oldEmailWatcher = emailHolder.binding.searchInput.getTag();
                if (oldEmailWatcher instanceof ScreenTextWatcher) {
                    emailHolder.binding.searchInput.removeTextChangedListener((ScreenTextWatcher) oldEmailWatcher);
                }
                emailHolder.binding.searchInput.setText(email.getValue());
                SearchBarBinding emailBinding = emailHolder.binding;
                emailBinding.hintLabel.setText(email.getType().getEmailType());

                // Mode 0 tells FocusColorListener this is an email row.
                FocusColorListener focusListener = new FocusColorListener(this, emailHolder, 0);
                emailBinding.searchInput.setOnFocusChangeListener(focusListener);
                // Added after setText so that filling the field does not fire it; the tag keeps it
                // for removal on the next bind.
                ScreenTextWatcher emailWatcher = new ScreenTextWatcher(email, 6);
                emailBinding.searchInput.addTextChangedListener(emailWatcher);
                emailBinding.searchInput.setTag(emailWatcher);

                // The type picker gets the row position with mode 0 for email; action 15 on the
                // clear card passes this SFEmail.
                emailBinding.filterCard.setOnClickListener(new TypeClickListener(this, emailHolder, position, 0));
                emailBinding.clearCard.setOnClickListener(new ActionClickListener(15, this, email));

                return;

            case 3:

                PhoneFieldViewHolder phoneHolder = (PhoneFieldViewHolder) holder;
                SFPhoneNumber phone = (SFPhoneNumber) items.get(position);

                // Same watcher swap as the email case, here with watcher mode 7, focus and
                // type-picker mode 1 and clear action 16.
                Object oldPhoneWatcher = phoneHolder.binding.searchInput.getTag();
                if (oldPhoneWatcher instanceof ScreenTextWatcher) {
                    phoneHolder.binding.searchInput.removeTextChangedListener((ScreenTextWatcher) oldPhoneWatcher);
                }
                phoneHolder.binding.searchInput.setText(phone.getValue());
                SearchBarBinding phoneBinding = phoneHolder.binding;
                phoneBinding.hintLabel.setText(phone.getType().getPhoneType());

                FocusColorListener phoneFocusListener = new FocusColorListener(this, phoneHolder, 1);
                phoneBinding.searchInput.setOnFocusChangeListener(phoneFocusListener);
                ScreenTextWatcher phoneWatcher = new ScreenTextWatcher(phone, 7);
                phoneBinding.searchInput.addTextChangedListener(phoneWatcher);
                phoneBinding.searchInput.setTag(phoneWatcher);

                phoneBinding.filterCard.setOnClickListener(new TypeClickListener(this, phoneHolder, position, 1));
                phoneBinding.clearCard.setOnClickListener(new ActionClickListener(16, this, phone));

                return;
        }

        // Every viewType other than 0–3 reaches here: quick-response rows whose items are
        // CharSequence messages.
        BottomSheetViewHolder sheetHolder = (BottomSheetViewHolder) holder;
        ArrayList sheetList = (ArrayList) items;

        // The divider is hidden on the last message only.
        if (position == (sheetList.size() - 1)) {
            ((View) sheetHolder.binding.viewLine).setVisibility(android.view.View.GONE);
        } else {
            ((View) sheetHolder.binding.viewLine).setVisibility(android.view.View.VISIBLE);
        }

        // the delete button is hidden for the first four entries
        if (position > 3) {
            ((AppCompatTextView) sheetHolder.binding.txtMessage).setTextColor(
                    (ColorStateList) ((AppCompatTextView) sheetHolder.binding.txtMessage).getTag());
            ((View) sheetHolder.binding.imgDelete).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatTextView) sheetHolder.binding.txtMessage).setTextColor(
                    ((Context) context).getResources().getColor(R.color.response_default_text, null));
            ((MaterialCardView) sheetHolder.binding.imgDelete).setVisibility(View.INVISIBLE);
        }

        ((AppCompatTextView) sheetHolder.binding.txtMessage).setText((CharSequence) sheetList.get(position));
        ((MaterialCardView) sheetHolder.binding.imgDelete).setOnClickListener(new MessageClickListener(this, position, 0));
        // The delete card uses MessageClickListener mode 0 and the whole row mode 1, both keyed by
        // the position captured at this bind.
        sheetHolder.itemView.setOnClickListener(new MessageClickListener(this, position, 1));
    }

    /**
     * The type argument is not used; viewType alone picks the layout. Rows are inflated with no
     * parent, so the root's layout_ attributes from XML are not applied.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (viewType) {
            case 0:

                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_account, null, false);
                // id always holds the ID being looked up, so breaking out of the labelled block
                // reports the first missing child by resource name.
                int id = ViewIds.relSim;
                lookup:
                {
                    RelativeLayout btn = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (btn == null) break lookup;
                    id = ViewIds.sim_icn;
                    AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (img == null) break lookup;
                    id = ViewIds.sim_name;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (title == null) break lookup;
                    id = ViewIds.sim_no;
                    AppCompatTextView sub = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (sub == null) break lookup;
                    id = ViewIds.timer;
                    AppCompatTextView timer = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (timer == null) break lookup;

                    LinearLayout rootLayout0 = (LinearLayout) root;
                    ItemRowBinding binding0 = new ItemRowBinding(rootLayout0, img, title, sub, timer);
                    CallItemViewHolder holder0 = new CallItemViewHolder(rootLayout0);
                    holder0.binding = binding0;

                    return holder0;
                }
                // Reached only through a break, with id still naming the view that was not found.
                throw new NullPointerException(
                        "Missing required view with ID: " + root.getResources().getResourceName(id));

            case 1:

                View root2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_contact, null, false);

                // Every listed child must exist, including the layouts not kept in the binding;
                // the first one missing aborts creation.
                int id2 = ViewIds.frameLayout;
                lookup:
                {
                    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root2, id2);
                    if (container == null) break lookup;

                    id2 = ViewIds.lin;
                    LinearLayout inner = (LinearLayout) ViewBindings.findChildViewById(root2, id2);
                    if (inner == null) break lookup;

                    id2 = ViewIds.rel;
                    LinearLayoutCompat relWrapper = (LinearLayoutCompat) ViewBindings.findChildViewById(root2, id2);
                    if (relWrapper == null) break lookup;

                    id2 = ViewIds.txtLetter;
                    AppCompatTextView letter = (AppCompatTextView) ViewBindings.findChildViewById(root2, id2);
                    if (letter == null) break lookup;

                    id2 = ViewIds.txtName;
                    AppCompatTextView nameLabel = (AppCompatTextView) ViewBindings.findChildViewById(root2, id2);
                    if (nameLabel == null) break lookup;

                    id2 = ViewIds.txtNumber;
                    AppCompatTextView numberLabel = (AppCompatTextView) ViewBindings.findChildViewById(root2, id2);
                    if (numberLabel == null) break lookup;

                    id2 = ViewIds.user_img;
                    AppCompatImageView avatar2 = (AppCompatImageView) ViewBindings.findChildViewById(root2, id2);
                    if (avatar2 == null) break lookup;

                    id2 = ViewIds.viewLine;
                    View dividerLine = ViewBindings.findChildViewById(root2, id2);
                    if (dividerLine == null) break lookup;

                    LinearLayout baseLayout = (LinearLayout) root2;
                    CallLogDao dao = new CallLogDao(
                            baseLayout,
                            container,
                            letter,
                            nameLabel,
                            numberLabel,
                            avatar2,
                            dividerLine,
                            7
                    );

                    ContactViewHolder2 view2 = new ContactViewHolder2(baseLayout);
                    view2.binding = dao;

                    return view2;
                }
                throw new NullPointerException(
                        "Missing required view with ID: " + root2.getResources().getResourceName(id2));

            case 2:

                View emailRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email_field, null, false);

                // The email and phone layouts share these child IDs, so both kinds build a
                // SearchBarBinding the same way.
                int emailId = ViewIds.edtNumber;
                lookup:
                {
                    AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(emailRoot, emailId);
                    if (emailInput == null) break lookup;

                    emailId = ViewIds.ivArrowDown;
                    AppCompatImageView iconEmail = (AppCompatImageView) ViewBindings.findChildViewById(emailRoot, emailId);
                    if (iconEmail == null) break lookup;

                    emailId = ViewIds.ivDelete;
                    MaterialCardView clearEmailCard = (MaterialCardView) ViewBindings.findChildViewById(emailRoot, emailId);
                    if (clearEmailCard == null) break lookup;

                    emailId = ViewIds.relspin;
                    MaterialCardView typeEmailCard = (MaterialCardView) ViewBindings.findChildViewById(emailRoot, emailId);
                    if (typeEmailCard == null) break lookup;

                    emailId = ViewIds.spinNumberType;
                    AppCompatTextView emailTypeLabel = (AppCompatTextView) ViewBindings.findChildViewById(emailRoot, emailId);

                    if (emailTypeLabel == null) break lookup;

                    RelativeLayout emailLayout = (RelativeLayout) emailRoot;
                    SearchBarBinding emailBinding = new SearchBarBinding(emailLayout, emailInput, iconEmail, clearEmailCard, typeEmailCard, emailTypeLabel);
                    EmailFieldViewHolder emailView = new EmailFieldViewHolder(emailLayout);
                    emailView.binding = emailBinding;

                    return emailView;
                }
                throw new NullPointerException(
                        "Missing required view with ID: " + emailRoot.getResources().getResourceName(emailId));

            case 3:

                View phoneRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_field, null, false);

                int phoneId = ViewIds.edtNumber;
                lookup:
                {
                    AppCompatEditText numberInput = (AppCompatEditText) ViewBindings.findChildViewById(phoneRoot, phoneId);
                    if (numberInput == null) break lookup;

                    phoneId = ViewIds.ivArrowDown;
                    AppCompatImageView iconPhone = (AppCompatImageView) ViewBindings.findChildViewById(phoneRoot, phoneId);
                    if (iconPhone == null) break lookup;

                    phoneId = ViewIds.ivDelete;
                    MaterialCardView clearPhoneCard = (MaterialCardView) ViewBindings.findChildViewById(phoneRoot, phoneId);
                    if (clearPhoneCard == null) break lookup;

                    phoneId = ViewIds.relspin;
                    MaterialCardView typePhoneCard = (MaterialCardView) ViewBindings.findChildViewById(phoneRoot, phoneId);
                    if (typePhoneCard == null) break lookup;

                    phoneId = ViewIds.spinNumberType;
                    AppCompatTextView phoneTypeLabel = (AppCompatTextView) ViewBindings.findChildViewById(phoneRoot, phoneId);
                    if (phoneTypeLabel == null) break lookup;

                    RelativeLayout phoneLayout = (RelativeLayout) phoneRoot;
                    SearchBarBinding phoneBinding = new SearchBarBinding(phoneLayout, numberInput, iconPhone, clearPhoneCard, typePhoneCard, phoneTypeLabel);
                    PhoneFieldViewHolder phoneView = new PhoneFieldViewHolder(phoneLayout);
                    phoneView.binding = phoneBinding;

                    return phoneView;
                }
                throw new NullPointerException(
                        "Missing required view with ID: " + phoneRoot.getResources().getResourceName(phoneId));
        }

        // The quick-response kind does the same required-view checks with nested ifs instead of a
        // labelled block.
        View sheetRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_response, null, false);

        // sheetId is advanced before each lookup, so the error below names the first missing view.
        int sheetId = ViewIds.imgDelete;
        MaterialCardView imgDelete = (MaterialCardView) ViewBindings.findChildViewById(sheetRoot, sheetId);

        if (imgDelete != null) {
            sheetId = ViewIds.txtMessage;
            AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(sheetRoot, sheetId);

            if (txtMessage != null) {
                // Saves the layout's own text colours in the tag so onBindViewHolder can restore
                // them for rows past index 3 after a recycled view was given the default response
                // colour.
                txtMessage.setTag(txtMessage.getTextColors());
                sheetId = ViewIds.viewLine;
                View viewLine = ViewBindings.findChildViewById(sheetRoot, sheetId);

                if (viewLine != null) {
                    LinearLayoutCompat sheetWrapper = (LinearLayoutCompat) sheetRoot;
                    ItemQuickResponseBinding sheetBinding = new ItemQuickResponseBinding(sheetWrapper, imgDelete, txtMessage, viewLine);
                    BottomSheetViewHolder sheetView = new BottomSheetViewHolder(sheetWrapper);
                    sheetView.binding = sheetBinding;

                    return sheetView;
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + sheetRoot.getResources().getResourceName(sheetId));
    }

    /**
     * Builds a quick-response adapter: viewType 4 sends every callback to the message branch, and
     * contextRef gets a ResponsePrefs on the same context.
     */
    public MultiViewAdapter(Context ctx, ArrayList list) {
        super();
        this.viewType = 4;
        this.context = ctx;
        this.items = list;
        this.contextRef = new ResponsePrefs(ctx);
    }
}
