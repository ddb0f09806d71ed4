/*
 * Holds five widgets of a bar with a text input: the input, an icon, two cards and a hint label.
 * Each constructor argument is copied into a public final field. The root RelativeLayout argument
 * is accepted but not stored.
 */
package app.models;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class SearchBarBinding {
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchIcon;
    public final MaterialCardView clearCard;
    public final MaterialCardView filterCard;
    public final AppCompatTextView hintLabel;

    /**
     * Arguments are positional, and clearCard and filterCard share a type, so swapping them
     * compiles but binds the other card.
     */
    public SearchBarBinding(@NonNull final RelativeLayout rootView, @NonNull final AppCompatEditText searchInput, @NonNull final AppCompatImageView searchIcon, @NonNull final MaterialCardView clearCard, @NonNull final MaterialCardView filterCard, @NonNull final AppCompatTextView hintLabel) {
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearCard = clearCard;
        this.filterCard = filterCard;
        this.hintLabel = hintLabel;
    }
}
