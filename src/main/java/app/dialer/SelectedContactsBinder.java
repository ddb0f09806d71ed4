/*
 * Refreshes the dialer's suggestion area from DialerFragment.matchedContacts.
 */
package app.dialer;

import app.adapter.ContactSearchAdapter;

import android.content.Context;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import java.util.ArrayList;

import app.calls.CallHelper;

public final class SelectedContactsBinder implements Refreshable {
  public final DialerFragment fragment;

  public SelectedContactsBinder(DialerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void refresh() {
    DialerFragment dialerFragment = this.fragment;
    String emptyText = "";
    // With no matches, the title and footer are cleared and the list is hidden.
    if (dialerFragment.matchedContacts.isEmpty()) {
      dialerFragment.binding.titleLabel.setText(emptyText);
      dialerFragment.binding.footerLabel.setText(emptyText);
       dialerFragment.binding.itemList.setVisibility(View.GONE);
    } else {
      dialerFragment.binding.itemList.setVisibility(View.VISIBLE);
       Context context = dialerFragment.requireContext();
       ArrayList matched = dialerFragment.matchedContacts;
       // Each refresh builds a new adapter over a copy of the matches, so later changes to
       // matchedContacts reach it only on the next refresh. It highlights the fragment's
       // searchQuery and has the fragment as its listener.
       ContactSearchAdapter adapter = new ContactSearchAdapter();
       ArrayList items = adapter.items = new ArrayList<>();
       adapter.query = "";
       adapter.highlight = false;
       adapter.context = context;
       items.clear();
       adapter.items = new ArrayList<>(matched);
       new CallHelper(context);
       dialerFragment.searchAdapter = adapter;
       adapter.listener = dialerFragment;
       adapter.query = dialerFragment.searchQuery;
       adapter.highlight = true;
       dialerFragment.binding.itemList.setAdapter(adapter);
       // The title shows the first match and the footer counts the rest: three matches give +2
       // more, and one match gives an empty footer.
       dialerFragment.binding.titleLabel.setText(((SFContactModel) dialerFragment.matchedContacts.get(0)).getName());
      if (dialerFragment.matchedContacts.size() > 1) {
         dialerFragment.binding.footerLabel.setText(new StringBuilder("+").append(dialerFragment.matchedContacts.size() - 1).append(" more") );
      } else {
         dialerFragment.binding.footerLabel.setText(emptyText);
      }
    }
  }
}
