/*
 * Floating call head drawn over other apps. show checks the overlay permission, replaces any
 * earlier window, builds wrap-content parameters at x 0 and y 100, inflates the layout if no view
 * exists and adds it through the WindowManager. onViewReady binds the logo, the reveal layout, the
 * option card and the two buttons, wiring them to OverlayClickListener actions 0 and 1. A
 * DragTouchListener on the root view moves the head and toggles the card.
 */
package app.pridatro;

import com.zentarel.contactsdialer.dialpad.R;
import app.ids.ViewIds;
import call.popup.FloatingPopup;
import util.ViewFinder;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PridaTroView extends FloatingPopup {
    public LinearLayout revealLayout;
    public PridaTroCallback callback;
    public ImageView logoView;
    public final Context appContext;
    public WindowManager.LayoutParams overlayParams;
    public TextView backToCallView;
    public TextView endCallView;
    public CardView cardView;

    public PridaTroView(Context context) {
        super(context);
        this.appContext = context;
    }

    @Override // call.popup.FloatingPopup
    public final void onViewReady(View view) {
        this.logoView = (ImageView) view.findViewById(ViewIds.logo);
        this.revealLayout = (LinearLayout) view.findViewById(ViewIds.revealEffectLayout);
        this.cardView = (CardView) view.findViewById(ViewIds.callheadopt);
        this.backToCallView = (TextView) view.findViewById(ViewIds.backtocall);
        this.endCallView = (TextView) view.findViewById(ViewIds.endCall);
        this.backToCallView.setOnClickListener(new OverlayClickListener(this, 0));
        this.endCallView.setOnClickListener(new OverlayClickListener(this, 1));
    }

    @Override // call.popup.FloatingPopup
    public final View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.layout_call_head, null);
    }

    public final void show() {
        boolean canDrawOverlays;
        // MIUI devices use ViewFinder's check; others use Settings.canDrawOverlays.
        if (ViewFinder.isMiui()) {
            canDrawOverlays = ViewFinder.isMiuiPermissionGranted(this.appContext);
        } else {
            canDrawOverlays = Settings.canDrawOverlays(this.appContext);
        }
        // Without permission, show returns silently and no window is added.
        if (canDrawOverlays) {
            // An earlier window is dismissed first so that the same view is not added twice.
            if (this.windowManager != null || this.view != null) {
                dismiss();
            }
            this.windowManager = (WindowManager) this.appContext.getSystemService(Context.WINDOW_SERVICE);
            // From API 26, overlays must use TYPE_APPLICATION_OVERLAY (2038); older systems use
            // TYPE_PHONE (2002). Flag 8 is FLAG_NOT_FOCUSABLE, so key input goes to the app below,
            // and -3 is TRANSLUCENT.
            if (Build.VERSION.SDK_INT >= 26) {
                this.overlayParams = new WindowManager.LayoutParams(-2, -2, 2038, 8, -3);
            } else {
                this.overlayParams = new WindowManager.LayoutParams(-2, -2, 2002, 8, -3);
            }
            // 8388611 is Gravity.START.
            this.overlayParams.gravity = 8388611;
            this.overlayParams.x = 0;
            this.overlayParams.y = 100;
            GestureDetector gestureDetector = new GestureDetector(this.appContext, new SingleTapListener());
            // The view is inflated and bound only when absent, so a kept view is reused as is.
            if (this.view == null) {
                this.view = createView(this.inflater);
                onViewReady(this.view);
            }
            if (this.view != null) {
                this.view.setOnTouchListener(new DragTouchListener(this, gestureDetector));
            }
            // An addView failure is swallowed, and the head simply stays hidden.
            try {
                if (this.overlayParams != null) {
                    this.windowManager.addView(this.view, this.overlayParams);
                }
            } catch (Exception e) {
            }
        }
    }
}
