/*
 * Base for references to functions. The shorter constructor fills the receiver with the shared
 * no-receiver constant, and the longer one binds the receiver it is given.
 */
package app.reflect;

public abstract class FunctionReference extends CallableReference {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableConstants.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
