/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

/** Unchecked failure of the persistence layer. */
public class TopiaException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TopiaException(String message, Throwable cause) {
        super(message, cause);
    }

    public TopiaException(String message) {
        super(message);
    }
}
