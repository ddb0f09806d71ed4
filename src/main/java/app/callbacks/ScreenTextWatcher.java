/*
 * Routes text-change events from several search fields and form inputs to the screen or model they
 * belong to, chosen by an integer kind fixed at construction. afterTextChanged handles kinds 1 to
 * 8. The list screens store the query on the activity or fragment, copy it into their adapter with
 * a match flag set, refilter their contact or call-log list and show a clear control. An empty
 * field resets the adapter, refilters with an empty query, hides the control and in most cases
 * hides the keyboard and drops focus. onTextChanged handles kinds 0, 9, 10 and every value outside
 * 1 to 10, which toggle buttons or forward the text, while beforeTextChanged does nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.CallLogAdapter;
import app.adapter.ContactAdapter;
import app.adapter.ContactListAdapter;
import app.adapter.ContactAdapter2;
import app.adapter.IndexedContactAdapter;
import app.pridatro.BaseDialpad;
import app.ads.AdHelper;
import app.dialer.ContactsFragment;
import app.dialer.DialerFragment;
import app.recents.CallLogAdapterHolder;
import dialer.util.DialerHelper;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;


public final class ScreenTextWatcher implements TextWatcher {
   // Selects which screen or model the watcher serves.
   public final int kind;
   /**
    * Cast on each event to the concrete screen, fragment, holder or model that kind expects; a
    * target whose class doesn't match its kind throws ClassCastException at the first event that
    * kind handles.
    */
   public final Object target;

   /**
    * The kind and target pair can't change afterwards, so a field that serves a different screen
    * needs its own watcher instance.
    */
   public ScreenTextWatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // No-op callbacks for kinds that ignore the corresponding event.
   private final void afterBlockNumberTextChanged(Editable editable) {
   }

   private final void afterDialTextChanged(Editable editable) {
   }

   private final void afterDialpadTextChanged(Editable editable) {
   }

   private final void afterSearchViewTextChanged(Editable editable) {
   }

   private final void afterQueryTextChanged(Editable editable) {
   }

   private final void beforeBlockNumberTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeContactListTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeRecentListTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeSearchTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeSelectContactTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeSpeedDialTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeEmailTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforePhoneNumberTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeContactsTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeDialTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeDialpadTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeSearchViewTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void beforeQueryTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onContactListTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onRecentListTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onSearchTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onSelectContactTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onSpeedDialTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onEmailTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onPhoneNumberTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void onContactsTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Kind 0 and any value outside 1 to 8 do nothing after a change; whatever work those kinds
      // have is done in onTextChanged.
      switch (this.kind) {
         case 0:
            break;
         case 1:
            {
               // Length alone picks the branch: typing "a" runs the filtering branch with "a", and
               // deleting it back to length zero runs the reset branch.
               int length = editable.length();
               SFActivityContactList activity = (SFActivityContactList) target;
               if (length > 0) {
                  activity.searchText = editable.toString();
                  ContactListAdapter adapter = activity.adapter;
                  if (adapter != null) {
                     // The chained assignment stores the query on the adapter and reuses it as the
                     // filter argument, so the adapter and the filter always see the same string.
                     String query = adapter.searchQuery = activity.searchText;
                     adapter.matchNumber = true;
                     // Filtering only runs once the adapter exists; before that, the typed text is
                     // still kept in searchText and the clear button still shows.
                     activity.filterContacts(query, activity.allContacts);
                  }
                  ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.VISIBLE);
                  break;
               }
               // On reset the activity's query becomes an empty string while the adapter's copy
               // becomes null and its match flag is cleared.
               activity.searchText = "";
               ContactListAdapter adapter = activity.adapter;
               if (adapter != null) {
                  adapter.matchNumber = false;
                  adapter.searchQuery = null;
               }
               // Unlike the non-empty branch, this refilter runs whether or not the adapter
               // exists.
               activity.filterContacts("", activity.allContacts);
               ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.GONE);
               // Hiding the keyboard and clearing focus here means deleting the last character
               // also closes the search input.
               DialerHelper.hideSoftInputForActivity(activity);
               ((AppCompatEditText) activity.binding.searchInput).clearFocus();
               break;
            }
         case 2:
            {
               int length = editable.length();
               SFActivityRecentList activity = (SFActivityRecentList) target;
               if (length > 0) {
                  activity.searchText = editable.toString();
                  Log.println(Log.ASSERT, "log===", activity.searchText);
                  CallLogAdapter adapter = activity.callLogHelper;
                  if (adapter != null) {
                     String query = activity.searchText;
                     adapter.searchText = query;
                     adapter.highlightMatches = true;
                     // Same order as kind 1: keep the text, mirror it into the call-log adapter
                     // with highlighting on, then refilter callLogs.
                     activity.applySearch(query, activity.callLogs);
                  }
                  ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.VISIBLE);
               } else {
                  activity.searchText = "";
                  CallLogAdapter adapter = activity.callLogHelper;
                  if (adapter != null) {
                     adapter.highlightMatches = false;
                     adapter.searchText = null;
                  }
                  // The empty query refilters callLogs even when the adapter is null, matching the
                  // reset of kind 1.
                  activity.applySearch("", activity.callLogs);
                  ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.GONE);
                  DialerHelper.hideSoftInputForActivity(activity);
                  ((AppCompatEditText) activity.binding.searchEditText).clearFocus();
               }
               return;
            }
         case 3:
            {
               // The progress frame's rotation is reset to zero on every change, empty or not,
               // before either branch runs.
               SFSearchActivity activity = (SFSearchActivity) target;
               ((AppCompatImageView) activity.binding.progressFrame).setRotation(0.0F);
               if (editable.length() > 0) {
                  activity.searchQuery = editable.toString();
                  ((LinearLayoutCompat) activity.binding.headerContainer).setVisibility(View.GONE);
                  // Searching starts from the second character.
                  if (activity.searchQuery.length() > 1) {
                     ContactAdapter adapter = activity.adapter;
                     if (adapter != null) {
                        // The query is copied into the adapter and number matching is enabled only
                        // after the two-character threshold is met.
                        String query = adapter.query = activity.searchQuery;
                        adapter.matchDisplayNumber = true;
                        activity.filterContacts(query, activity.allContacts);
                     }
                  }
                  // The back icon shows from the first character, even though filtering waits for
                  // the second; for example "a" shows the icon and hides the header but leaves the
                  // list unfiltered.
                  activity.binding.backIcon.setVisibility(View.VISIBLE);
               } else {
                  activity.searchQuery = "";
                  ContactAdapter adapter = activity.adapter;
                  if (adapter != null) {
                     adapter.matchDisplayNumber = false;
                     adapter.query = null;
                  }
                  // An empty query hides both the result list and the empty-state layout and
                  // reloads through refreshContacts, instead of filtering with an empty string as
                  // the other list kinds do.
                  activity.binding.swipeList.setVisibility(View.GONE);
                  activity.binding.emptyLayout.setVisibility(View.GONE);
                  activity.refreshContacts();
                  activity.binding.backIcon.setVisibility(View.GONE);
               }
               return;
            }
         case 4:
            {
               int length = editable.length();
               SFSelectContactActivity activity = (SFSelectContactActivity) target;
               // Kind 4 follows the same pattern as kind 1, using the indexed contact adapter and
               // applyFilter.
               if (length > 0) {
                  activity.searchQuery = editable.toString();
                  IndexedContactAdapter adapter = activity.contactAdapter;
                  if (adapter != null) {
                     String query = adapter.query = activity.searchQuery;
                     adapter.matchDisplayNumber = true;
                     activity.applyFilter(query, activity.allContacts);
                  }
                  ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.VISIBLE);
               } else {
                  activity.searchQuery = "";
                  IndexedContactAdapter adapter = activity.contactAdapter;
                  if (adapter != null) {
                     adapter.matchDisplayNumber = false;
                     adapter.query = null;
                  }
                  activity.applyFilter("", activity.allContacts);
                  ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.GONE);
                  DialerHelper.hideSoftInputForActivity(activity);
                  ((AppCompatEditText) activity.binding.searchInput).clearFocus();
               }
               return;
            }
         case 5:
            {
               int length = editable.length();
               SFSpeedDialActivity activity = (SFSpeedDialActivity) target;
               // Speed dial filters straight from the editable without storing the query, and any
               // exception from filtering is caught and ignored; an empty field only hides
               // contentLayout and runs no filter.
               if (length > 0) {
                  try {
                     Log.e("TAG", "c" + editable);
                     activity.filterContacts(editable.toString(), activity.allContacts);
                  } catch (Exception e) {
                  }
               } else {
                  ((RelativeLayout) activity.binding.contentLayout).setVisibility(View.GONE);
               }
               return;
            }
         // Kinds 6 and 7 write the whole current text into the email or phone-number model on
         // every change, including an empty string when the field is cleared.
         case 6:
            ((SFEmail) target).setValue(editable.toString());
            return;
         case 7:
            ((SFPhoneNumber) target).setValue(editable.toString());
            return;
         case 8:
            {
               int length = editable.length();
               ContactsFragment fragment = (ContactsFragment) target;
               if (length > 0) {
                  fragment.query = editable.toString();
                  Log.println(Log.ASSERT, "log===", fragment.query);
                  ContactAdapter2 adapter = fragment.loadedContacts;
                  // As in kinds 1 and 4, the query is mirrored into the adapter and number search
                  // is turned on before filtering.
                  if (adapter != null) {
                     String query = adapter.searchQuery = fragment.query;
                     adapter.numberSearchEnabled = true;
                     // This kind filters the shared AdHelper.placeholderList, not a list held by the
                     // fragment.
                     fragment.filterContacts(query, AdHelper.placeholderList);
                  }
                  // iconFirst serves as this screen's clear control and shows for any non-empty
                  // text, whether or not the adapter exists.
                  fragment.views.iconFirst.setVisibility(View.VISIBLE);
               } else {
                  fragment.query = "";
                  ContactAdapter2 adapter = fragment.loadedContacts;
                  if (adapter != null) {
                     adapter.numberSearchEnabled = false;
                     adapter.searchQuery = null;
                     // Unlike kinds 1, 2 and 4, the reset refilters only when the adapter exists.
                     fragment.filterContacts("", AdHelper.placeholderList);
                  }
                  fragment.views.iconFirst.setVisibility(View.GONE);
                  // requireActivity throws when the fragment isn't attached to an activity; the
                  // catch then skips hiding the keyboard, but the input still loses focus.
                  try {
                     DialerHelper.hideSoftInputForActivity(fragment.requireActivity());
                  } catch (Exception e) {
                  }
                  ((AppCompatEditText) fragment.views.inputView).clearFocus();
               }
               return;
            }
         default:
            return;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // Runs on each keystroke. Kinds 1 to 8 do their work after the change instead, so here they
      // do nothing, and the default branch hands the holder an empty string rather than null when
      // the field is cleared.
      switch (this.kind) {
         case 0:
            {
               SFActivityBlockNumberList activity = (SFActivityBlockNumberList) target;
               View button = activity.binding.confirmButton;
               View toggled;
               boolean enabled;
               // The confirm button follows the text length. It dims to 0.3 alpha and is disabled
               // only when the field is empty.
               if (sequence.length() > 0) {
                  button.setAlpha(1.0F);
                  toggled = activity.binding.confirmButton;
                  enabled = true;
               } else {
                  button.setAlpha(0.3F);
                  toggled = activity.binding.confirmButton;
                  enabled = false;
               }
               toggled.setEnabled(enabled);
               return;
            }
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
            break;
         // Kind 9 passes nothing from the event and only tells the fragment to recompute its view
         // visibility.
         case 9:
            ((DialerFragment) target).updateViewVisibility();
            break;
         case 10:
            {
               BaseDialpad dialpad = (BaseDialpad) target;
               ImageView clearButton;
               int visibility;
               // The same length rule applies here: the clear button hides only when no digits
               // remain.
               if (sequence.length() > 0) {
                  clearButton = dialpad.backspaceButton;
                  visibility = View.VISIBLE;
               } else {
                  clearButton = dialpad.backspaceButton;
                  visibility = View.GONE;
               }
               // Kind 10 toggles the dialpad's backspaceButton, so deleting the last digit hides
               // it and typing one digit shows it again.
               clearButton.setVisibility(visibility);
               return;
            }
         // Any kind above 10 treats target as a CallLogAdapterHolder and passes it the full current text.
         default:
            ((CallLogAdapterHolder) target).setQuery(sequence.toString());
            return;
      }
   }
}
