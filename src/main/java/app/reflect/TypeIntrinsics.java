/*
 * Checks at runtime that an object is a function type with an expected arity. When it is not, it
 * raises a ClassCastException that names the object's class and the expected function interface.
 */
package app.reflect;

import callbacks.Function4;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function6;
import lambda.FunctionType;
import view.ViewInflater;

public abstract class TypeIntrinsics {
    public static void checkArity(int i, Object obj) {
        // Null always passes. Example: checkArity(2, f) throws when f is not a FunctionType or its
        // arity is anything but 2.
        if (obj != null && (!(obj instanceof FunctionType) || getFunctionArity(obj) != i)) {
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + i);
            // Not reached, because the helper always throws. The throw only tells the compiler
            // that the branch ends here.
            throw null;
        }
    }

    /**
     * An arity the object reports itself wins over the interface checks. An object matching none
     * of the listed interfaces yields -1, which fails any non-negative expected arity.
     */
    private static int getFunctionArity(Object obj) {
        if (obj instanceof ArityFunction) {
            return ((ArityFunction) obj).getArity();
        }
        if (obj instanceof Function0) {
            return 0;
        }
        if (obj instanceof Function1) {
            return 1;
        }
        if (obj instanceof Function2) {
            return 2;
        }
        if (obj instanceof Function3) {
            return 3;
        }
        if (obj instanceof Function4) {
            return 4;
        }
        // No case exists for five parameters, so such an object falls through to -1 unless it
        // reports its own arity.
        return obj instanceof Function6 ? 6 : -1;
    }

    public static void throwClassCastException(Object obj, String str) {
        String name;
        // A null object is named "null" in the message rather than dereferenced.
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        String m = ViewInflater.concat(name, " cannot be cast to ", str);
        ClassCastException e = new ClassCastException(m);
        Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
        throw e;
    }
}
