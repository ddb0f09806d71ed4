package app.pridatro;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import call.popup.CallEventListener;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSettingsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dialer.util.AboutUsBinding;
import dialer.util.DialerHelper;

import audio.AudioHelper;

import compat.PermissionChecker;

import prefs.AppPreferences;

import ringer.RingerState;

import app.calllog.CallLogFragment;

import actions.ContactActions;

import bridge.BridgeContract;
import coroutine.SuspendContinuation;
import failures.Failures;
import function.BinaryFunction;
import handles.HandleContract;
import loading.LoadListener;
import provider.ProvidedValue;
import reflection.BoundaryProxies;
import resume.ResumableTask;
import storage.DataSource;
import stream.DataStream;
import threads.WorkerThreadFactory;
import transform.TransformBlock;
import voice.VoiceCommands;
import webview.WebViewProviderSource;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * One class serving many interfaces. What value holds depends on kind and on which constructor
 * ran. Each method casts value to the type it needs, so calling a method meant for another role
 * throws ClassCastException.
 */
public class WrapperHolder implements CallEventListener, LoadListener, DataSource, BridgeContract, HandleContract, OnCompleteListener, WebViewProviderSource {
    public final int kind;
    public Object value;

    public WrapperHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }


    /**
     * Kind 3 starts with an empty HashMap, which putConvertedArrays writes into. Other kinds leave
     * value null.
     */
    public WrapperHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                value = new HashMap<>();
                return;
            default: {
            }
        }
    }

    @Override
    public Object loadData(BinaryFunction source, SuspendContinuation continuation) {
        // The source is wrapped in a TransformBlock before the call is delegated to the wrapped
        // DataSource.
        TransformBlock block = new TransformBlock(source, null);
        return ((DataSource) value).loadData(block, continuation);
    }

    @Override
    public Object getProvider() {
        return (ProvidedValue) value;
    }


    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) value).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns a bare InvocationHandler. castTo exposes it as the typed boundary
        // interface.
        InvocationHandler createWebView = ((WebViewProviderFactoryBoundaryInterface) value).createWebView(webView);
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, createWebView);
    }

    @Override
    public void onPageChanged(int page) {
    }

    @Override
    public void onItemSelected(int pos) {
    }

    @Override
    public void onSeekProgress(int progress, float fraction) {

    }

    // Matches the recognized words against each voice command list and runs the first matching action
    public void handleCallList(ArrayList list) {

        // value must be a RingerState whose target is a CallerNameAnnouncer.
        CallerNameAnnouncer announcer = (CallerNameAnnouncer) ((RingerState) value).target;
        // Commands are acted on only while a ringer state exists. Lists are tried in this order:
        // answer, speaker, reject, reply, mute. The first match wins, so a word found in two lists
        // triggers the earlier action. A null word list is treated as empty and never matches.
        if (announcer.ringerState != null) {
            VoiceCommands answerCommands = VoiceCommands.get(announcer.context);
            ArrayList answerWords = answerCommands.answerWords;
            if (CallerNameAnnouncer.containsAnyWord(list, answerWords == null ? new ArrayList<>() : answerWords)) {
                // Each matching branch releases the session before acting on the call.
                announcer.releaseSession();
                ContactActions.answerCall(false, announcer.context, announcer.callModel.getCall());
            } else {
                VoiceCommands speakerCommands = VoiceCommands.get(announcer.context);
                ArrayList speakerWords = speakerCommands.speakerWords;
                if (CallerNameAnnouncer.containsAnyWord(list, speakerWords == null ? new ArrayList<>() : speakerWords)) {
                    announcer.releaseSession();
                    ContactActions.answerCall(true, announcer.context, announcer.callModel.getCall());
                } else {
                    VoiceCommands rejectCommands = VoiceCommands.get(announcer.context);
                    ArrayList rejectWords = rejectCommands.rejectWords;
                    if (CallerNameAnnouncer.containsAnyWord(list, rejectWords == null ? new ArrayList<>() : rejectWords)) {
                        announcer.releaseSession();
                        ContactActions.rejectCall(announcer.context, announcer.callModel.getCall(), null);
                    } else {
                        VoiceCommands replyCommands = VoiceCommands.get(announcer.context);

                        ArrayList replyWords = replyCommands.replyWords;
                        if (CallerNameAnnouncer.containsAnyWord(list, replyWords == null ? new ArrayList<>() : replyWords)) {

                            announcer.releaseSession();
                            Context applicationContext = SFApplication.instance;
                            SharedPreferences preferences = (SharedPreferences) AppPreferences.getInstance().preferences;
                            int code = SFSettingsActivity.DEFAULT_CODE;
                            // The saved auto_reply text is sent with the rejection. When none is
                            // saved, the default reply string resource is used.
                            String reply = preferences.getString("auto_reply", null);
                            if (reply == null)
                                reply = applicationContext.getResources().getString(R.string.default_autoreply);
                            ContactActions.rejectCall(announcer.context, announcer.callModel.getCall(), reply);
                        } else {
                            VoiceCommands muteCommands = VoiceCommands.get(announcer.context);
                            ArrayList muteWords = muteCommands.muteWords;
                            if (CallerNameAnnouncer.containsAnyWord(list, muteWords == null ? new ArrayList<>() : muteWords)) {

                                announcer.releaseSession();
                                SFApplication context2 = SFApplication.instance;
                                AudioHelper.muteRinger();
                            } else {
                                VoiceCommands.get(announcer.context);
                                ArrayList blockWords = new ArrayList<>();
                                if (CallerNameAnnouncer.containsAnyWord(list, blockWords)) {
                                    announcer.releaseSession();
                                    SFApplication application = SFApplication.instance;

                                    String phoneNumber = DialerHelper.getPhoneNumber(announcer.callModel);
                                    ContactActions.rejectCall(announcer.context, announcer.callModel.getCall(), null);
                                    if (phoneNumber != null)
                                        if (DialerHelper.isDefaultDialer(announcer.context) && PermissionChecker.checkSelfPermission(announcer.context, "android.permission.READ_CONTACTS") == 0 && PermissionChecker.checkSelfPermission(announcer.context, "android.permission.WRITE_CONTACTS") == 0)
                                            ContactActions.blockNumber(announcer.context, phoneNumber);
                                        else
                                            DialerHelper.launchSetDefaultDialer(announcer.context);


                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public DataStream getData() {
        return ((DataSource) value).getData();
    }


    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) value).getStatics());
    }


    // Copies the entries, boxing primitive arrays; other types are rejected
    public void putConvertedArrays(HashMap map) {
        // value must be a HashMap, as set up by the kind 3 constructor.
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            String key = (String) entry.getKey();
            Object item = entry.getValue();
            Object values = value;
            // A null value is stored as a null entry, not skipped.
            if (item == null) {
                ((HashMap) values).put(key, null);
            } else {
                Class<?> cls = item.getClass();
                // Boxed scalars, String and their arrays are stored as they are. Only primitive
                // arrays are converted; for example, int[]{1, 2} is stored as Integer[]{1, 2}.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    if (cls == boolean[].class) {
                        boolean[] primitives = (boolean[]) item;
                        Boolean[] boxed = new Boolean[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == byte[].class) {
                        byte[] primitives = (byte[]) item;
                        Byte[] boxed = new Byte[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = Byte.valueOf(primitives[index]);
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == int[].class) {
                        int[] primitives = (int[]) item;
                        Integer[] boxed = new Integer[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == long[].class) {
                        long[] primitives = (long[]) item;
                        Long[] boxed = new Long[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == float[].class) {
                        float[] primitives = (float[]) item;
                        Float[] boxed = new Float[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else {
                        if (cls != double[].class) {
                            // Any other type throws. Entries copied before the bad key stay in the
                            // map, so it is left partly filled.
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                        }
                        double[] primitives = (double[]) item;
                        Double[] boxed = new Double[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    }
                } else {
                    ((HashMap) values).put(key, item);
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // value must be a ResumableTask.
        ResumableTask continuation = (ResumableTask) value;
        Object result;
        // The exception is checked first, so a failed task always resumes with a failure. A task
        // cancelled without an exception cancels the continuation; otherwise the task's result is
        // passed on.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            result = task.getResult();
        } else {
            result = Failures.createFailure(exception);
        }
        continuation.resumeWith(result);

    }

    @Override
    public void onCallsLoaded(Object result) {
        // pending and callLogs are replaced with fresh lists before anything is shown.
        List list = (List) result;
        ArrayList pendingCalls = new ArrayList();
        CallLogFragment callLogFragment = (CallLogFragment) value;
        callLogFragment.pending = pendingCalls;
        callLogFragment.callLogs = new ArrayList();

        // When callToShow is 0, nothing is shown, but both lists are still cleared.
        if (SFApplication.instance.getIntPref("callToShow") !=0) {
            if (list != null && !list.isEmpty()) {
                // A null or empty result hands the controller empty lists.
                CallLogFragment.refreshList(callLogFragment, list);
            } else {
                (callLogFragment).controller.update(new ArrayList(), (callLogFragment).callLogs);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13:
                // Kind 13 expects value to be a String; for example, "abc" prints as "<abc>".
                return "<" + (String) value + ">";
            default:
                return super.toString();
        }
    }

    public WrapperHolder(EditText editText) {
        kind = 12;
        // The null check runs before the binding is created.
        AudioHelper.checkNotNull(editText, "editText cannot be null");
        value = new AboutUsBinding(editText);
    }
    public WrapperHolder(ConstraintLayout constraintLayout, ViewGroup viewGroup, int kind) {
        this.kind = kind;
        // Only the view group is kept; the constraint layout is not stored.
        value = viewGroup;
    }

    public WrapperHolder(RingerState ringerState, Context context) {
        kind = 16;
        // Only the ringer state is kept; the context is not stored.
        value = ringerState;
    }

    public WrapperHolder(WorkerThreadFactory threadFactory) {
        kind=18;
        // No core threads, no upper limit, and idle threads end after 60 seconds. SynchronousQueue
        // holds no tasks, so each task goes straight to an idle thread or a new one.
        value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
