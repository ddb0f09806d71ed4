// Library-internal code cut out of app/callbacks/ScreenTextWatcher.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 381-401
         case 11:
            {
               Z0_2 searchView = (Z0_2) target;
               // The text is read from field c, not from sequence, and stored in Q before the
               // empty test. p receives true when text is present.
               boolean empty = TextUtils.isEmpty(searchView.Q = searchView.c.getText());
               searchView.p(!empty);
               boolean enabled = searchView.P;
               int visibility = View.GONE;
               if (enabled && !searchView.I && empty) {
                  searchView.j_3.setVisibility(View.GONE);
                  visibility = View.VISIBLE;
               }
               searchView.p.setVisibility(visibility);
               searchView.l();
               searchView.o();
               sequence.toString();
               searchView.getClass();
               return;
            }
         // Any kind above 11 treats target as a QueryHandler and passes it the full current text.
