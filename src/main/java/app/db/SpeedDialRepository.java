package app.db;

import M0.n_2;

import R1.B_2;
import R1.o_2;
import R1.v_2;
import R1.w_2;

import W.L_2;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_db.SFDBApp;
import com.google.android.material.card.MaterialCardView;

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

/**
 * The role depends on the constructor. findByDialNo needs the SFDBApp one, and putResource and
 * releaseReference need the no-argument one.
 */
public final class SpeedDialRepository implements r1.a {
    public final Object database;
    public final Object deleteByDialNo;
    public Object extraStatement;
    public final Object insertAll;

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

    public SpeedDialRepository(SFDBApp sFDBApp) {
        this.database = sFDBApp;
        this.insertAll = new SpeedDialInsert(sFDBApp, 2);
        this.deleteByDialNo = new SpeedDialRow(sFDBApp, 5);
        this.extraStatement = new SpeedDialRow(sFDBApp, 6);
    }

    /**
     * Only the first matching row is read. Returns null when no row matches.
     */
    public SpeedDialEntry findByDialNo(String dialNo) {
        n_2 query = n_2.a(1, "SELECT * FROM SFSpeedDialModel where dialNo=?");
        if (dialNo == null) {
            query.b0(1);
        } else {
            query.i(1, dialNo);
        }
        M0.l db = (M0.l) this.database;
        db.b();
        SpeedDialEntry speedDialEntry = null;
        Cursor cursor = db.l(query, null);
        try {
            int idIndex = L1.c.m(cursor, "id");
            int dialNoIndex = L1.c.m(cursor, "dialNo");
            int nameIndex = L1.c.m(cursor, "name");
            int numberIndex = L1.c.m(cursor, "number");
            int photoUriIndex = L1.c.m(cursor, "photoUri");
            if (cursor.moveToFirst()) {
                // The int argument is ignored, and the fields start null until set below.
                SpeedDialEntry found = new SpeedDialEntry(0);
                found.id = cursor.getInt(idIndex);
                found.setDialNo(cursor.isNull(dialNoIndex) ? null : cursor.getString(dialNoIndex));
                found.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                found.setNumber(cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex));
                found.setPhotoUri(cursor.isNull(photoUriIndex) ? null : cursor.getString(photoUriIndex));
                speedDialEntry = found;
            }
            return speedDialEntry;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public SpeedDialRepository(LinearLayout linearLayout, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view) {
        this.database = materialCardView;
        this.insertAll = appCompatTextView;
        this.deleteByDialNo = appCompatTextView2;
        this.extraStatement = view;
    }

    public SpeedDialRepository(B1.a first, B1.a second, B1.b third, B1.b fourth) {
        this.extraStatement = fourth;
        this.database = first;
        this.insertAll = second;
        this.deleteByDialNo = third;
    }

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
