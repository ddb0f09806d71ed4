/*
 * Marks a function type that can report how many parameters it takes.
 */
package app.reflect;

import lambda.FunctionType;

public interface ArityFunction extends FunctionType {
    int getArity();
}
