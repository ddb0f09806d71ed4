/*
 * Wraps a Java Class as a ClassProvider with value semantics: two references are equal, and hash
 * alike, exactly when they wrap the same Class.
 */
package app.reflect;

public final class ClassReference implements ClassProvider {

    public final Class<?> jClass;

    public ClassReference(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override // ClassProvider
    public final Class<?> getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // A raw Class or any other type compares false, even when it is the same class.
        if ((obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
