package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Short "Call ended" notice shown by SFParentCallAcitvity while it closes (ParentCallTask kind 0
 * dismisses it).
 */
public final class CallDialog extends Dialog {
    public final TextView messageText;

    public CallDialog(Context context, String message) {
        super(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        this.messageText = new TextView(context);
        this.messageText.setGravity(Gravity.CENTER);
        this.messageText.setPadding(padding, padding, padding, padding);
        this.messageText.setText(message);
        setContentView(this.messageText);
        setCancelable(true);
    }
}
