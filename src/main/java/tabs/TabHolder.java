package tabs;

import com.tsuryo.modifyView.IndexScrollUtils;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.zentarel.contactsdialer.dialpad.SFApplication;

import java.util.ArrayList;

import app.callbacks.ClickDispatcher;
import app.callbacks.MultiTaskRunnable2;
import app.callbacks.SearchFilterTask;
import app.dialer.BackgroundTask;
import app.dialer.ContactsFragment;
import app.dialer.DeferredActionRunnable;
import app.dialer.DialerFragment;
import app.dialer.InCallFragment2;
import app.dialer.SelectedContactsBinder;
import app.pridatro.CallController;
import app.pridatro.CallerNameAnnouncer;
import app.pridatro.DelayedCallTask;
import app.recents.CallLogAdapterHolder;
import prefs.AppPreferences;

/**
 * Main-thread steps posted by the tab screens and the in-call code; kind picks the step and
 * pendingAction is the object that posted it.
 */
public final class TabHolder implements Runnable {
    public final Object pendingAction;
    public final int kind;

    public TabHolder(Object pendingAction, int kind) {
        this.pendingAction = pendingAction;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                // Contacts tab: the index bar hides again after scrolling stops.
                ContactsFragment fragment = (ContactsFragment) pendingAction;
                IndexScrollUtils.animateVisibility((SeslIndexScrollView) fragment.views.listFirst, false);
                return;
            }
            case 4: {
                // Contacts tab search results (MultiTaskRunnable2 kind 5).
                MultiTaskRunnable2 task = (MultiTaskRunnable2) pendingAction;
                ((ContactsFragment) task.thirdArg).showContacts((ArrayList) task.secondArg);
                return;
            }
            case 5: {
                // Dial pad matches (BackgroundTask kind 0).
                BackgroundTask task = (BackgroundTask) pendingAction;
                new SelectedContactsBinder((DialerFragment) task.owner).refresh();
                return;
            }
            case 6: {
                // In-call screen: tapping the audio-route panel closes it, then the call is bound
                // and a pending speaker request is applied.
                InCallFragment2 fragment = ((DeferredActionRunnable) pendingAction).fragment;
                if (fragment.dialpadView != null) {
                    fragment.dialpadView.setOnClickListener(new ClickDispatcher(this, 7));
                }
                fragment.bindCallModel(fragment.callModel);
                fragment.resumePendingSpeaker();
                fragment.dialerReady = true;
                return;
            }
            case 28: {
                // Recents search results (SearchFilterTask default mode).
                SearchFilterTask task = (SearchFilterTask) pendingAction;
                ((CallLogAdapterHolder) task.target).showResults(task.containsMatches);
                return;
            }
            default: {
                // Incoming call (DelayedCallTask kind 1): the caller name is announced.
                DelayedCallTask task = (DelayedCallTask) pendingAction;
                CallController controller = task.holder;
                if (controller.blinkTask == null) {
                    controller.blinkTask = new CallerNameAnnouncer();
                }
                controller.blinkTask.start(SFApplication.instance, task.callModel);
                // Spoken name and voice commands are both off by default (settings).
                if (AppPreferences.getInstance().getBoolean("caller_name_should_speak") || AppPreferences.getInstance().getBoolean("voice_recog")) {
                    controller.blinkTask.speakCallerName();
                }
            }
        }
    }
}
