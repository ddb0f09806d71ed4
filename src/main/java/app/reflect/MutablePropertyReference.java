/*
 * Settable property reference whose computeReflected returns the instance itself. invoke calls
 * setValue and then throws a NullPointerException instead of returning.
 */
package app.reflect;

import reflection.MutableReceiverProperty;
import reflection.ReflectedCallable;

public final class MutablePropertyReference extends PropertyBase implements MutableReceiverProperty {
    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public Object invoke(Object obj, Object obj2) {
        setValue();
        throw null;
    }

    /**
     * Forwards to the reflected object, which computeReflected gives as this same instance.
     */
    public void setValue() {
        ((MutablePropertyReference) getReflected()).setValue();
    }

    public ReflectedCallable computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }
}
