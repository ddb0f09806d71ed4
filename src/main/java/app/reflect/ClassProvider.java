/*
 * Declaration container that can hand back the Java Class it describes.
 */
package app.reflect;

import reflection.DeclarationContainer;

public interface ClassProvider extends DeclarationContainer {
    Class<?> getJavaClass();
}
