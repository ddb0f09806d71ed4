// Library-internal code cut out of app/callbacks/ActionDispatcher.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 59-67
     * Mode 8 has no case of its own, so this constructor always leads to the default branch.
     */
    public ActionDispatcher(androidx.fragment.app.p_2 host) {
        this(false);
        this.mode = 8;
        target = host;
    }

    /**

// first commit, lines 272-283
            default:
                // Every mode outside 0–7, including the 8 set by the host constructor, ends here
                // and requires a p_2 target.
                androidx.fragment.app.p_2 callScreenActivity = (androidx.fragment.app.p_2) target;
                callScreenActivity.x(true);

                if (callScreenActivity.h.a) {
                    callScreenActivity.M();
                } else {
                    callScreenActivity.g.c();
                }
                break;
