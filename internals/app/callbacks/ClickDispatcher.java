// Library-internal code cut out of app/callbacks/ClickDispatcher.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 69-88
         case 10: {
            final dialogs.DialogController dialog = (dialogs.DialogController) this.target;
            Message m = null;
            // Only the clicked button's message is sent, and only if one was set for that button.
            if (view == dialog.positiveButton && dialog.positiveMessage != null) {
               // A copy is sent because a sent message is recycled after dispatch. This keeps the
               // stored message usable for later clicks.
               m = Message.obtain(dialog.positiveMessage);
            } else if (view == dialog.negativeButton && dialog.negativeMessage != null) {
               m = Message.obtain(dialog.negativeMessage);
            } else if (view == dialog.neutralButton && dialog.neutralMessage != null) {
               m = Message.obtain(dialog.neutralMessage);
            }
            if (m != null) {
               m.sendToTarget();
            }
            // Sent on every click, even when no button message was sent above.
            dialog.handler.obtainMessage(1, dialog.whichButton).sendToTarget();
            return;
         }
