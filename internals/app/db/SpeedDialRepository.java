// Library-internal code cut out of app/db/SpeedDialRepository.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 3-10
import M0.n_2;

import R1.B_2;
import R1.o_2;
import R1.v_2;
import R1.w_2;

import W.L_2;

// first commit, lines 13-15
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

// first commit, lines 24-38
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k0.g0_2;
import k0.i0_2;

import m5.M_2;

import o0.r_2;
import o0.u_2;


// first commit, lines 48-85

    /**
     * Each key keeps at most one entry. The displaced entry has its c nulled, so releaseReference
     * finds nothing to pass on for it.
     */
    public synchronized void putResource(O1.e_2 key, w_2 resource) {
        R1.c reference = new R1.c(key, resource, (ReferenceQueue) deleteByDialNo);
        R1.c previous = (R1.c) ((HashMap) insertAll).put(key, reference);
        if (previous != null) {
            previous.c = null;
            previous.clear();
        }
    }

    /**
     * The map removal and checks happen under the lock. The listener is called after the lock is
     * released, so listener code never runs while this object is locked.
     */
    public void releaseReference(R1.c reference) {
        B_2 resource;
        found: {
            synchronized (this) {
                ((HashMap) insertAll).remove(reference.a);
                // Nothing is passed on unless reference.b is true and c still holds a resource.
                if (reference.b) {
                    resource = reference.c;
                    if (resource != null) {
                        break found;
                    }
                }
                return;
            }
        }
        w_2 engineResource = new w_2(resource, true, false, reference.a, (v_2) extraStatement);
        v_2 listener = (v_2) extraStatement;
        O1.e_2 key = reference.a;
        ((o_2) listener).e(key, engineResource);
    }

// first commit, lines 137-142

    public SpeedDialRepository(B1.a first, B1.a second, B1.b third, B1.b fourth) {
        this.extraStatement = fourth;
        this.database = first;
        this.insertAll = second;
        this.deleteByDialNo = third;

// first commit, lines 144-213

    public SpeedDialRepository(g0_2 source, i0_2 target, i0.j_2 options) {
        this.database = source;
        this.insertAll = "";
        this.deleteByDialNo = target;
        this.extraStatement = options;
    }

    /**
     * Each item i gets chars 2i and 2i+1 in insertAll. For example, a count of 3 gives char[6]. A
     * codepoint above U+FFFF fills both slots as a surrogate pair, while a BMP codepoint fills
     * only the first and leaves the second '\0'.
     */
    public SpeedDialRepository(Typeface typeface, p0.b metadata) {
        this.extraStatement = typeface;
        this.database = metadata;
        this.deleteByDialNo = new r_2(1024);
        // The list length is read through the table's offset to its vector.
        int listOffset = metadata.a(6);
        int listLength;
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadata.a;
            int vectorPosition = ((ByteBuffer) metadata.d).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) metadata.d).getInt(vectorPosition);
        } else {
            listLength = 0;
        }
        this.insertAll = new char[listLength * 2];
        // This reads the same field 6 vector length as listLength, so the loop never writes past
        // the array.
        int countOffset = metadata.a(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + metadata.a;
            int vectorPosition = ((ByteBuffer) metadata.d).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadata.d).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            u_2 item = new u_2(this, index);
            L_2 itemTable = item.c();
            int codepointOffset = itemTable.a(4);
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) itemTable.d).getInt(codepointOffset + itemTable.a) : 0;
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) this.insertAll, charIndex);
            E4.a.k(item.b() > 0, "invalid metadata codepoint length");
            // The positive-length check above guarantees lastIndex is at least 0.
            int lastIndex = item.b() - 1;
            ((r_2) this.deleteByDialNo).a(item, 0, lastIndex);
        }
    }

    public SpeedDialRepository(ExecutorService executorService) {
        // Bound to the main looper, so posted work runs on the main thread whichever thread builds
        // this.
        this.deleteByDialNo = new Handler(Looper.getMainLooper());
        this.extraStatement = new J1.d(this, 2);
        this.database = new M0.u_2(executorService);
        this.insertAll = new M_2((Executor) this.database);
    }

    public SpeedDialRepository() {
        ExecutorService executorService = Executors.newSingleThreadExecutor(new R1.b());
        this.insertAll = new HashMap<>();
        this.deleteByDialNo = new ReferenceQueue<>();
        this.database = executorService;
        ((Executor) this.database).execute(new R1.a(this, 1));
    }
}
