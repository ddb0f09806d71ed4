package app.calllog;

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
import app.media.AdDismissHandler;
import app.models.ContactItemBinding;
import app.views.ViewFinder;

import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.List;

import x0.w_2;

/**
 * Shows CallLogEntry rows with two layouts, picked by whether the entry has a contact id. Callers
 * must set activity, callHelper and items before the list is attached, since a null items makes
 * getItemCount throw.
 */
public abstract class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for permission checks and for starting activities from row listeners;
     * SelectLongClickListener casts it to SFMainActivity.
     */
    public Activity activity;
    /**
     * Used by the call and dial listeners. They call getClass on it first, so a null here throws
     * inside their try and the click does nothing.
     */
    public CallHelper callHelper;
    /**
     * Read by position here and by listeners at click time. Changing it without notifying the
     * adapter leaves rows out of step with the list.
     */
    public List<CallLogEntry> items;

    @Override
    public final int getItemCount() {
        // The row count follows the list directly; an empty list shows no rows.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 means the entry has no contact id, either null or empty; type 2 means it has one.
        // For example, contactId "" gives 1 and "17" gives 2. onCreateViewHolder only tests for 1,
        // so any other value builds the contact row.
        return (items.get(position).contactId == null || items.get(position).contactId.equals("")) ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows without a contact id use the AdDismissHandler layout. Its root is cast to
        // RelativeLayout, so changing that layout's root type throws ClassCastException here.
        if (viewType == 1) {
            AdDismissHandler binding = AdDismissHandler.inflate(LayoutInflater.from(parent.getContext()));
            ItemRowViewHolder holder = new ItemRowViewHolder((RelativeLayout) binding.root);
            holder.binding = binding;
            return holder;
        }

        // Every view type other than 1 builds the contact row. The returned view is cast to
        // RelativeLayout further down, so this layout must keep a RelativeLayout root.
        View view = w_2.c(parent, 2131558506, null, false);
        // i always holds the id that is about to be looked up, and it is set before each find.
        // When a find returns null, the chain falls through with i still naming that view, and the
        // exception below reports it. Setting i after the find would make the message name the
        // wrong view.
        int i = ViewIds.backgroundLeftLayout;
        // The lookups run in alphabetical order of id name and stop at the first missing view.
        // When several views are missing, only the earliest in this order is reported.
        // backgroundLeftLayout and backgroundRightLayout are checked for presence only and are not
        // kept in the binding.
        if (((LinearLayout) ViewFinder.find(ViewIds.backgroundLeftLayout, view)) != null) {
            i = ViewIds.backgroundRightLayout;
            if (((LinearLayout) ViewFinder.find(ViewIds.backgroundRightLayout, view)) != null) {
                i = ViewIds.cardMain;
                @NonNull MaterialCardView cardMain = ((MaterialCardView) ViewFinder.find(ViewIds.cardMain, view));
                if (cardMain != null) {
                    i = ViewIds.cardProfile;
                    @NonNull CardView cardProfile = ((CardView) ViewFinder.find(ViewIds.cardProfile, view));
                    if (cardProfile != null) {
                        i = ViewIds.contactNumber;
                        @NonNull AppCompatTextView contactNumber = ((AppCompatTextView) ViewFinder.find(ViewIds.contactNumber, view));
                        if (contactNumber != null) {
                            i = ViewIds.frame;
                            @NonNull FrameLayout frame = ((FrameLayout) ViewFinder.find(ViewIds.frame, view));
                            if (frame != null) {
                                i = ViewIds.ivCall;
                                @NonNull AppCompatImageView ivCall = ((AppCompatImageView) ViewFinder.find(ViewIds.ivCall, view));
                                if (ivCall != null) {
                                    i = ViewIds.ivCallDetail;
                                    @NonNull AppCompatImageView ivCallDetail = ((AppCompatImageView) ViewFinder.find(ViewIds.ivCallDetail, view));
                                    if (ivCallDetail != null) {
                                        i = ViewIds.ivMsg;
                                        @NonNull AppCompatImageView ivMsg = ((AppCompatImageView) ViewFinder.find(ViewIds.ivMsg, view));
                                        if (ivMsg != null) {
                                            i = ViewIds.ivSim;
                                            @NonNull AppCompatImageView ivSim = ((AppCompatImageView) ViewFinder.find(ViewIds.ivSim, view));
                                            if (ivSim != null) {
                                                i = ViewIds.ivSimTop;
                                                @NonNull AppCompatImageView ivSimTop = ((AppCompatImageView) ViewFinder.find(ViewIds.ivSimTop, view));
                                                if (ivSimTop != null) {
                                                    i = ViewIds.ivVideoCall;
                                                    @NonNull AppCompatImageView ivVideoCall = ((AppCompatImageView) ViewFinder.find(ViewIds.ivVideoCall, view));
                                                    if (ivVideoCall != null) {
                                                        i = ViewIds.linEnd;
                                                        // linEnd must exist, but it is not passed to the
                                                        // binding.
                                                        if (((RelativeLayout) ViewFinder.find(ViewIds.linEnd, view)) != null) {
                                                            i = ViewIds.linRoot;
                                                            @NonNull RelativeLayout linRoot = ((RelativeLayout) ViewFinder.find(ViewIds.linRoot, view));
                                                            if (linRoot != null) {
                                                                i = ViewIds.linSimMain;
                                                                @NonNull LinearLayoutCompat linSimMain = ((LinearLayoutCompat) ViewFinder.find(ViewIds.linSimMain, view));
                                                                if (linSimMain != null) {
                                                                    i = ViewIds.name;
                                                                    @NonNull AppCompatTextView name = ((AppCompatTextView) ViewFinder.find(ViewIds.name, view));
                                                                    if (name != null) {
                                                                        i = ViewIds.optionIcon;
                                                                        @NonNull LinearLayoutCompat optionIcon = ((LinearLayoutCompat) ViewFinder.find(ViewIds.optionIcon, view));
                                                                        if (optionIcon != null) {
                                                                            i = ViewIds.rdSelect;
                                                                            @NonNull AppCompatImageView rdSelect = ((AppCompatImageView) ViewFinder.find(ViewIds.rdSelect, view));
                                                                            if (rdSelect != null) {
                                                                                i = ViewIds.rel;
                                                                                // rel must exist, but it is not passed to the
                                                                                // binding.
                                                                                if (((LinearLayoutCompat) ViewFinder.find(ViewIds.rel, view)) != null) {
                                                                                    i = ViewIds.relSim;
                                                                                    @NonNull RelativeLayout relSim = ((RelativeLayout) ViewFinder.find(ViewIds.relSim, view));
                                                                                    if (relSim != null) {
                                                                                        i = ViewIds.relSimTop;
                                                                                        @NonNull RelativeLayout relSimTop = ((RelativeLayout) ViewFinder.find(ViewIds.relSimTop, view));
                                                                                        if (relSimTop != null) {
                                                                                            i = ViewIds.sim_name;
                                                                                            @NonNull TextView simName = ((TextView) ViewFinder.find(ViewIds.sim_name, view));
                                                                                            if (simName != null) {
                                                                                                i = ViewIds.sim_nameTop;
                                                                                                @NonNull AppCompatTextView simNameTop = ((AppCompatTextView) ViewFinder.find(ViewIds.sim_nameTop, view));
                                                                                                if (simNameTop != null) {
                                                                                                    i = ViewIds.swipeableLayout;
                                                                                                    // swipeableLayout must exist, but it is not passed
                                                                                                    // to the binding.
                                                                                                    if (((LinearLayoutCompat) ViewFinder.find(ViewIds.swipeableLayout, view)) != null) {
                                                                                                        i = ViewIds.time;
                                                                                                        @NonNull AppCompatTextView time = ((AppCompatTextView) ViewFinder.find(ViewIds.time, view));
                                                                                                        if (time != null) {
                                                                                                            i = ViewIds.timeTop;
                                                                                                            @NonNull AppCompatTextView timeTop = ((AppCompatTextView) ViewFinder.find(ViewIds.timeTop, view));
                                                                                                            if (timeTop != null) {
                                                                                                                i = ViewIds.tvAddContact;
                                                                                                                @NonNull LinearLayoutCompat tvAddContact = ((LinearLayoutCompat) ViewFinder.find(ViewIds.tvAddContact, view));
                                                                                                                if (tvAddContact != null) {
                                                                                                                    i = ViewIds.tvLetter;
                                                                                                                    @NonNull AppCompatTextView tvLetter = ((AppCompatTextView) ViewFinder.find(ViewIds.tvLetter, view));
                                                                                                                    if (tvLetter != null) {
                                                                                                                        i = ViewIds.tvType;
                                                                                                                        @NonNull AppCompatTextView tvType = ((AppCompatTextView) ViewFinder.find(ViewIds.tvType, view));
                                                                                                                        if (tvType != null) {
                                                                                                                            i = ViewIds.type;
                                                                                                                            @NonNull AppCompatImageView type = ((AppCompatImageView) ViewFinder.find(ViewIds.type, view));
                                                                                                                            if (type != null) {
                                                                                                                                i = ViewIds.userBg;
                                                                                                                                @NonNull AppCompatImageView userBg = ((AppCompatImageView) ViewFinder.find(ViewIds.userBg, view));
                                                                                                                                if (userBg != null) {
                                                                                                                                    i = ViewIds.user_img;
                                                                                                                                    @NonNull AppCompatImageView userImg = ((AppCompatImageView) ViewFinder.find(ViewIds.user_img, view));
                                                                                                                                    if (userImg != null) {
                                                                                                                                        i = ViewIds.viewLine;
                                                                                                                                        @NonNull View viewLine = ViewFinder.find(ViewIds.viewLine, view);
                                                                                                                                        if (viewLine != null) {
                                                                                                                                            // The inflated root becomes both the binding root
                                                                                                                                            // and the holder's itemView, so it has to be a
                                                                                                                                            // RelativeLayout.
                                                                                                                                            RelativeLayout rowRoot = (RelativeLayout) view;
                                                                                                                                            // Arguments follow the order of ContactItemBinding's
                                                                                                                                            // constructor. Many neighbours share a type, such as
                                                                                                                                            // the AppCompatImageView and AppCompatTextView
                                                                                                                                            // fields, so swapping two still compiles and
                                                                                                                                            // silently binds the wrong view.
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

                                                                                                                                            RecentItemViewHolder holder = new RecentItemViewHolder(rowRoot);
                                                                                                                                            holder.binding = binding;

                                                                                                                                            // This runs once per created holder, not on each
                                                                                                                                            // bind, so it only sets the starting state. Any
                                                                                                                                            // later visibility change to this view stays with
                                                                                                                                            // the holder when it is bound to another entry.
                                                                                                                                            contactNumber.setVisibility(View.GONE);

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

        // Reached only when a lookup above returned null. getResourceName turns the numeric id
        // into its package:type/name form, and it throws Resources.NotFoundException instead if
        // the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
