/*
 * Lists the numbers 1 to 999 as selectable rows, marking the one equal to selectedNumber with a
 * check icon, selectedFont and white text while the rest get regularFont and the border color. The
 * caller sets context, both typefaces and selectedNumber before the list binds. Clicks go to
 * ItemClickHandler with code 2 and the row position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.R;

import com.zentarel.contactsdialer.dialpad.databinding.ItemPopupListBinding;
import dialer.util.ActivityContext;

public final class NumberGridAdapter extends RecyclerView.Adapter {
    public int selectedNumber;
    public Typeface selectedFont;
    public Context context;
    public Typeface regularFont;
    public ActivityContext theme;
    @Override
    public int getItemCount() {
        // Fixed count: position p shows p + 1, so positions 0 to 998 cover 1 to 999.
        return 999;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NumberGridViewHolder viewHolder = (NumberGridViewHolder) holder;


        int number = position + 1;
        ItemPopupListBinding binding;
        int color;


        // Both branches set icon visibility, typeface and color, so a recycled holder never keeps
        // an earlier highlight; with selectedNumber 5, only position 4 matches.
        if (selectedNumber == number) {
            ((AppCompatImageView) viewHolder.binding.checkIcon)
                    .setVisibility(View.VISIBLE);

            binding = viewHolder.binding;
            ((AppCompatTextView) binding.label).setTypeface(selectedFont);
            color = R.color.white;
        } else {
            ((AppCompatImageView) viewHolder.binding.checkIcon).setVisibility(View.GONE);
            binding = viewHolder.binding;
            ((AppCompatTextView) binding.label).setTypeface(regularFont);
            color = R.color.templateFormBorder;
        }


        // color holds a resource ID, resolved here to a color int through the context.
        int col = context.getColor(color);
        ((AppCompatTextView) binding.label).setTextColor(col);

        binding = viewHolder.binding;
        ((AppCompatTextView) binding.label).setText(String.valueOf(number));
        // The listener receives the position, not the displayed number, which is one higher.
        viewHolder.itemView.setOnClickListener(new ItemClickHandler(this, position, 2));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent
                .getContext());
        // Inflated without a parent; the binding root must be a RelativeLayout for the holder
        // cast.
        ItemPopupListBinding binding = ItemPopupListBinding.inflate(inflater);
        NumberGridViewHolder viewHolder = new NumberGridViewHolder((RelativeLayout) binding.root);
        viewHolder.binding = binding;
        return viewHolder;
    }
}
