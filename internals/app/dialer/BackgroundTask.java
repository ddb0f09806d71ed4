// Library-internal code cut out of app/dialer/BackgroundTask.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 83-106
      default:
        // Any throwable, including the IllegalStateException below, is passed to data.j. Success
        // calls data.i(null).
        try {
          if (!(((q1.k_2) data).c_2 instanceof q1.a)) {
            String workSpecId = ((UUID) key).toString();
            o1.n_2 workSpec = ((p1.q_2) owner).c.i(workSpecId);
            if (workSpec == null || f1.s_2.d(workSpec.b)) {
              throw new IllegalStateException(
                      "Calls to setForegroundAsync() must complete before a ListenableWorker"
                              + " signals completion of work by returning an instance of "
                              + "Result.");
            }

            n1.a processor = ((p1.q_2) owner).b;
            ((g1.f_2) processor).g(workSpecId, (f1.h_2) extra);
            Intent intent = n1.c.a((Context) context, L1.b.j(workSpec), (f1.h_2) extra);
            ((Context) context).startService(intent);
          }

          ((q1.k_2) data).i(null);
        } catch (Throwable e) {
          ((q1.k_2) data).j(e);
        }
