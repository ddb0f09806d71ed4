/*
 * On a click, builds and shows a type picker for the row at the stored position. It reads the
 * row's current type from hintLabel, fills a new TypeListAdapter with a fixed, ordered list of
 * type enums, wires a TypeSelection as that list's click target, and wraps the inflated
 * TypePopupBinding root in an ActionPopup shown against the row's filterCard. The email branch
 * offers five types and the phone branch eight. Every call builds a fresh adapter and popup;
 * nothing is reused between clicks.
 */
package app.contactadd.typepicker;

import app.adapter.MultiViewAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.models.SearchBarBinding;
import app.popup.ActionPopup;
import com.zentarel.contactsdialer.dialpad.R;

// Opens a popup listing the email (kind 0) or phone number types, anchored to the field's type card.
public final class TypeClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * 0 opens the email picker; any other value opens the phone picker, so holder must be the
     * matching field holder class.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed at construction and used to index the outer adapter's items; the element there must be
     * an SFEmail for kind 0 or an SFPhoneNumber otherwise, or the cast throws.
     */
    public final int position;

    public TypeClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EmailFieldViewHolder emailFieldViewHolder = (EmailFieldViewHolder) holder;
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter)adapter;
                SearchBarBinding searchBarBinding = emailFieldViewHolder.binding;
                MaterialCardView anchorCard = searchBarBinding.filterCard;
                SFEmail email = (SFEmail)multiViewAdapter.items.get(position);
                Context context = (Context)multiViewAdapter.context;
                // Inflated through the context's layout inflater service rather than from a parent
                // view.
                TypePopupBinding onboardingDialogBuilder = TypePopupBinding.inflate((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                AppCompatTextView typeLabel = searchBarBinding.hintLabel;
                // The label's text counts as the current selection; TypeListAdapter compares it
                // with each type's string to decide which row shows the check icon, and if it
                // matches none, no row is checked.
                String currentType = typeLabel.getText().toString();
                // The order of these adds is the order the rows appear in the popup.
                ArrayList<SFEmailType> types = new ArrayList<>();
                types.add(SFEmailType.MOBILE);
                types.add(SFEmailType.WORK);
                types.add(SFEmailType.HOME);
                types.add(SFEmailType.MAIN);
                types.add(SFEmailType.OTHER);
                // viewType 0 makes the list create EmailTypeViewHolder rows and cast items to
                // SFEmailType, matching the enum list built above.
                TypeListAdapter typeListAdapter = new TypeListAdapter(0);
                // Stored as the list's itemClickListener; it receives the outer adapter, the
                // label and the clicked email (or phone number below).
                TypeSelection itemClickHandler = new TypeSelection(multiViewAdapter, typeLabel, email);
                // Both typefaces start null; below API 26 they stay null and the list rows are
                // given a null typeface.
                typeListAdapter.normalTypeface = null;
                typeListAdapter.selectedTypeface = null;
                typeListAdapter.context = context;
                typeListAdapter.selectedType = currentType;
                typeListAdapter.items = types;
                typeListAdapter.itemClickListener = itemClickHandler;
                // Resources.getFont is available only from API 26, hence the version check around
                // both font loads.
                if (Build.VERSION.SDK_INT >= 26) {
                    Typeface normalTypeface = context.getResources().getFont(R.font.font_regular);
                    typeListAdapter.normalTypeface = normalTypeface;
                    typeListAdapter.selectedTypeface = context.getResources().getFont(R.font.font_medium);
                }
                ((RecyclerView) onboardingDialogBuilder.recyclerView).setAdapter(typeListAdapter);
                ActionPopup actionPopup = new ActionPopup((RelativeLayout) onboardingDialogBuilder.root, -2, -2, true);
                // The popup is kept on the outer adapter's contextRef, replacing any earlier reference,
                // and the show call reads it back from there.
                multiViewAdapter.contextRef = actionPopup;
                actionPopup.setElevation(3.0f);
                ((ActionPopup)multiViewAdapter.contextRef).show(3, anchorCard);
                return;
            // Mirrors the email branch with an SFPhoneNumber item, viewType 1 and the eight phone
            // number types.
            default:
                PhoneFieldViewHolder phoneFieldViewHolder = (PhoneFieldViewHolder) holder;
                MultiViewAdapter multiViewAdapterP = (MultiViewAdapter)adapter;
                SearchBarBinding searchBarBindingP = phoneFieldViewHolder.binding;
                MaterialCardView anchorCardP = searchBarBindingP.filterCard;
                // Throws ClassCastException if the item at position is not an SFPhoneNumber.
                SFPhoneNumber phoneNumber = (SFPhoneNumber)multiViewAdapterP.items.get(position);
                Context contextP = (Context)multiViewAdapterP.context;
                TypePopupBinding onboardingDialogBuilderP = TypePopupBinding.inflate((LayoutInflater)contextP.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                AppCompatTextView typeLabelP = searchBarBindingP.hintLabel;
                // Matched against each SFPhoneNumberType's string to place the check mark.
                String currentTypeP = typeLabelP.getText().toString();
                ArrayList<SFPhoneNumberType> typesP = new ArrayList<>();
                typesP.add(SFPhoneNumberType.MOBILE);
                typesP.add(SFPhoneNumberType.WORK);
                typesP.add(SFPhoneNumberType.HOME);
                typesP.add(SFPhoneNumberType.MAIN);
                typesP.add(SFPhoneNumberType.WORK_FAX);
                typesP.add(SFPhoneNumberType.HOME_FOX);
                typesP.add(SFPhoneNumberType.PAGER);
                typesP.add(SFPhoneNumberType.OTHER);
                // Any viewType other than 0 selects the phone rows; 1 is used here.
                TypeListAdapter typeListAdapterP = new TypeListAdapter(1);
                TypeSelection itemClickHandlerP = new TypeSelection(multiViewAdapterP, typeLabelP, phoneNumber);
                typeListAdapterP.normalTypeface = null;
                typeListAdapterP.selectedTypeface = null;
                typeListAdapterP.context = contextP;
                typeListAdapterP.selectedType = currentTypeP;
                typeListAdapterP.items = typesP;
                typeListAdapterP.itemClickListener = itemClickHandlerP;
                // Same API 26 guard as the email branch; below it the phone rows also get null
                // typefaces.
                if (Build.VERSION.SDK_INT >= 26) {
                    Typeface normalTypefaceP = contextP.getResources().getFont(R.font.font_regular);
                    typeListAdapterP.normalTypeface = normalTypefaceP;
                    typeListAdapterP.selectedTypeface = contextP.getResources().getFont(R.font.font_medium);
                }
                ((RecyclerView) onboardingDialogBuilderP.recyclerView).setAdapter(typeListAdapterP);
                ActionPopup actionPopupP = new ActionPopup((RelativeLayout) onboardingDialogBuilderP.root, -2, -2, true);
                // As in the email branch, this replaces whatever popup the outer adapter held
                // before.
                multiViewAdapterP.contextRef = actionPopupP;
                actionPopupP.setElevation(3.0f);
                ((ActionPopup)multiViewAdapterP.contextRef).show(3, anchorCardP);
                return;
        }
    }
}
