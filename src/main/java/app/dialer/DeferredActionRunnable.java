/*
 * Runs work chosen by an action code. Code 0 refreshes the fragment's call controls on whatever
 * thread runs it, and any other code posts a TabHolder task built with code 6 to the main thread's
 * queue.
 */
package app.dialer;

import tabs.TabHolder;

import android.os.Handler;
import android.os.Looper;

public final class DeferredActionRunnable implements Runnable {
   public final int action;
   public final InCallFragment2 fragment;

   public DeferredActionRunnable(InCallFragment2 inCallFragment2, int i) {
      this.action = i;
      this.fragment = inCallFragment2;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.fragment.refreshCallControls();
         break;
      default:
         (new Handler(Looper.getMainLooper())).post(new TabHolder(this, 6));
      }

   }
}
