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

// first commit, lines 40-42
import q.K0_2;
import q.f1_2;
import q.u_2;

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
