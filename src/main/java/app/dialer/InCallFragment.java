/*
 * Shows the incoming-call screen. onCreateView inflates the layout and keeps it as rootView.
 * initViewInstance then looks up the views, starts the ripple and shake animations, applies a
 * theme, and wires accept, decline and reply to CallActionListener codes 0, 1 and 2. setCallModel
 * must run before initViewInstance for the caller details to be bound. In picture-in-picture mode
 * a compact layout replaces the full-screen one.
 */
package app.dialer;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ids.ViewIds;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_custom.SFCircleRippleView;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class InCallFragment extends BaseCallFragment {

    public ImageView acceptIcon;
    public ImageView declineIcon;
    public LinearLayoutCompat msgReplyLayout;

    public LinearLayout pipLayout;
    public LinearLayout fullScreenLayout;
    /**
     * Filled by the reply listener from preferences or defaults each time the reply sheet opens,
     * and null until then.
     */
    public ArrayList<String> replyMessages;
    /**
     * Set to true by CallActionListener after any of the three controls is tapped, and this class
     * never resets it.
     */
    public boolean handled = false;


    /**
     * Static, so one reference is shared by all instances; it holds the most recently shown reply
     * sheet.
     */
    public static BottomSheetDialog callBottomSheet;


    @Override
    public final void initViewInstance() {
        try{
            // Without the rootView set by onCreateView nothing is looked up, and every view field
            // stays null.
            if (rootView != null){

                rootView.<SFCircleRippleView>findViewById(ViewIds.circleRipple).startAnimation();
                rootView.<SFCircleRippleView>findViewById(ViewIds.circleRippleEnd).startAnimation();

                acceptIcon = rootView.findViewById(ViewIds.iVCallAccept);
                Animation shake = AnimationUtils.loadAnimation(context, com.zentarel.contactsdialer.dialpad.R.anim.shake);
                acceptIcon.startAnimation(shake);

                declineIcon = rootView.findViewById(ViewIds.iVCallDecline);
                msgReplyLayout = rootView.findViewById(ViewIds.ivMsgReply);

                letterName = rootView.findViewById(ViewIds.tvLetterName);
                simName = rootView.findViewById(ViewIds.sim_name);
                simIcon = rootView.findViewById(ViewIds.ivSim);
                simLayout = rootView.findViewById(ViewIds.relSim);
                userName = rootView.findViewById(ViewIds.tvUserName);
                phoneNumber = rootView.findViewById(ViewIds.tvPhoneNo);
                userImage = rootView.findViewById(ViewIds.user_img);
                logoLayout = rootView.findViewById(ViewIds.frmLogo);
                backgroundImage = rootView.findViewById(ViewIds.ivBgImage);


                // Accept and decline buttons share one background per theme
                if (SFApplication.instance.getIntPref("bgcounter")==0){
                    backgroundImage.setImageResource(R.drawable.call_bg_theme1);
                    acceptIcon.setBackgroundResource(R.drawable.call_btn_bg_theme1);
                    declineIcon.setBackgroundResource(R.drawable.call_btn_bg_theme1);
                }else if (SFApplication.instance.getIntPref("bgcounter")==1) {
                    backgroundImage.setImageResource(R.drawable.call_bg_theme2);
                    acceptIcon.setBackgroundResource(R.drawable.call_btn_bg_theme2);
                    declineIcon.setBackgroundResource(R.drawable.call_btn_bg_theme2);
                }else if (SFApplication.instance.getIntPref("bgcounter")==2) {
                    backgroundImage.setImageResource(R.drawable.call_bg_theme3);
                    acceptIcon.setBackgroundResource(R.drawable.call_btn_bg_theme3);
                    declineIcon.setBackgroundResource(R.drawable.call_btn_bg_theme3);
                }



                pipLayout = rootView.findViewById(ViewIds.pip_liner_layout);
                fullScreenLayout = rootView.findViewById(ViewIds.full_scrren_view_layout);
                pipName = rootView.findViewById(ViewIds.pip_name);
                pipNumber = rootView.findViewById(ViewIds.pip_number);
                pipChronometer = rootView.findViewById(ViewIds.pip_chronometer);
                pipUserImage = rootView.findViewById(ViewIds.pipUserImg);




                // Binds only when a model was set earlier through setCallModel; otherwise the
                // caller fields keep their layout defaults.
                if (this.callModel != null) {
                    super.bindCallModel(this.callModel);
                }

                acceptIcon.setOnClickListener(new CallActionListener(this, 0));
                declineIcon.setOnClickListener(new CallActionListener(this, 1));
                msgReplyLayout.setOnClickListener(new CallActionListener(this, 2));
            }
        }catch (Exception e){
            // A failure part-way through is only logged. Fields after the failing lookup stay
            // null, and no click listeners get attached, since they are set last.
            Log.d("TAG", "initViewInstance: "+e.getMessage());
        }

    }




    @Override
    public final void setCallModel(Context context, SFCallModel model) {
        // Only stores the values, and nothing is shown until initViewInstance binds the model.
        super.context = context;
        this.callModel = model;
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        super.setPhoneNumber(phoneNumber);
        // Needs the number view found by initViewInstance; before that the field is null and this
        // call throws.
        this.phoneNumber.setText(phoneNumber);
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentMainView = inflater.inflate(R.layout.fragment_incoming_call, container, false);
        this.rootView = fragmentMainView;
        return fragmentMainView;
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // Entering picture-in-picture swaps the layouts instantly. If a view is missing, the
        // exception is ignored and visibility stays as it was.
        if (isInPictureInPictureMode) {
            try {
                pipLayout.setVisibility(View.VISIBLE);
                fullScreenLayout.setVisibility(View.GONE);
            }catch (Exception e){
            }
        } else {
            if (pipLayout != null) {
                try {
                    pipLayout.setVisibility(View.GONE);
                    // Leaving picture-in-picture fades the full-screen layout back in over 800 ms
                    // within its parent. If setting up the transition throws, the layout is simply
                    // made visible without animation.
                    Transition fade = new Fade();
                    fade.setDuration(800L);
                    fade.addTarget(fullScreenLayout);
                    fade.addListener(new EmptyTransitionListener());
                    ViewGroup root = (ViewGroup) fullScreenLayout.getParent();
                    TransitionManager.beginDelayedTransition(root, fade);
                    fullScreenLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    fullScreenLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }


    @Override
    public final void setCallerImage(final Bitmap bitmap, String latterName) {
        // The bitmap is applied, and the letter view hidden, only when no letter name is given.
        // Since one argument must be non-null, that path always has a bitmap, and a non-null
        // letter name changes nothing here.
        if (bitmap != null || latterName != null) {
            if (latterName == null) {
                    this.userImage.setImageBitmap(bitmap);
                    this.letterName.setVisibility(View.GONE);

            }
        }
    }

}
