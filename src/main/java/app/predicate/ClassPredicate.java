/*
 * Guava predicate whose test is fixed by the mode passed in at construction. Mode 0 checks that a
 * class-path entry is top level. Any other mode checks that a Class is an interface.
 */
package app.predicate;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassPredicate implements Predicate {

    // 0 tests ClassPath.ClassInfo entries, any other kind tests Class objects
    public final int kind;

    public ClassPredicate(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast is unchecked, so an argument of the wrong type for the mode throws
                // ClassCastException.
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            default:
                return ((Class) obj).isInterface();
        }
    }
}
