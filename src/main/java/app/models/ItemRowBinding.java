/*
 * Holds the four widgets of a list row, an icon and three text labels, in public final fields. The
 * two constructors accept either a LinearLayout or a LinearLayoutCompat root, which neither keeps.
 * They take the same widgets in different orders.
 */
package app.models;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemRowBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView valueLabel;

    public ItemRowBinding(@NonNull final LinearLayout root, @NonNull final AppCompatImageView iconView, @NonNull final AppCompatTextView titleLabel, @NonNull final AppCompatTextView subtitleLabel, @NonNull final AppCompatTextView valueLabel) {
        this.iconView = iconView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Title and subtitle come before the icon here, so positional arguments must follow this order
     * rather than the first constructor's.
     */
    public ItemRowBinding(@NonNull final LinearLayoutCompat root, @NonNull final AppCompatTextView titleLabel, @NonNull final AppCompatTextView subtitleLabel, @NonNull final AppCompatImageView iconView, @NonNull final AppCompatTextView valueLabel) {
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconView = iconView;
        this.valueLabel = valueLabel;
    }
}
