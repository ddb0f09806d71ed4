/*
 * Ignores clicks, though setting it still makes the view clickable.
 */
package app.dialer;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
  }
}
