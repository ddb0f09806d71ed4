/*
 * Click handler that restyles the tapped row's views through AudioHelper, then opens
 * SFCallLogDetailActivity for that row's entry. The entry is serialised with Gson under the extra
 * model. Everything runs in one try block, so a failure at any step skips the remaining steps,
 * including the launch.
 */
package app.calllog;

import android.content.Intent;
import android.view.View;

import app.helpers.AudioHelper;
import app.ids.PhoneUtils;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.google.gson.Gson;
import com.tsuryo.modifyView.custom.RecyclerView;

public final class DetailClickListener implements View.OnClickListener {
    public final CallLogAdapter2 adapter;
    public final RecentItemViewHolder holder;
    public final boolean fromContact;
    public final boolean selected;
    public final RecyclerView.ViewHolder viewHolder;

    public DetailClickListener(CallLogAdapter2 adapter, RecentItemViewHolder holder, boolean fromContact, boolean selected, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.fromContact = fromContact;
        this.selected = selected;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CallLogAdapter adapter = this.adapter;
        RecentItemViewHolder holder = this.holder;
        try {
            AudioHelper.styleName(holder.binding.name);
            AudioHelper.animateTextScale(adapter.activity, holder.binding.linSimMain, 1.01f, 1.0f, true);
            AudioHelper.styleNumber(holder.binding.numberTypeText);
            AudioHelper.styleRow(holder.binding.itemLayout);
            AudioHelper.styleCard(holder.binding.cardMain);
            AudioHelper.setMargins(holder.binding.root, 20, 0);
            CallLogAdapter2.setVisibilityByFlag(this.fromContact, this.selected, holder.binding.photoImage);
            // defaultSimSlot is reset to -1 before leaving, as the long-press handler also does.
            PhoneUtils.defaultSimSlot = -1;
            Intent intent = new Intent(adapter.activity, SFCallLogDetailActivity.class);
            // The entry is found by the holder's position at click time; a position outside items
            // makes get throw, and the catch drops the click.
            intent.putExtra("model", new Gson().toJson(adapter.items.get(viewHolder.getAdapterPosition())));
            // fromContact is sent as false in every case; the fromContact field only feeds the
            // visibility call above.
            intent.putExtra("fromContact", false);
            adapter.activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
