package fr.caldalio.observe.server.security;

/**
 * Une exception lever côté serveur lors d'un problème d'accès au services web.
 */
public abstract class SecurityExceptionSupport extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * These are unchecked, so service code can throw them without declaring them. The shown
     * subclasses use only this constructor.
     */
    public SecurityExceptionSupport(String message) {
        super(message);
    }

    public SecurityExceptionSupport(String message, Throwable cause) {
        super(message, cause);
    }

    public SecurityExceptionSupport(Throwable cause) {
        super(cause);
    }

}
