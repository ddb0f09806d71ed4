/*
 * A floating popup that asks the user whether to block a call and wires its cancel and block
 * buttons to ButtonClickListener. onViewReady looks up the four text views. show(Context,
 * SFCallModel) stores the context and call model, shows the popup, and only then runs setupViews,
 * which uses those views and reads the stored context. Callers should use that overload rather
 * than bare show(), because the click handlers read the same stored fields.
 */
package app.pridatro;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;

import call.popup.FloatingPopup;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;



public final class BlockCallDialog extends FloatingPopup {
    public Context context2;
    public TextView blockButton;
    public TextView cancelButton;
    public TextView messageText;
    public TextView titleText;
    public SFCallModel callModel;

    @Override
    public final void onViewReady(View view) {

            cancelButton = (TextView) view.findViewById(ViewIds.cancel);
            blockButton = (TextView) view.findViewById(ViewIds.block);
            titleText = (TextView) view.findViewById(ViewIds.title);
            messageText = (TextView) view.findViewById(ViewIds.message);

    }

    @Override
    public final View createView(LayoutInflater inflater) {
        // No parent is passed and nothing is attached here; the inflated view is simply returned.
        return inflater.inflate(R.layout.dialog_block_call, null, false);
    }

    public final void setupViews() {
        cancelButton.setOnClickListener(new ButtonClickListener(this,0));
        blockButton.setOnClickListener(new ButtonClickListener(this, 1));
        // Resources.getFont exists only from API 26, so on older devices the title and message
        // keep the typefaces from their layout.
        if (Build.VERSION.SDK_INT >= 26) {
            Context context2 = this.context2;
            Typeface messageTypeface = context2.getResources().getFont(R.font.font_regular);
            Typeface headerTypeface = context2.getResources().getFont(R.font.font_medium);
            titleText.setTypeface(headerTypeface);
            messageText.setTypeface(messageTypeface);
        }
    }

    public BlockCallDialog(Context context) {
        super(context);
    }

    public final void show(Context context, SFCallModel callModel) {
        this.context2 = context;
        this.callModel = callModel;
        show();
        setupViews();
    }
}
