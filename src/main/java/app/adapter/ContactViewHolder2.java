/*
 * Contact row holder for MultiViewAdapter type 1; onCreateViewHolder assigns its CallLogDao
 * binding right after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.CallLogDao;

public final class ContactViewHolder2 extends RecyclerView.ViewHolder {
    public CallLogDao binding;
    public ContactViewHolder2(View view) {
        super(view);
    }
}
