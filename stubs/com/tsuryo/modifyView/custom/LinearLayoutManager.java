// Stand-in for com.tsuryo.modifyView.custom.LinearLayoutManager (layout manager of the
// app-vendored One UI RecyclerView fork, served by no registry): the androidx one.
package com.tsuryo.modifyView.custom;

import android.content.Context;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
