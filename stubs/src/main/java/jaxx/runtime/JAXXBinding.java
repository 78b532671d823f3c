/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a data binding of a
 * generated screen, known by its id.
 */
package jaxx.runtime;

public interface JAXXBinding {

    String getId();

    /** Starts listening to the sources of the binding. */
    void applyDataBinding();

    /** Copies the sources' values to the target of the binding. */
    void processDataBinding();

    /** Stops listening to the sources of the binding. */
    void removeDataBinding();
}
