/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the descriptor of a
 * generated screen. It keeps the compressed form the screen hands in and never decodes it.
 */
package jaxx.runtime;

public class JAXXObjectDescriptor {

    private final String compressed;

    public JAXXObjectDescriptor(String compressed) {
        this.compressed = compressed;
    }
}
