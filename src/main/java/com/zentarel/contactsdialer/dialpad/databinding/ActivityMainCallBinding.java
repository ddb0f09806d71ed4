package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityMainCallBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView firstTabIcon;

    @NonNull
    public final View firstTabIndicator;

    @NonNull
    public final AppCompatImageView secondTabIcon;

    @NonNull
    public final View secondTabIndicator;

    @NonNull
    public final AppCompatImageView thirdTabIcon;

    @NonNull
    public final View thirdTabIndicator;

    @NonNull
    public final AppCompatImageView fourthTabIcon;

    @NonNull
    public final View fourthTabIndicator;

    public ActivityMainCallBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView firstTabIcon, @NonNull View firstTabIndicator, @NonNull AppCompatImageView secondTabIcon, @NonNull View secondTabIndicator, @NonNull AppCompatImageView thirdTabIcon, @NonNull View thirdTabIndicator, @NonNull AppCompatImageView fourthTabIcon, @NonNull View fourthTabIndicator) {
        this.root = rootView;
        this.viewPager = viewPager;
        this.firstTabIcon = firstTabIcon;
        this.firstTabIndicator = firstTabIndicator;
        this.secondTabIcon = secondTabIcon;
        this.secondTabIndicator = secondTabIndicator;
        this.thirdTabIcon = thirdTabIcon;
        this.thirdTabIndicator = thirdTabIndicator;
        this.fourthTabIcon = fourthTabIcon;
        this.fourthTabIndicator = fourthTabIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.ivTab1;
            AppCompatImageView firstTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstTabIcon == null) {
                break missingId;
            }

            id = ViewIds.dotedTab1;
            View firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (firstTabIndicator == null) {
                break missingId;
            }

            id = ViewIds.ivTab2;
            AppCompatImageView secondTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondTabIcon == null) {
                break missingId;
            }

            id = ViewIds.dotedTab2;
            View secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (secondTabIndicator == null) {
                break missingId;
            }

            id = ViewIds.ivTab3;
            AppCompatImageView thirdTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdTabIcon == null) {
                break missingId;
            }

            id = ViewIds.dotedTab3;
            View thirdTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (thirdTabIndicator == null) {
                break missingId;
            }

            id = ViewIds.ivTab4;
            AppCompatImageView fourthTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthTabIcon == null) {
                break missingId;
            }

            id = ViewIds.dotedTab4;
            View fourthTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fourthTabIndicator == null) {
                break missingId;
            }

            return new ActivityMainCallBinding((RelativeLayout) rootView, viewPager, firstTabIcon, firstTabIndicator, secondTabIcon, secondTabIndicator, thirdTabIcon, thirdTabIndicator, fourthTabIcon, fourthTabIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
