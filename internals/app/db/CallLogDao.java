// Library-internal code cut out of app/db/CallLogDao.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 15-21
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

// first commit, lines 34-38
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// first commit, lines 40-42
import q.K0_2;
import q.f1_2;
import q.u_2;

// first commit, lines 62-183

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

// first commit, lines 266-271
                states[0] = f1_2.b_2;
                colors[0] = f1_2.b(2130968890, context);
                states[1] = f1_2.e;
                colors[1] = f1_2.c(2130968838, context);
                states[2] = f1_2.f;
                colors[2] = f1_2.c(2130968890, context);

// first commit, lines 285-302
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

// first commit, lines 399-415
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

// first commit, lines 453-522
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

// first commit, lines 568-579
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
