/*
 * Serializable base for lambda objects that stores a fixed arity and renders itself by the first
 * generic interface its concrete class declares.
 */
package app.reflect;

import java.io.Serializable;

public abstract class LambdaBase implements ArityFunction, Serializable {

    public final int arity;

    public LambdaBase(int i) {
        this.arity = i;
    }

    @Override // ArityFunction
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionHolder.factory.getClass();
        // Requires the concrete subclass to declare at least one interface directly, or the empty
        // array index throws. Example: kotlin.jvm.functions.Function1<...> loses its 21-character
        // prefix and prints as Function1<...>.
        String javaLambdaInterfaceType = getClass().getGenericInterfaces()[0].toString();
        if (javaLambdaInterfaceType.startsWith("kotlin.jvm.functions.")) {
            javaLambdaInterfaceType = javaLambdaInterfaceType.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(javaLambdaInterfaceType, "renderLambdaToString(this)");
        return javaLambdaInterfaceType;
    }
}
