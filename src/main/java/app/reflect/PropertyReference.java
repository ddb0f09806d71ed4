/*
 * Read-only property reference whose computeReflected returns the instance itself. invoke reads
 * the value through get, and the delegate and getter lookups forward to the reflected object.
 */
package app.reflect;

import reflection.Getter;
import reflection.PropertyGetter;
import reflection.ReceiverProperty;
import reflection.ReflectedCallable;

public abstract class PropertyReference extends PropertyBase implements ReceiverProperty {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override // ReceiverProperty
    public Object getDelegate(Object obj) {
        return ((ReceiverProperty) getReflected()).getDelegate(obj);
    }

    @Override
    public ReflectedCallable computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    public Getter getBaseGetter() {
        // The getter lookup is made but its result is dropped, so callers always receive null.
        getGetter();
        return null;
    }

    public Object invoke(Object p) {
        return get(p);
    }

    @Override
    public PropertyGetter getGetter() {
        ((ReceiverProperty) getReflected()).getGetter();
        return null;
    }
}
