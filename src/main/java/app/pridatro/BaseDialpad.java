/*
 * Abstract in-call keypad shown as a floating popup. createView inflates the dialpad layout, and
 * onViewReady wires the twelve key cards to onClick and sets up the number box. onClick appends
 * the pressed character to the box and sends its DTMF tone on the active call. onClick reads
 * numberBox, which only onViewReady assigns, so the view must be ready before keys work.
 * DialpadTouchListener and DialpadClickListener act on the same numberBox and enteredNumber
 * fields.
 */
package app.pridatro;

import com.zentarel.contactsdialer.dialpad.R;
import app.dialer.InCallFragment2;
import app.callbacks.ScreenTextWatcher;
import app.ids.ViewIds;
import call.popup.FloatingPopup;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import com.google.android.material.card.MaterialCardView;

public abstract class BaseDialpad extends FloatingPopup implements View.OnClickListener {

    public TextView numberBox;
    /**
     * Set by onClick to the box text after each key press, and shortened by DialpadClickListener
     * mode 0 for backspace.
     */
    public String enteredNumber;
    public ImageView hideKeypadButton;
    public ImageView backspaceButton;

    /**
     * Optional link to the call screen; while it is null, key presses only edit the text and play
     * no tone.
     */
    public InCallFragment2 callController;

    public BaseDialpad(Context context) {
        super(context);
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the popup receives the bare view to
        // host itself.
        return inflater.inflate(R.layout.layout_incall_dialpad, null, false);
    }

    @Override
    public final void onViewReady(View view) {

        //@formatter:off
        ((MaterialCardView) view.findViewById(ViewIds.one)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.two)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.three)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.four)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.five)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.six)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.seven)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.eight)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.nine)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.zero)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.star)).setOnClickListener(this);
        ((MaterialCardView) view.findViewById(ViewIds.hash)).setOnClickListener(this);

        hideKeypadButton = (ImageView) view.findViewById(ViewIds.hide_keypad);

        //@formatter:on

        numberBox = (TextView) view.findViewById(ViewIds.number_box);
        // Lets a number longer than the box scroll inside it instead of being cut off.
        numberBox.setMovementMethod(new ScrollingMovementMethod());
        numberBox.addTextChangedListener(new ScreenTextWatcher(this, 10));
        // Mode 0 selects the dialpad branch of DialpadTouchListener, which turns on selection and
        // the cursor without opening the soft keyboard.
        numberBox.setOnTouchListener(new DialpadTouchListener(this, 0));
        backspaceButton = (ImageView) view.findViewById(ViewIds.backspace);
    }

    @Override
    public final void onClick(View v) {
        // DTMF tone character for the pressed key
        int key = '1';

        if (v.getId() == ViewIds.eight) {
            // Each branch builds on the box's current text rather than on enteredNumber, so the
            // two stay equal after every press; for example, box "12" plus eight gives "128".
            enteredNumber = numberBox.getText().toString() + "8";
            numberBox.setText(enteredNumber);
            key = '8';

        } else if (v.getId() == ViewIds.five) {
            enteredNumber = numberBox.getText().toString() + "5";
            numberBox.setText(enteredNumber);
            key = '5';

        } else if (v.getId() == ViewIds.four) {
            enteredNumber = numberBox.getText().toString() + "4";
            numberBox.setText(enteredNumber);
            key = '4';

        } else if (v.getId() == ViewIds.hash) {
            enteredNumber = numberBox.getText().toString() + "#";
            numberBox.setText(enteredNumber);
            key = '#';

        } else if (v.getId() == ViewIds.nine) {
            enteredNumber = numberBox.getText().toString() + "9";
            numberBox.setText(enteredNumber);
            key = '9';

        } else if (v.getId() == ViewIds.one) {
            enteredNumber = numberBox.getText().toString() + "1";
            numberBox.setText(enteredNumber);


        } else if (v.getId() == ViewIds.seven) {
            enteredNumber = numberBox.getText().toString() + "7";
            numberBox.setText(enteredNumber);
            key = '7';

        } else if (v.getId() == ViewIds.six) {
            enteredNumber = numberBox.getText().toString() + "6";
            numberBox.setText(enteredNumber);
            key = '6';

        } else if (v.getId() == ViewIds.star) {
            enteredNumber = numberBox.getText().toString() + "*";
            numberBox.setText(enteredNumber);
            key = '*';

        } else if (v.getId() == ViewIds.three) {
            enteredNumber = numberBox.getText().toString() + "3";
            numberBox.setText(enteredNumber);
            key = '3';

        } else if (v.getId() == ViewIds.two) {
            enteredNumber = numberBox.getText().toString() + "2";
            numberBox.setText(enteredNumber);
            key = '2';

        } else if (v.getId() == ViewIds.zero) {
            enteredNumber = numberBox.getText().toString() + "0";
            numberBox.setText(enteredNumber);
            key = '0';

        }


        // A tone is sent only when both the controller and its callModel exist; otherwise the
        // press is text only.
        if (callController != null) {
            SFCallModel sfCallModel = callController.callModel;

            if (sfCallModel != null) {
                // The tone is started and stopped straight away, so each press sends one short
                // tone instead of a held one.
                sfCallModel.getCall().playDtmfTone((char) key);
                callController.callModel.getCall().stopDtmfTone();
            }
        }

    }
}
