/*
 * Telecom call callback that keeps a CallController's list of SFCallModel objects in step with
 * call events. A destroyed call is passed to cleanupCall on the controller singleton. A change in
 * conference children moves child models between the top-level list and the conference model's
 * child list, and redraws InCallFragment2 when it is showing. A call that loses its parent is
 * added back as a top-level model with a callback of its own, and state changes drive waiting-call
 * handling and, when a call becomes active, CallStateManager.
 */
package app.pridatro;

import android.content.Context;
import android.telecom.Call;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter2;
import app.callbacks.ClickDispatcher;
import app.dialer.BaseCallFragment;
import app.dialer.InCallFragment2;
import app.ids.ViewIds;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import dialer.util.DialerHelper;

import callstate.CallStateManager;

import java.util.ArrayList;
import java.util.List;

public final class CallStateCallback extends android.telecom.Call.Callback {
    public final CallController manager;

    public CallStateCallback(CallController manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onCallDestroyed(android.telecom.Call call) {
        super.onCallDestroyed(call);
        try {
            // Uses the CallController singleton rather than this.manager, and any exception from
            // cleanup is ignored.
            CallController.instance.cleanupCall(call);
        } catch (Exception ignored) {

        }
    }


    @Override
    public final void onChildrenChanged(android.telecom.Call call, List list) {
        super.onChildrenChanged(call, list);

        CallController callManager = this.manager;
        ArrayList callModels = callManager.callModels;
        // The conference call always ends up with a model, which is created in the top-level list
        // if none is found.
        SFCallModel model = SFCallModel.callModelForCall(callModels, call);
        if (model == null) model = SFCallModel.addNewCallModel(callModels, call);
        // Nothing changes unless telecom's child count differs from the model's, and any
        // difference, even a drop to zero, marks the model as a conference.
        if (model.getChildCallModel().size() != list.size()) {
            model.setConfressCall(true);

            // An empty telecom list clears all children at once.
            if (!model.getChildCallModel().isEmpty() && list.isEmpty())
                model.getChildCallModel().clear();
            else if (model.getChildCallModel().size() < list.size()) {
                // Move calls that newly joined the conference from the top-level list into the children
                for (Object item : (List<?>) list) {
                    // For example, with one known child and three telecom children, the two
                    // unmatched calls have their top-level models moved into the children.
                    android.telecom.Call call1 = (android.telecom.Call) item;
                    boolean flag = false;

                    for (Object child : model.getChildCallModel()) {
                        SFCallModel model1 = (SFCallModel) child;
                        if (model1.getCall().equals(call1)) flag = true;

                    }
                    if (!flag) {
                        SFCallModel modl1 = SFCallModel.callModelForCall(callModels, call1);
                        model.getChildCallModel().add(modl1);
                        callModels.remove(modl1);
                    }
                }
            } else if (model.getChildCallModel().size() > list.size()) {
                // Stepping i back after a removal keeps the loop from skipping the item that slid
                // into the freed slot. For children A, B, C against telecom list [C], A is removed
                // at index 0, then B at index 0, and C is kept. Removed children are not returned
                // to the top-level list here.
                for (int i = 0; i < model.getChildCallModel().size(); i++)
                    if (!list.contains(((SFCallModel) model.getChildCallModel().get(i)).getCall()))
                        model.getChildCallModel().remove(i--);
            }
            SFParentCallAcitvity activity = callManager.parentActivity;
            if (activity!=null) {
                BaseCallFragment fragment = activity.fragment;
                // The exact class is compared, so only an InCallFragment2 itself, not a subclass,
                // is updated.
                if (fragment != null && fragment.getClass() == InCallFragment2.class)
                {
                    InCallFragment2 secondFragment = (InCallFragment2) activity.fragment;

                    Log.e("jordan size", model.getChildCallModel().size() + "");
                    // With no children left, the fragment switches back to the single-call layout,
                    // and callListView is cleared so a fresh adapter is built if a conference
                    // forms again.
                    if (model.getChildCallModel().isEmpty()) {
                        secondFragment.conferenceLayout.setVisibility(View.GONE);
                        secondFragment.conferenceInfoLayout.setVisibility(View.GONE);
                        secondFragment.singleCallLayout.setVisibility(View.VISIBLE);
                        secondFragment.callContentLayout.setVisibility(View.VISIBLE);
                        secondFragment.callListView = null;

                        // Show another remaining call once the conference is gone
                        SFCallModel callModel = secondFragment.callModel;
                        SFCallModel mdl = null;
                        // The first top-level model that differs from the fragment's current one
                        // is bound; if there is none, the fragment keeps its model.
                        for (SFCallModel model1 : (ArrayList<SFCallModel>) CallController.instance.callModels)
                            if (!model1.equals(callModel)) {
                                mdl = model1;
                                break;
                            }
                        if (mdl != null && !mdl.equals(secondFragment.callModel))
                            secondFragment.bindCallModel(mdl);


                    } else {
                        // Three children give the label "With 3 people".
                        secondFragment.callStatusText.setText("With " + model.getChildCallModel().size() + " people");
                        secondFragment.contentLayout.setOnClickListener(new ClickDispatcher(secondFragment, 6));
                        // The conference info and button appear only when the conference has more
                        // than one child.
                        if (model.getChildCallModel().size() > 1) {
                            secondFragment.conferenceInfoLayout.setVisibility(View.VISIBLE);
                            secondFragment.conferenceButton.setVisibility(View.VISIBLE);
                        } else {
                            secondFragment.conferenceInfoLayout.setVisibility(View.GONE);
                            secondFragment.conferenceButton.setVisibility(View.GONE);
                        }
                        // The adapter is built once and is given the child list itself, so the
                        // edits made above to that same list show up through notifyDataSetChanged.
                        if (secondFragment.callListView == null) {
                            RecyclerView viewById = (RecyclerView) secondFragment.rootView.findViewById(ViewIds.rvConference);
                            secondFragment.callListView = viewById;
                            Context context1 = secondFragment.context;

                            List<SFCallModel> childModels = model.getChildCallModel();
                            MultiViewAdapter2 adapter2 = new MultiViewAdapter2(1);
                            adapter2.source = context1;
                            adapter2.items = childModels;
                            viewById.setAdapter(adapter2);

                        } else {
                            secondFragment.callListView.getAdapter().notifyDataSetChanged();
                        }
                        secondFragment.bindCallModel(model);
                        secondFragment.conferenceLayout.setVisibility(View.VISIBLE);
                        secondFragment.singleCallLayout.setVisibility(View.GONE);
                        secondFragment.conferenceContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public final void onParentChanged(android.telecom.Call call, android.telecom.Call call1) {
        super.onParentChanged(call, call1);
        CallController session = this.manager;
        // Only a call that has just lost its parent, such as one leaving a conference, is handled;
        // a new non-null parent is ignored.
        if (call1 == null) {
            // Calls that are ending or have ended are not brought back into the top-level list.
            if (call.getState() == Call.STATE_DISCONNECTED || call.getState() == Call.STATE_DISCONNECTING) return;

            ArrayList callModels = session.callModels;
            boolean flag = false;

            // Stop as soon as the top-level list already holds a model for this call
            for (SFCallModel model : (ArrayList<SFCallModel>) callModels) {
                if (call.equals(model.getCall())) {
                    flag = true;
                    break;
                }
            }
            // A call that already sits in the top-level list is not handled again.
            if (flag) return;
            SFCallModel model3 = SFCallModel.callModelForCall(callModels, call);
            if (model3 == null)
                model3 = SFCallModel.addNewCallModel(callModels, call);

            // The model's state is refreshed before a fresh CallStateCallback is registered, so
            // later events for this call reach the controller through that callback.
            session.updateCallState(model3, false);
            if (model3.getCall() == null) return;
            model3.getCall().registerCallback(new CallStateCallback(manager));

            return;
        }
    }

    @Override
    public final void onStateChanged(android.telecom.Call call, int state) {
        super.onStateChanged(call, state);
        CallController callSession = this.manager;
        Log.d("TAG", "onCallStateChanged: caasdsddadadad");
        ArrayList callModels = callSession.callModels;
        SFCallModel callModel = SFCallModel.callModelForCall(callModels, call);
        // Only calls for which callModelForCall finds a model in the controller's list are
        // handled.
        if (callModel != null) {

            // Waiting-call handling runs on every state change, and CallStateManager is told only
            // when the call turns active.
            callSession.handleWaitingCall(callModel, true);
            if (state == Call.STATE_ACTIVE) {
                CallStateManager stateManager = CallStateManager.instance;
                DialerHelper.getPhoneNumber(callModel);
                stateManager.onCallActive();
            }

        }
    }
}
