// Library-internal code cut out of app/callbacks/MultiTaskRunnable2.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 3-6
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

// first commit, lines 14-18
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

// first commit, lines 35-38
import J1.g_2;
import J1.i_2;
import K1.f_2;
import t0.N_2;

// first commit, lines 56-69

    /**
     * This constructor sets only the kind and leaves all three argument slots null.
     */
    public MultiTaskRunnable2() {
        this.kind = 4;
    }

    public MultiTaskRunnable2(g1.f_2 processor, g1.k_2 workSpecId, BottomSheetBinding runnable) {
        this.kind = 7;
        this.firstArg = processor;
        this.secondArg = workSpecId;
        this.thirdArg = runnable;
    }

// first commit, lines 287-349
            case 3: {
                synchronized (((i_2) this.firstArg).i) {
                }

                g_2 response = (g_2) this.secondArg;
                if (response.d_2 == null) {
                    f_2 request = (f_2) ((i_2) this.firstArg);
                    ConfigListener configListener;
                    synchronized (request.w) {
                        configListener = request.x;
                    }
                    if (configListener != null) {
                        // Store the ad configuration received from the server
                        JSONObject json = (JSONObject) response.b;
                        SFApplication application = (SFApplication) configListener.owner;
                        try {
                            JSONObject obj = new JSONObject(json.toString());
                            application.helper.editor.putString("appopenId", obj.getString("appopenId")).commit();
                            application.helper.editor.putString("bannerId", obj.getString("bannerId")).commit();
                            application.helper.editor.putString("interstialId", obj.getString("interstialId")).commit();
                            application.helper.editor.putString("nativeId", obj.getString("nativeId")).commit();
                            application.helper.editor.putString("addButtonColor", obj.getString("addButtonColor")).commit();
                            // The extra fields arrive as a JSON string nested in the object and
                            // are parsed separately.
                            JSONObject extraField = new JSONObject(obj.getString("extraFields"));
                            application.helper.editor.putString("inline_banner", extraField.getString("inline_banner")).commit();
                            application.helper.editor.putString("helo", extraField.getString("helo")).commit();
                            new AppOpenManager(SFApplication.instance);
                        } catch (JSONException ex) {
                            Log.d("TAG", "onResponse: " + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                } else {
                    synchronized (((i_2) this.firstArg).i) {
                    }
                }

                // An intermediate response and a final one are reported through different calls.
                if (((g_2) this.secondArg).a) {
                    ((i_2) this.firstArg).a("intermediate-response");
                } else {
                    ((i_2) this.firstArg).b("done");
                }

                // The follow-up runnable runs after the response has been reported.
                if (this.thirdArg != null) {
                    ((Runnable) this.thirdArg).run();
                }
                break;
            }
            case 4: {
                Object tmp = null;

                try {
                    tmp = ((Callable) this.firstArg).call();
                } catch (Exception e) {
                }

                ((Handler) this.thirdArg).post(new ContactListAdapter(
                        (S.c) this.secondArg, 17, tmp, false));
                break;
            }

// first commit, lines 410-445
            case 6: {
                Intent intentXX = (Intent) this.firstArg;
                Context contextxxx = (Context) this.secondArg;
                BroadcastReceiver.PendingResult resultxx = (BroadcastReceiver.PendingResult) this.thirdArg;

                // The pending broadcast result is finished in finally, so the receiver completes
                // even if a proxy toggle throws.
                try {
                    // A missing extra counts as false, which turns that proxy off.
                    boolean isBatteryNotLowProxyEnabled = intentXX.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean isBatteryChargingProxyEnabled = intentXX.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean isStorageNotLowProxyEnabled = intentXX.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean isNetworkStateProxyEnabled = intentXX.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    String s = "Updating proxies: (BatteryNotLowProxy (" + isBatteryNotLowProxyEnabled + ")" + ", BatteryChargingProxy (" + isBatteryChargingProxyEnabled + ")" + ", StorageNotLowProxy (" + isStorageNotLowProxyEnabled + ")" + ", NetworkStateProxy (" + isNetworkStateProxyEnabled + "), ";
                    f1.r_2.d().a(ConstraintProxyUpdateReceiver.a_2, s);
                    p1.k_2.a(contextxxx, ConstraintProxy$BatteryNotLowProxy.class, isBatteryNotLowProxyEnabled);
                    p1.k_2.a(contextxxx, ConstraintProxy$BatteryChargingProxy.class, isBatteryChargingProxyEnabled);
                    p1.k_2.a(contextxxx, ConstraintProxy$StorageNotLowProxy.class, isStorageNotLowProxyEnabled);
                    p1.k_2.a(contextxxx, ConstraintProxy$NetworkStateProxy.class, isNetworkStateProxyEnabled);
                } finally {
                    resultxx.finish();
                }
                break;
            }
            case 7: {
                g1.f_2 processor = (g1.f_2) this.firstArg;
                g1.k_2 runnable = (g1.k_2) this.secondArg;
                processor.h(runnable, ((BottomSheetBinding) this.thirdArg));
                break;
            }
            default: {
                N_2 this$0 = ((N_2) this.firstArg);
                this$0.getClass();
                View textView = (View) this.secondArg;
                N_2.g(((Rect) this.thirdArg), textView);
