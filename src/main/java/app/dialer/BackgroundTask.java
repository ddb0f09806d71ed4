package app.dialer;

import android.os.Handler;
import android.os.Looper;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tabs.TabHolder;

/**
 * Runnable selected by taskType. Its fields are untyped and cast per case.
 */
public final class BackgroundTask implements Runnable {
  
  public final int taskType;

  public final Object owner;
  public final Object data;
  public final Serializable key;
  public final Object extra;
  public final Object context;

  public BackgroundTask(Object owner, Object data, Serializable key, Object extra, Object context, int taskType) {
    this.taskType = taskType;
    this.owner = owner;
    this.data = data;
    this.key = key;
    this.extra = extra;
    this.context = context;
  }

  @SuppressWarnings("unchecked")
@Override
public final void run() {


    switch (taskType) {
      // Runs on the dialer search thread. Prefix matches go to key and other matches to extra, and
      // prefix matches are added to matchedContacts first.
      case 0:
        DialerFragment dialerFragment = (DialerFragment) owner;
        try {


          Iterator iterator = ((List) data).iterator();
          while (iterator.hasNext()) {
            SFContactModel contact = (SFContactModel) iterator.next();
            // Skip the contact when the search thread is no longer this one or is interrupted
            if (dialerFragment.searchThread != Thread.currentThread() || dialerFragment.searchThread.isInterrupted()) continue;

            // Filter and categorize the contact
            String cleanedQuery = dialerFragment.searchQuery.replaceAll("[^0-9]", "");
            if (contact.getSearchAblePhoneNumbers().toLowerCase().contains(cleanedQuery)) {
              if (contact.getSearchAblePhoneNumbers().toLowerCase().startsWith(cleanedQuery)) {
                ((ArrayList) key).add(contact);
              } else {
                ((ArrayList) extra).add(contact);
              }
            }
          }

          // Add results to matched contacts
          dialerFragment.matchedContacts.addAll((ArrayList) key);
          dialerFragment.matchedContacts.addAll((ArrayList) extra);
        } catch (Exception ignored) {
        }
        // Trigger UI refresh on the main thread
        Thread thread = dialerFragment.searchThread;
        // The refresh is posted only while searchThread is still this thread and not interrupted.
        if (thread == Thread.currentThread() && !thread.isInterrupted()) {
          new Handler(Looper.getMainLooper()).post(new TabHolder(this,5));
        }

        break;
    }
}

}
