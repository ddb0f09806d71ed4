/*
 * Adapter base for the call log list that sorts rows into kinds and creates holders, while data
 * binding is left to subclasses such as CallLogAdapter2. getItemViewType sorts each entry into one
 * of two kinds. onCreateViewHolder builds a plain row from ItemRowBinding for one kind; for the
 * other it builds a contact row by looking up each child view of item_call_log and gathering the
 * found views into a ContactItemBinding on a RecentItemViewHolder. The click listeners made for
 * these rows read the activity, callHelper and items fields declared here.
 */
package app.calllog;

import com.zentarel.contactsdialer.dialpad.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.calls.CallHelper;
import app.ids.ViewIds;
import app.db.CallLogEntry;
import app.media.ItemRowBinding;
import app.models.ContactItemBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.List;


/**
 * Shows CallLogEntry rows with two layouts, picked by whether the entry has a call id. Callers
 * must set activity, callHelper and items before the list is attached, since a null items makes
 * getItemCount throw.
 */
public abstract class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used beyond this class: click listeners check and request permissions and start
     * activities with it, and the long-press handler casts it to SFMainActivity, so it must be
     * that activity whenever long presses can happen.
     */
    public Activity activity;
    /**
     * Read by the call and dial listeners, which throw inside their own catch when it is null, so
     * an unset helper makes those taps do nothing.
     */
    public CallHelper callHelper;
    /**
     * Positions passed by RecyclerView index straight into this list, and the detail listener also
     * reads it by position, so any change to it must be followed by a matching notify call or rows
     * and entries fall out of step.
     */
    public List<CallLogEntry> items;

    /**
     * An empty list gives zero rows, so getItemViewType and onCreateViewHolder are not called.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 means the entry has no call id, either null or empty, as a day header has none;
        // type 2 means it has one. For example, callId "" gives 1 and "17" gives 2.
        // onCreateViewHolder only tests for 1, so any other value builds the contact row.
        return (items.get(position).callId == null || items.get(position).callId.equals("")) ? 1 : 2;
    }

    /**
     * Runs only when RecyclerView needs a new holder, not on every bind, so the lookups below
     * happen once per created row and recycled holders keep the binding made here.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows without a call id use the ItemRowBinding layout. Its root is cast to
        // RelativeLayout, so changing that layout's root type throws ClassCastException here.
        if (viewType == 1) {
            // Inflated without a parent, so the layout root's size attributes are not turned into
            // LayoutParams at this point.
            ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
            ItemRowViewHolder holder = new ItemRowViewHolder((RelativeLayout) binding.root);
            // binding is assigned after construction; any code reading holder.binding relies on
            // this line running before the holder is returned.
            holder.binding = binding;
            return holder;
        }

        // The contact row layout is also inflated with no parent; its root must be a
        // RelativeLayout, because it is cast to one once all lookups pass.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_log, null, false);
        // i always names the id being looked up. Every step sets it before its lookup, and a
        // failed check skips all deeper steps to the throw at the end, so the exception reports
        // the first missing view in this order.
        int i = ViewIds.backgroundLeftLayout;
        // findChildViewById searches the views below the given root, not the root itself. A
        // missing id returns null; a view that exists but has another class makes the cast throw
        // ClassCastException instead of the missing-view exception.
        if (((LinearLayout) ViewBindings.findChildViewById(view, ViewIds.backgroundLeftLayout)) != null) {
            i = ViewIds.backgroundRightLayout;
            // backgroundLeftLayout and backgroundRightLayout are checked for presence only and are
            // not kept, so removing either from the layout makes every contact row fail even
            // though nothing here reads them.
            if (((LinearLayout) ViewBindings.findChildViewById(view, ViewIds.backgroundRightLayout)) != null) {
                i = ViewIds.cardMain;
                // cardMain is the first view kept; each kept view stays in a local until the last
                // lookup passes, and the binding is built only then.
                @NonNull MaterialCardView cardMain = ((MaterialCardView) ViewBindings.findChildViewById(view, ViewIds.cardMain));
                if (cardMain != null) {
                    i = ViewIds.cardProfile;
                    @NonNull CardView cardProfile = ((CardView) ViewBindings.findChildViewById(view, ViewIds.cardProfile));
                    if (cardProfile != null) {
                        i = ViewIds.contactNumber;
                        // contactNumber is kept in the binding and is also the view hidden just
                        // before the holder is returned.
                        @NonNull AppCompatTextView contactNumber = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.contactNumber));
                        if (contactNumber != null) {
                            i = ViewIds.frame;
                            @NonNull FrameLayout frame = ((FrameLayout) ViewBindings.findChildViewById(view, ViewIds.frame));
                            if (frame != null) {
                                i = ViewIds.ivCall;
                                // From ivCall on, image views are cast to AppCompatImageView, so a
                                // plain ImageView with one of these ids would fail the cast.
                                // Casting null succeeds, so a missing id still reaches its null
                                // check.
                                @NonNull AppCompatImageView ivCall = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.ivCall));
                                if (ivCall != null) {
                                    i = ViewIds.ivCallDetail;
                                    @NonNull AppCompatImageView ivCallDetail = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.ivCallDetail));
                                    if (ivCallDetail != null) {
                                        i = ViewIds.ivMsg;
                                        @NonNull AppCompatImageView ivMsg = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.ivMsg));
                                        if (ivMsg != null) {
                                            i = ViewIds.ivSim;
                                            @NonNull AppCompatImageView ivSim = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.ivSim));
                                            if (ivSim != null) {
                                                i = ViewIds.ivSimTop;
                                                @NonNull AppCompatImageView ivSimTop = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.ivSimTop));
                                                if (ivSimTop != null) {
                                                    i = ViewIds.ivVideoCall;
                                                    @NonNull AppCompatImageView ivVideoCall = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.ivVideoCall));
                                                    if (ivVideoCall != null) {
                                                        i = ViewIds.linEnd;
                                                        // linEnd, like rel and swipeableLayout further down,
                                                        // must exist but is not passed to the binding. Of
                                                        // the 33 lookups, five are presence checks only.
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, ViewIds.linEnd)) != null) {
                                                            i = ViewIds.linRoot;
                                                            // linRoot is searched among descendants, so it must
                                                            // be a child of the inflated root rather than the
                                                            // root itself.
                                                            @NonNull RelativeLayout linRoot = ((RelativeLayout) ViewBindings.findChildViewById(view, ViewIds.linRoot));
                                                            if (linRoot != null) {
                                                                i = ViewIds.linSimMain;
                                                                // linSimMain and optionIcon are cast to
                                                                // LinearLayoutCompat, so a plain LinearLayout with
                                                                // either id would fail the cast.
                                                                @NonNull LinearLayoutCompat linSimMain = ((LinearLayoutCompat) ViewBindings.findChildViewById(view, ViewIds.linSimMain));
                                                                if (linSimMain != null) {
                                                                    i = ViewIds.name;
                                                                    @NonNull AppCompatTextView name = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.name));
                                                                    if (name != null) {
                                                                        i = ViewIds.optionIcon;
                                                                        @NonNull LinearLayoutCompat optionIcon = ((LinearLayoutCompat) ViewBindings.findChildViewById(view, ViewIds.optionIcon));
                                                                        if (optionIcon != null) {
                                                                            i = ViewIds.rdSelect;
                                                                            @NonNull AppCompatImageView rdSelect = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.rdSelect));
                                                                            if (rdSelect != null) {
                                                                                i = ViewIds.rel;
                                                                                // rel must be a LinearLayoutCompat, though only its
                                                                                // presence matters.
                                                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, ViewIds.rel)) != null) {
                                                                                    i = ViewIds.relSim;
                                                                                    @NonNull RelativeLayout relSim = ((RelativeLayout) ViewBindings.findChildViewById(view, ViewIds.relSim));
                                                                                    if (relSim != null) {
                                                                                        i = ViewIds.relSimTop;
                                                                                        @NonNull RelativeLayout relSimTop = ((RelativeLayout) ViewBindings.findChildViewById(view, ViewIds.relSimTop));
                                                                                        if (relSimTop != null) {
                                                                                            i = ViewIds.sim_name;
                                                                                            // sim_name is cast to TextView, while sim_nameTop
                                                                                            // next is cast to AppCompatTextView.
                                                                                            // AppCompatTextView extends TextView, so either
                                                                                            // class passes for sim_name but only the AppCompat
                                                                                            // one passes for sim_nameTop.
                                                                                            @NonNull TextView simName = ((TextView) ViewBindings.findChildViewById(view, ViewIds.sim_name));
                                                                                            if (simName != null) {
                                                                                                i = ViewIds.sim_nameTop;
                                                                                                @NonNull AppCompatTextView simNameTop = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.sim_nameTop));
                                                                                                if (simNameTop != null) {
                                                                                                    i = ViewIds.swipeableLayout;
                                                                                                    // swipeableLayout is another presence-only check.
                                                                                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, ViewIds.swipeableLayout)) != null) {
                                                                                                        i = ViewIds.time;
                                                                                                        @NonNull AppCompatTextView time = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.time));
                                                                                                        if (time != null) {
                                                                                                            i = ViewIds.timeTop;
                                                                                                            @NonNull AppCompatTextView timeTop = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.timeTop));
                                                                                                            if (timeTop != null) {
                                                                                                                i = ViewIds.tvAddContact;
                                                                                                                @NonNull LinearLayoutCompat tvAddContact = ((LinearLayoutCompat) ViewBindings.findChildViewById(view, ViewIds.tvAddContact));
                                                                                                                if (tvAddContact != null) {
                                                                                                                    i = ViewIds.tvLetter;
                                                                                                                    @NonNull AppCompatTextView tvLetter = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.tvLetter));
                                                                                                                    if (tvLetter != null) {
                                                                                                                        i = ViewIds.tvType;
                                                                                                                        @NonNull AppCompatTextView tvType = ((AppCompatTextView) ViewBindings.findChildViewById(view, ViewIds.tvType));
                                                                                                                        if (tvType != null) {
                                                                                                                            i = ViewIds.type;
                                                                                                                            @NonNull AppCompatImageView type = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.type));
                                                                                                                            if (type != null) {
                                                                                                                                i = ViewIds.userBg;
                                                                                                                                @NonNull AppCompatImageView userBg = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.userBg));
                                                                                                                                if (userBg != null) {
                                                                                                                                    i = ViewIds.user_img;
                                                                                                                                    @NonNull AppCompatImageView userImg = ((AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.user_img));
                                                                                                                                    if (userImg != null) {
                                                                                                                                        i = ViewIds.viewLine;
                                                                                                                                        // viewLine is taken as a plain View, so any view
                                                                                                                                        // class with this id passes.
                                                                                                                                        @NonNull View viewLine = ViewBindings.findChildViewById(view, ViewIds.viewLine);
                                                                                                                                        if (viewLine != null) {
                                                                                                                                            // rowRoot is the inflated view itself; both the
                                                                                                                                            // binding and the holder use it as their root.
                                                                                                                                            RelativeLayout rowRoot = (RelativeLayout) view;
                                                                                                                                            // The binding takes 29 views in a fixed order,
                                                                                                                                            // rowRoot followed by the 28 kept lookups. Java
                                                                                                                                            // matches them by position, so the order here must
                                                                                                                                            // follow ContactItemBinding's constructor, and
                                                                                                                                            // swapping two views of the same type would still
                                                                                                                                            // compile.
                                                                                                                                            @NonNull ContactItemBinding binding
                                                                                                                                                = new ContactItemBinding(rowRoot,
                                                                                                                                                cardMain, cardProfile,
                                                                                                                                                contactNumber, frame, ivCall,
                                                                                                                                                ivCallDetail, ivMsg, ivSim, ivSimTop,
                                                                                                                                                ivVideoCall, linRoot, linSimMain,
                                                                                                                                                name, optionIcon, rdSelect, relSim,
                                                                                                                                                relSimTop, simName, simNameTop,
                                                                                                                                                time, timeTop, tvAddContact,
                                                                                                                                                tvLetter, tvType, type, userBg,
                                                                                                                                                userImg, viewLine);

                                                                                                                                            // The holder's item view and the binding's root are
                                                                                                                                            // the same RelativeLayout.
                                                                                                                                            RecentItemViewHolder holder = new RecentItemViewHolder(rowRoot);
                                                                                                                                            holder.binding = binding;

                                                                                                                                            // Every new contact row starts with the number view
                                                                                                                                            // gone, before any data is bound to it.
                                                                                                                                            contactNumber.setVisibility(View.GONE);

                                                                                                                                            // Reached only when all 33 lookups found their view.
                                                                                                                                            return holder;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only from the contact-row path when a lookup returns null. Example: if ivMsg is
        // missing, i was last set to ViewIds.ivMsg, that null check fails, every enclosing block
        // is skipped, and the message ends with the full resource name getResourceName gives for
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
