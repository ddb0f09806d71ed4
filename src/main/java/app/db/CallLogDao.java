package app.db;

import F.A_2;
import F.I_2;

import G.y_2;

import M0.n_2;
import M0.q_2;
import M0.t_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.contactsdialer.dialpad.sf_db.SFDBApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import q.K0_2;
import q.f1_2;
import q.u_2;

/**
 * Each constructor gives this class a different role: it sets kind and decides what the six Object
 * fields hold. Methods cast those fields, so each works only on an instance built by the matching
 * constructor.
 */
public final class CallLogDao {
    // Selects the role this instance plays; toString only formats kind 9 (an HTTP request).
    public final int kind;
    /**
     * The field names fit only the SFDBApp constructor. Under the other constructors the fields
     * hold int arrays, request parts, a layout or views.
     */
    public final Object database;
    public final Object insertAdapter;
    public Object deleteByKeyStatement;
    public final Object deleteByNumberStatement;
    public Object deleteByNameStatement;
    public Object extraStatement;

    /**
     * Kind 8 stores id groups that getTintList searches with containsId. The order of checks in
     * getTintList, not these arrays, decides which group wins when an id appears in two.
     */
    public CallLogDao() {
        kind = 8;
        database = new int[]{2131230847, 2131230845, 2131230771};
        insertAdapter = new int[]{2131230795, 2131230830, 2131230802, 2131230797, 2131230798, 2131230801, 2131230800};
        deleteByKeyStatement = new int[]{2131230844, 2131230846, 2131230788, 2131230840, 2131230841, 2131230842, 2131230843};
        deleteByNumberStatement = new int[]{2131230820, 2131230786, 2131230819};
        deleteByNameStatement = new int[]{2131230838, 2131230848};
        extraStatement = new int[]{2131230774, 2131230780, 2131230775, 2131230781};
    }

    /**
     * Plain linear scan. An empty array always gives false, and duplicate entries change nothing.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds four state/color pairs. ColorStateList uses the first state set that matches, so this
     * order sets precedence, and baseColor applies only when none of the first three match.
     */
    public static ColorStateList createButtonColorStateList(int baseColor, Context context) {
        int[] colors = new int[4];
        int highlightColor = f1_2.c(2130968839, context);
        colors[0] = f1_2.b(2130968836, context);
        int[][] states = new int[4][];
        states[0] = f1_2.b_2;
        states[1] = f1_2.d_2;
        // pressedColor and focusedColor come from the same call with the same arguments, so the
        // second and third states always get equal colors.
        int pressedColor = N.d.c(highlightColor, baseColor);
        states[2] = f1_2.c;
        int focusedColor = N.d.c(highlightColor, baseColor);
        states[3] = f1_2.f;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Every layer must be a BitmapDrawable exactly sizeRes pixels square. Any other source is
     * drawn onto a new ARGB_8888 bitmap; for example, a 24x24 icon with sizeRes of 16px is redrawn
     * at 16x16.
     */
    public static LayerDrawable createRatingBarDrawable(K0_2 manager, Context context, int sizeRes) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable progressSource = manager.e(context, 2131230834);
        Drawable secondarySource = manager.e(context, 2131230835);
        BitmapDrawable background;
        BitmapDrawable progress;
        if (progressSource instanceof BitmapDrawable && progressSource.getIntrinsicWidth() == dimensionPixelSize
                && progressSource.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable) progressSource;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so setting a
            // tile mode on it leaves the background layer untouched.
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            progressSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            progressSource.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }
        // Only the progress layer repeats along X. The background and secondary layers keep no
        // tile mode.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryProgress;
        if (secondarySource instanceof BitmapDrawable && secondarySource.getIntrinsicWidth() == dimensionPixelSize
                && secondarySource.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryProgress = (BitmapDrawable) secondarySource;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondarySource.draw(canvas);
            secondaryProgress = new BitmapDrawable(bitmap);
        }
        // Layers draw bottom first. The ids must be the platform background, secondaryProgress and
        // progress ids, because progress widgets look up their layers by these ids.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }

    /**
     * The set for transition.u is created on first use. Only a WeakReference to listener is
     * stored, and nothing else here keeps it, so it can be collected at any time after this
     * returns.
     */
    public static void listenForSharedValue(I_2 transition) {
        y_2 sharedValues = ConstraintLayout.getSharedValues();
        int valueId = transition.u;
        A0.b listener = new A0.b(10);
        HashMap listeners = sharedValues.a;
        HashSet set = (HashSet) listeners.get(valueId);
        if (set == null) {
            set = new HashSet<>();
            listeners.put(valueId, set);
        }
        set.add(new WeakReference<>(listener));
    }

    public static void setColorFilter(Drawable drawable, int color) {
        PorterDuff.Mode mode = u_2.b;
        // mutate() comes first so the filter lands on this drawable's own state, not on state
        // shared with other drawables loaded from the same resource.
        drawable.mutate().setColorFilter(u_2.c(color, mode));
    }

    /**
     * Needs a kind 0 instance. The statement goes back to statementHolder in the outer finally,
     * even if c(), e(), n() or j() throws. Once c() returns, j() always runs, and n() runs only
     * after e() completes.
     */
    public void deleteByCallNumber(String callNumber) {
        M0.l db = (M0.l) database;
        db.b();
        t_2 statementHolder = (SpeedDialRow) this.deleteByNumberStatement;
        R0.j_2 statement = statementHolder.a();
        if (callNumber == null) {
            statement.b0(1);
        } else {
            statement.i(1, callNumber);
        }
        try {
            db.c();
            try {
                statement.e();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            statementHolder.m(statement);
        }
    }

    /**
     * Same steps as deleteByCallNumber, using the statement held in deleteByNameStatement.
     */
    public void deleteByDisplayName(String displayName) {
        M0.l db = (M0.l) database;
        db.b();
        t_2 statementHolder = (SpeedDialRow) deleteByNameStatement;
        R0.j_2 statement = statementHolder.a();
        if (displayName == null) {
            statement.b0(1);
        } else {
            statement.i(1, displayName);
        }
        try {
            db.c();
            try {
                statement.e();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            statementHolder.m(statement);
        }
    }

    /**
     * Needs a kind 8 instance, because insertAdapter, deleteByNameStatement and extraStatement are
     * cast to int[]. Any id not handled below returns null, so callers must accept null.
     */
    public ColorStateList getTintList(int drawableId, Context context) {
        if (drawableId == 2131230791) {
            return L.h_2.getColorStateList(context, 2131099669);
        }
        if (drawableId == 2131230837) {
            return L.h_2.getColorStateList(context, 2131099672);
        }
        if (drawableId == 2131230836) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = f1_2.d(2130968890, context);
            // With a stateful attribute list, the first color is its color for the first state and
            // the last is its default. Otherwise both come from plain attribute lookups. The
            // middle color is the same in both cases.
            if (thumbColors != null && thumbColors.isStateful()) {
                // getColorForState returns 0, a fully transparent color, when the list has no
                // color for that state.
                colors[0] = thumbColors.getColorForState(states[0] = f1_2.b_2, 0);
                states[1] = f1_2.e;
                colors[1] = f1_2.c(2130968838, context);
                states[2] = f1_2.f;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = f1_2.b_2;
                colors[0] = f1_2.b(2130968890, context);
                states[1] = f1_2.e;
                colors[1] = f1_2.c(2130968838, context);
                states[2] = f1_2.f;
                colors[2] = f1_2.c(2130968890, context);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == 2131230779) {
            return createButtonColorStateList(f1_2.c(2130968836, context), context);
        }
        if (drawableId == 2131230773) {
            // A baseColor of 0 makes the fallback state fully transparent.
            return createButtonColorStateList(0, context);
        }
        if (drawableId == 2131230778) {
            return createButtonColorStateList(f1_2.c(2130968834, context), context);
        }
        // These two ids share one list. Every other id falls through to the array checks, in this
        // order.
        if (drawableId != 2131230832 && drawableId != 2131230833) {
            if (containsId((int[]) insertAdapter, drawableId)) {
                return f1_2.d(2130968840, context);
            }
            if (containsId((int[]) deleteByNameStatement, drawableId)) {
                return L.h_2.getColorStateList(context, 2131099668);
            }
            if (containsId((int[]) extraStatement, drawableId)) {
                return L.h_2.getColorStateList(context, 2131099667);
            }
            if (drawableId == 2131230829) {
                return L.h_2.getColorStateList(context, 2131099670);
            }
            return null;
        }
        return L.h_2.getColorStateList(context, 2131099671);
    }

    /**
     * Needs a kind 0 instance. Inserts entry only when no stored row has the same callNumber,
     * callType and date. The full rows read here are used only for the emptiness test.
     */
    public void insertIfAbsent(CallLogEntry entry) {
        String callNumber = entry.callNumber;
        String callType = entry.callType;
        String date = entry.date;
        n_2 query = n_2.a(3, "SELECT * FROM SFCallLogDbModel where callNumber=? and callType=? and date=? ");
        if (callNumber == null) {
            query.b0(1);
        } else {
            query.i(1, callNumber);
        }
        if (callType == null) {
            query.b0(2);
        } else {
            query.i(2, callType);
        }
        if (date == null) {
            query.b0(3);
        } else {
            query.i(3, date);
        }
        M0.l db = (M0.l) database;
        db.b();
        Cursor cursor = db.l(query, null);
        ArrayList matches;
        try {
            int idIndex = L1.c.m(cursor, "id");
            int callIdIndex = L1.c.m(cursor, "callId");
            int callNumberIndex = L1.c.m(cursor, "callNumber");
            int displayNameIndex = L1.c.m(cursor, "displayName");
            int callTypeIndex = L1.c.m(cursor, "callType");
            int dateIndex = L1.c.m(cursor, "date");
            int durationIndex = L1.c.m(cursor, "duration");
            int simNameIndex = L1.c.m(cursor, "simName");
            int imgUriIndex = L1.c.m(cursor, "imgUri");
            int contactTypeIndex = L1.c.m(cursor, "contactType");
            int colorCodeIndex = L1.c.m(cursor, "colorCode");
            // The list is sized from the cursor's row count.
            matches = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CallLogEntry row = new CallLogEntry();
                row.id = cursor.getInt(idIndex);
                row.callId = cursor.isNull(callIdIndex) ? null : cursor.getString(callIdIndex);
                row.callNumber = cursor.isNull(callNumberIndex) ? null : cursor.getString(callNumberIndex);
                row.displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                row.callType = cursor.isNull(callTypeIndex) ? null : cursor.getString(callTypeIndex);
                row.date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                row.duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                row.simName = cursor.isNull(simNameIndex) ? null : cursor.getString(simNameIndex);
                row.imgUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);
                row.contactType = cursor.isNull(contactTypeIndex) ? null : cursor.getString(contactTypeIndex);
                // id and colorCode are read without the isNull check used for the string columns.
                row.colorCode = cursor.getInt(colorCodeIndex);
                matches.add(row);
            }
        } finally {
            // The cursor and query are released here even if reading a row throws.
            cursor.close();
            query.release();
        }
        // The insert follows the same c(), n(), j() pattern as the delete methods, with j() in
        // finally.
        if (matches.isEmpty()) {
            db.b();
            db.c();
            try {
                ((SpeedDialInsert) insertAdapter).q(entry);
                db.n();
            } finally {
                db.j();
            }
            return;
        }
    }

    /**
     * Matches a row when either the number or the display name equals its argument, newest date
     * first. The query goes to QueryCallable and is not released here.
     */
    public q_2 queryByNumberOrName(String callNumber, String displayName) {
        n_2 query = n_2.a(2, "SELECT * FROM SFCallLogDbModel where callNumber=? OR displayname=? ORDER BY date desc");
        if (callNumber == null) {
            query.b0(1);
        } else {
            query.i(1, callNumber);
        }
        if (displayName == null) {
            query.b0(2);
        } else {
            query.i(2, displayName);
        }
        return ((M0.l) database).e.b(new String[]{"SFCallLogDbModel"}, new QueryCallable(this, query, 3));
    }

    /**
     * Needs a kind 9 instance. Tags are copied into a new LinkedHashMap, even when empty, so
     * editing the builder never changes this instance's map.
     */
    public F1.i_2 newBuilder() {
        F1.i_2 builder = new F1.i_2(false);
        builder.f = new LinkedHashMap<>();
        builder.b_2 = (w5.l) database;
        builder.c_2 = (String) insertAdapter;
        builder.e = (w5.q_2) deleteByNumberStatement;
        Map tags = (Map) deleteByNameStatement;
        builder.f = tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(tags);
        builder.d_2 = ((w5.k_2) deleteByKeyStatement).d();
        return builder;
    }

    /**
     * Parameter order differs from binding order: callType binds to slot 1, callNumber to slot 2,
     * date to slot 3.
     */
    public void deleteByKey(String date, String callType, String callNumber) {
        M0.l db = (M0.l) database;
        db.b();
        t_2 statementHolder = (SpeedDialRow) this.deleteByKeyStatement;
        R0.j_2 statement = statementHolder.a();
        if (callType == null) {
            statement.b0(1);
        } else {
            statement.i(1, callType);
        }
        if (callNumber == null) {
            statement.b0(2);
        } else {
            statement.i(2, callNumber);
        }
        if (date == null) {
            statement.b0(3);
        } else {
            statement.i(3, date);
        }
        try {
            db.c();
            try {
                statement.e();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            statementHolder.m(statement);
        }
    }

    @Override
    public String toString() {
        // A kind 9 instance prints like "Request{method=GET, url=..., headers=[a:1, b:2],
        // tags={...}}". The headers part is left out when there are none, tags are left out when
        // empty, and the body is never printed.
        switch (kind) {
            case 9:
                {
                    StringBuilder builder = new StringBuilder("Request{method=");
                    builder.append((String) insertAdapter);
                    builder.append(", url=");
                    builder.append((w5.l) database);
                    w5.k_2 headers = (w5.k_2) this.deleteByKeyStatement;
                    if (headers.size() != 0) {
                        builder.append(", headers=[");
                        Iterator iterator = headers.iterator();
                        int index = 0;
                        while (true) {
                            Q4.b headerIterator = (Q4.b) iterator;
                            if (headerIterator.hasNext()) {
                                Object next = headerIterator.next();
                                int nextIndex = index + 1;
                                // index goes negative only after more than Integer.MAX_VALUE
                                // headers. The method then throws instead of continuing.
                                if (index < 0) {
                                    throw new ArithmeticException("Index overflow has happened.");
                                }
                                P4.c header = (P4.c) next;
                                String name = (String) header.c;
                                String value = (String) header.d;
                                // A separator goes before every header except the first.
                                if (index > 0) {
                                    builder.append(", ");
                                }
                                builder.append(name);
                                builder.append(':');
                                builder.append(value);
                                index = nextIndex;
                                continue;
                            }
                            builder.append(']');
                            break;
                        }
                    }
                    Map tags = (Map) deleteByNameStatement;
                    if (!tags.isEmpty()) {
                        builder.append(", tags=");
                        builder.append(tags);
                    }
                    String result = builder.append('}').toString();
                    c5.i_2.d(result, "StringBuilder().apply(builderAction).toString()");
                    return result;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 holds two new empty lists and a fixed string. deleteByKeyStatement and
     * deleteByNameStatement stay null.
     */
    public CallLogDao(A_2 layout) {
        kind = 1;
        insertAdapter = new ArrayList<>();
        deleteByNumberStatement = "ViewTransitionController";
        extraStatement = new ArrayList<>();
        database = layout;
    }

    /**
     * root is not stored, and kind is whatever the caller passes.
     */
    public CallLogDao(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            View sixthView, int viewKind) {
        kind = viewKind;
        database = firstView;
        insertAdapter = secondView;
        deleteByKeyStatement = thirdView;
        deleteByNumberStatement = fourthView;
        deleteByNameStatement = fifthView;
        extraStatement = sixthView;
    }

    /**
     * Kind 5 keeps root in database, and the five child views in the remaining fields in argument
     * order.
     */
    public CallLogDao(LinearLayout root, AppCompatImageView firstImage, AppCompatImageView secondImage,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        kind = 5;
        database = root;
        insertAdapter = firstImage;
        deleteByKeyStatement = secondImage;
        deleteByNumberStatement = firstText;
        deleteByNameStatement = secondText;
        extraStatement = thirdText;
    }

    /**
     * Kind 0 is the only role the delete methods and insertIfAbsent fit. The four SpeedDialRow
     * holders differ only in their second argument, 0 to 3.
     */
    public CallLogDao(SFDBApp db) {
        kind = 0;
        database = db;
        insertAdapter = new SpeedDialInsert(db, 0);
        deleteByKeyStatement = new SpeedDialRow(db, 0);
        deleteByNumberStatement = new SpeedDialRow(db, 1);
        deleteByNameStatement = new SpeedDialRow(db, 2);
        extraStatement = new SpeedDialRow(db, 3);
    }

    /**
     * Kind 9 leaves extraStatement null. toString and newBuilder read the other five fields.
     */
    public CallLogDao(w5.l url, String method, w5.k_2 headers, w5.q_2 body, Map tags) {
        kind = 9;
        c5.i_2.e(url, "url");
        c5.i_2.e(method, "method");
        database = url;
        insertAdapter = method;
        deleteByKeyStatement = headers;
        deleteByNumberStatement = body;
        deleteByNameStatement = tags;
    }
}
