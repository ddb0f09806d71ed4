/*
 * RecyclerView row holder carrying an ItemLanguageBinding, which the creating adapter assigns to
 * the public binding field after construction.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemLanguageBinding;

public final class DigitRowViewHolder extends RecyclerView.ViewHolder {
    
    public ItemLanguageBinding binding;
    
    public DigitRowViewHolder(@NonNull View view) {
        super(view);
    }

}
