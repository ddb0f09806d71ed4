/*
 * Binds the views of one layout through inflate, bind, two constructors and getRoot, which
 * together form the ViewBinding contract. bind looks up ten child views by ID in a fixed order. It
 * stops at the first missing one and throws a NullPointerException naming it; otherwise it calls
 * the second constructor with rootView as root. Several fields are declared as View or ViewGroup
 * so that both constructors' differently typed widgets fit. As a result, the widget type in a
 * field depends on the constructor: bind stores a RecyclerView in progressBar and a text view in
 * emptyLayout.
 */
package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

import com.google.android.material.card.MaterialCardView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public final class SwipeListBinding implements ViewBinding {
    /**
     * The view getRoot returns. The first constructor makes it the same object as container; the
     * second stores its separate root argument.
     */
    public final RelativeLayout root;
    /**
     * A FrameLayout under the first constructor, and the ivClose image view when built by bind.
     */
    public final View progressFrame;
    public final MaterialCardView card;
    public final AppCompatImageView backIcon;
    /**
     * A RelativeLayout from the first constructor, and the linRecent LinearLayoutCompat from bind.
     */
    public final ViewGroup headerContainer;
    /**
     * A ProgressBar from the first constructor; bind fills it with the rVCallLog RecyclerView.
     */
    public final View progressBar;
    /**
     * A LinearLayout from the first constructor, and the tvNoFound text view from bind.
     */
    public final View emptyLayout;
    public final SwipeableRecyclerView swipeList;
    /**
     * A RelativeLayout from the first constructor, and the tvTotalContacts text view from bind.
     */
    public final View footerLayout;
    public final AppCompatEditText searchField;
    public final RelativeLayout container;

    /**
     * Takes no separate root. The container argument is stored as both root and container, so
     * getRoot returns that same RelativeLayout.
     */
    public SwipeListBinding(@NonNull final RelativeLayout container, @NonNull final FrameLayout progressFrame, @NonNull final MaterialCardView card, @NonNull final AppCompatImageView backIcon, @NonNull final RelativeLayout headerContainer, @NonNull final ProgressBar progressBar, @NonNull final LinearLayout emptyLayout, @NonNull final SwipeableRecyclerView swipeList, @NonNull final RelativeLayout footerLayout, @NonNull final AppCompatEditText searchField) {
        this.root = container;
        this.container = container;
        this.progressFrame = progressFrame;
        this.card = card;
        this.backIcon = backIcon;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.swipeList = swipeList;
        this.footerLayout = footerLayout;
        this.searchField = searchField;
    }

    /**
     * Called by bind. root is the inflated top view and container is the relContactCount layout,
     * so here root and container are different objects.
     */
    public SwipeListBinding(@NonNull final RelativeLayout root, @NonNull final MaterialCardView card, @NonNull final AppCompatImageView backIcon, @NonNull final AppCompatImageView progressFrame, @NonNull final LinearLayoutCompat headerContainer, @NonNull final SwipeableRecyclerView swipeList, @NonNull final RelativeLayout container, @NonNull final RecyclerView progressBar, @NonNull final AppCompatTextView emptyLayout, @NonNull final AppCompatEditText searchField, @NonNull final AppCompatTextView footerLayout) {
        this.root = root;
        this.card = card;
        this.backIcon = backIcon;
        this.progressFrame = progressFrame;
        this.headerContainer = headerContainer;

        this.swipeList = swipeList;
        this.container = container;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.searchField = searchField;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root field rather than container; the two are the same object only when the
        // first constructor built the binding.
        return root;
    }

    /**
     * Inflates the search screen's layout, whose views fill the second constructor.
     */
    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the tree is unattached; bind then checks that all ten IDs
        // exist.
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    @NonNull
    public static SwipeListBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress so the error below can name it.
        int id;
        // A break from any lookup skips the constructor call and falls through to the throw.
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = ViewIds.ivArrowDonw;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = ViewIds.ivClose;
            AppCompatImageView progressFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) {
                break missingId;
            }
            id = ViewIds.linRecent;
            LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            // rvContacts must be a SwipeableRecyclerView, or this assignment throws
            // ClassCastException.
            id = ViewIds.rvContacts;
            SwipeableRecyclerView swipeList = ViewBindings.findChildViewById(rootView, id);
            if (swipeList == null) {
                break missingId;
            }
            id = ViewIds.relContactCount;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // rVCallLog is kept in the progressBar field, which is typed View, so list calls on it
            // need a cast back to RecyclerView.
            id = ViewIds.rVCallLog;
            RecyclerView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.tvNoFound;
            AppCompatTextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = ViewIds.tvSearch;
            AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }
            id = ViewIds.tvTotalContacts;
            AppCompatTextView footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout only after all ten lookups succeed.
            return new SwipeListBinding((RelativeLayout) rootView, card, backIcon, progressFrame, headerContainer, swipeList, container, progressBar, emptyLayout, searchField, footerLayout);
        }
        // Example: if tvSearch is absent while ivBack through tvNoFound exist, id holds tvSearch
        // here and the message names its resource; tvTotalContacts is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown, not returned, so bind never gives back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
