/*
 * Binds a list of SFContactModel entries into search-result rows, each showing a name, a phone
 * number, a letter view and an avatar image. onCreateViewHolder inflates item_search_contact and
 * checks the required child ids one by one. It either wraps the found views in an
 * ItemSearchContactBinding held by a PhoneViewHolder2, or throws with the first missing id.
 * onBindViewHolder reads the shared query and highlight fields to choose which number to show and
 * which text to tint. Tapping a row fires an ActionClickListener built with code 10, this adapter
 * and the contact.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.callbacks.ActionClickListener;
import com.zentarel.contactsdialer.dialpad.databinding.ItemSearchContactBinding;
import app.dialer.DialerFragment;
import app.ids.ViewIds;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactSearchAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources, colours and Glide loads during binding, so it has to be set before any
     * row is bound.
     */
    public Context context;
    /**
     * Holds SFContactModel objects, since onBindViewHolder casts each element to that type.
     */
    public ArrayList items;
    public DialerFragment listener;
    /**
     * When true, the matched text may be tinted in the number view instead of the name view.
     */
    public boolean highlight;
    /**
     * Search text for the current results. When it is null, tinting is skipped, and when it is
     * null or empty, the matching-number lookup is skipped.
     */
    public String query;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhoneViewHolder2 holder = (PhoneViewHolder2) viewHolder;
        SFContactModel contact = (SFContactModel) this.items.get(i);
        // A colour code of -1 means no avatar colour is assigned yet. The chosen resource is
        // stored on the contact, so later binds at other positions keep the same colour.
        if (contact.getColorCode() == -1) {
            // pick an avatar colour resource from the palette array by position
            TypedArray obtainTypedArray = this.context.getResources().obtainTypedArray(R.array.colors);
            int length = obtainTypedArray.length();
            int[] colorIds = new int[length];
            for (int index = 0; index < obtainTypedArray.length(); index++) {
                // An entry that is not a resource reference yields 0 here.
                colorIds[index] = obtainTypedArray.getResourceId(index, 0);
            }
            // Recycled only after every id is copied out, because the TypedArray must not be read
            // once recycled.
            obtainTypedArray.recycle();
            // Colour is picked by position modulo palette size, so with 5 entries, position 7 gets
            // colorIds[2].
            contact.setColorCode(colorIds[i % length]);
        }
        AppCompatTextView numberView = (AppCompatTextView) holder.binding.txtNumber;
        numberView.setText(contact.getDisplayNumber());
        String str = this.query;
        ItemSearchContactBinding binding = holder.binding;
        // With a non-empty query, the first number whose call number contains it replaces the
        // display number. For numbers "123" and "4556" with query "55", the row shows "4556".
        if (str != null && !str.equals("")) {
            Iterator it = contact.getNumbers().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SFPhoneModel phone = (SFPhoneModel) it.next();
                if (phone.getCallNumber().contains(this.query)) {
                    ((AppCompatTextView) binding.txtNumber).setText(phone.getCallNumber());
                    break;
                }
            }
        }
        boolean highlightNumber = true;
        try {
            if (this.query != null) {
                // The number is tinted only when highlight is on and the display number is
                // non-empty and contains the query. In every other case the name is tinted.
                if (!this.highlight || contact.getDisplayNumber().isEmpty() || !contact.getDisplayNumber().contains(this.query)) {
                    highlightNumber = false;
                }
                // The chosen text is lowercased before the search, so the query is matched as
                // given against lowercase text.
                String lowerCase = (highlightNumber ? contact.getDisplayNumber() : contact.getName()).toLowerCase();
                if (lowerCase.contains(this.query)) {
                    int indexOf = lowerCase.indexOf(this.query);
                    // For the name "Anna Bell" and query "bel", the lowercase text is "anna bell",
                    // indexOf is 5 and end is 8, so the span covers "Bel".
                    int end = this.query.length() + indexOf;
                    Object highlightView;
                    if (highlightNumber) {
                        highlightView = binding.txtNumber;
                    } else {
                        highlightView = binding.txtName;
                    }
                    CharSequence text = ((AppCompatTextView) highlightView).getText();
                    Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(text);
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                    // of the span would not take the colour.
                    newSpannable.setSpan(new ForegroundColorSpan(this.context.getColor(R.color.fs_backgroundAccentColor)), indexOf, end, 33);
                    AppCompatTextView targetView = highlightNumber ? (AppCompatTextView) binding.txtNumber : (AppCompatTextView) binding.txtName;
                    targetView.setText(newSpannable, TextView.BufferType.SPANNABLE);
                }
            }
        } catch (Exception unused) {
        }
        ((AppCompatTextView) binding.txtLetter).setVisibility(View.VISIBLE);
        int colorCode = contact.getColorCode();
        AppCompatImageView userImage = (AppCompatImageView) binding.userImg;
        userImage.setImageResource(colorCode);
        ((AppCompatTextView) binding.txtName).setText(contact.getName());
        String name = contact.getName();
        AppCompatTextView letterView = (AppCompatTextView) binding.txtLetter;
        // The letter view receives the whole name string, not a single character.
        letterView.setText(name);
        // A photo URI hides the letter and lets Glide load the photo. Without
        // one, the colour resource is drawn and the letter is shown.
        if (contact.getImgUri() != null) {
            letterView.setVisibility(View.GONE);
            Glide.with(this.context).load(contact.getImgUri()).into(userImage);
        } else {
            // Clearing Glide first cancels any load started for a recycled row, so an old photo
            // cannot land over the colour resource.
            Glide.with(this.context).clear(userImage);
            userImage.setImageResource(contact.getColorCode());
            letterView.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind, so it always carries the contact now shown in
        // this row.
        holder.itemView.setOnClickListener(new ActionClickListener(10, this, contact));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent and attachToRoot false, so the root is returned unattached.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_contact, null, false);
        // missingId holds the child currently being looked up, for the error message
        int missingId = ViewIds.backgroundLeftLayout;
        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.backgroundRightLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.frameLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                if (frameLayout != null) {
                    missingId = ViewIds.lin;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = ViewIds.swipeableLayout;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = ViewIds.txtLetter;
                            AppCompatTextView txtLetter = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                            if (txtLetter != null) {
                                missingId = ViewIds.txtName;
                                AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                                if (txtName != null) {
                                    missingId = ViewIds.txtNumber;
                                    AppCompatTextView txtNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                                    if (txtNumber != null) {
                                        missingId = ViewIds.user_img;
                                        AppCompatImageView userImg = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (userImg != null) {
                                            // The three layout lookups are only checked for
                                            // presence and are not stored in the binding.
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            ItemSearchContactBinding binding = new ItemSearchContactBinding(linearLayout, frameLayout, txtLetter, txtName, txtNumber, userImg);
                                            PhoneViewHolder2 viewHolder = new PhoneViewHolder2(linearLayout);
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
        }
        // Reached only when some required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
