/*
 * Restyles tab bars when a ViewPager2 page is selected, with one callback class serving two
 * screens. For the main screen it applies the activity theme, highlights the chosen tab in navy
 * with the bold typeface, and shows or hides the title, action rows and default-dialer banner for
 * that page. For the call screen it first resets all four tab icons and indicators, then marks the
 * selected one. All state it touches lives in the target activity's binding.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_callendservice.SFMainCallActivity;
import com.google.android.material.appbar.AppBarLayout;


import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import dialer.util.DialerHelper;

/**
 * A single ViewPager2 callback whose behaviour depends on `kind`. Kind 0 styles the main screen
 * tabs and kind 1 styles the four in-call tabs. `target` must have the type its kind expects, or
 * the cast throws.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * Picks the branch in onPageSelected; values other than 0 and 1 make the callback do nothing.
     */
    public final int kind;
    /**
     * Stored as Object and cast on each page change, so a target of the wrong type only fails when
     * a page is first selected.
     */
    public final Object target;

    @Override
    public final void onPageSelected(int position) {
        // Shared by both branches for the one view whose visibility each branch changes last.
        View view;
        switch (this.kind) {
            case 0:
                SFMainActivity activity = (SFMainActivity) this.target;
                // Page 0 collapses the app bar without animation and shows the keypad title. It
                // hides both action rows and the contacts title.
                if (position == 0) {
                    SFMainActivity.applyTheme(activity);
                    activity.binding.keypadTabText.setTextColor(activity.getColor(R.color.navy));
                    // boldTypeface may be null; then only the text colour changes.
                    Typeface typeface = activity.boldTypeface;
                    if (typeface != null) {
                        activity.binding.keypadTabText.setTypeface(typeface);
                    }
                    activity.binding.keypadTabIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.navy)));
                    ((AppBarLayout) activity.binding.appBarLayout).setExpanded(false, false);
                    ((AppBarLayout) activity.binding.appBarLayout).setActivated(false);
                    ((AppCompatTextView) activity.binding.keypadTitle).setVisibility(View.VISIBLE);
                    activity.binding.recentsActions.setVisibility(View.GONE);
                    activity.binding.contactsActions.setVisibility(View.GONE);
                    ((AppCompatTextView) activity.binding.contactsTitle).setVisibility(View.GONE);
                    // The banner shows on pages 0 and 1 only while the app is not the default
                    // dialer; page 2 always hides it.
                    if (!DialerHelper.isDefaultDialer(activity)) {
                        activity.binding.defaultDialerBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.defaultDialerBanner.setVisibility(View.GONE);
                    }
                    // While the dialpad is showing, DispatchRunnable code 17 is posted 100 ms
                    // later through a Handler on the calling thread's looper, so it runs after
                    // this callback has returned.
                    if (((RelativeLayout) activity.binding.dialpadLayout).getVisibility() == View.VISIBLE) {
                        new Handler().postDelayed(new DispatchRunnable(activity, 17), 100L);
                    }
                } else if (position == 1) {
                    ((AppBarLayout) activity.binding.appBarLayout).setActivated(true);
                    SFMainActivity.applyTheme(activity);
                    activity.binding.recentsTabText.setTextColor(activity.getColor(R.color.navy));
                    Typeface typeface2 = activity.boldTypeface;
                    if (typeface2 != null) {
                        activity.binding.recentsTabText.setTypeface(typeface2);
                    }
                    // The recents and contacts tabs switch to a selected drawable, while the
                    // keypad icon gets a navy tint instead.
                    activity.binding.recentsTabIcon.setImageResource(R.drawable.ic_tab_recents_selected);
                    activity.binding.contactsActions.setVisibility(View.GONE);
                    if (!DialerHelper.isDefaultDialer(activity)) {
                        activity.binding.defaultDialerBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.defaultDialerBanner.setVisibility(View.GONE);
                    }
                    activity.binding.recentsActions.setVisibility(View.VISIBLE);
                    view = (AppCompatTextView) activity.binding.contactsTitle;
                    view.setVisibility(View.GONE);
                } else if (position == 2) {
                    ((AppBarLayout) activity.binding.appBarLayout).setActivated(true);
                    SFMainActivity.applyTheme(activity);
                    activity.binding.contactsTabText.setTextColor(activity.getColor(R.color.navy));
                    Typeface typeface3 = activity.boldTypeface;
                    if (typeface3 != null) {
                        activity.binding.contactsTabText.setTypeface(typeface3);
                    }
                    activity.binding.contactsTabIcon.setImageResource(R.drawable.ic_tab_contacts_selected);
                    activity.binding.contactsActions.setVisibility(View.VISIBLE);
                    ((AppCompatTextView) activity.binding.contactsTitle).setVisibility(View.VISIBLE);
                    activity.binding.recentsActions.setVisibility(View.GONE);
                    view = activity.binding.defaultDialerBanner;
                    view.setVisibility(View.GONE);
                }
                // Positions above 2 leave the main screen unchanged.
                break;
            case 1:
                SFMainCallActivity activity2 = (SFMainCallActivity) this.target;
                // All four tabs are reset to the unselected tint and hidden indicators first, so
                // for positions 0 to 3 exactly one tab ends up highlighted.
                activity2.binding.firstTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.tab_icon_unselected), PorterDuff.Mode.SRC_IN);
                activity2.binding.secondTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.tab_icon_unselected), PorterDuff.Mode.SRC_IN);
                activity2.binding.thirdTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.tab_icon_unselected), PorterDuff.Mode.SRC_IN);
                activity2.binding.fourthTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.tab_icon_unselected), PorterDuff.Mode.SRC_IN);
                activity2.binding.firstTabIndicator.setVisibility(View.INVISIBLE);
                activity2.binding.secondTabIndicator.setVisibility(View.INVISIBLE);
                activity2.binding.thirdTabIndicator.setVisibility(View.INVISIBLE);
                activity2.binding.fourthTabIndicator.setVisibility(View.INVISIBLE);
                if (position == 0) {
                    activity2.binding.firstTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.navy), PorterDuff.Mode.SRC_IN);
                    view = activity2.binding.firstTabIndicator;
                } else if (position == 1) {
                    activity2.binding.secondTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.navy), PorterDuff.Mode.SRC_IN);
                    view = activity2.binding.secondTabIndicator;
                } else if (position == 2) {
                    activity2.binding.thirdTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.navy), PorterDuff.Mode.SRC_IN);
                    view = activity2.binding.thirdTabIndicator;
                } else if (position != 3) {
                    return;
                } else {
                    activity2.binding.fourthTabIcon.setColorFilter(ContextCompat.getColor(activity2, R.color.navy), PorterDuff.Mode.SRC_IN);
                    view = activity2.binding.fourthTabIndicator;
                }
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The caller must pass a target of the type that `i` expects. For example, kind 0 needs an
     * SFMainActivity and kind 1 needs an SFMainCallActivity.
     */
    public PageChangeDispatcher(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }
}
