/*
 * Stores the four properties that the person and length-weight parameter entities inherit through
 * ObserveReferentialEntityImpl, and wraps each access in event calls. Setters fire pre-write,
 * assign, then fire post-write; getters fire pre-read, copy the field, then fire post-read. The
 * accept0 overrides in those subclasses call super.accept0, so code, uri, needComment and status
 * reach a visitor before the subclass's own fields.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.entities.ObserveEntityImpl;
import fr.caldalio.observe.entities.constants.ReferenceStatus;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ObserveReferentialEntity} and their accessors, which fire the read and write events.
 */
public abstract class ObserveReferentialEntityAbstract extends ObserveEntityImpl implements ObserveReferentialEntity {

    private static final long serialVersionUID = 1L;

    protected String code;

    protected String uri;

    /**
     * Primitive, so it starts false and is handed to the visitor under boolean.class rather than a
     * boxed type.
     */
    protected boolean needComment;

    protected ReferenceStatus status;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Superclass properties go first; for a PersonImpl the visitor receives the inherited
        // ones, then code, uri, needComment, status, then lastName through country.
        super.accept0(visitor);
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "uri", String.class, uri);
        visitor.visit(this, "needComment", boolean.class, needComment);
        visitor.visit(this, "status", ReferenceStatus.class, status);
    }

    @Override
    public void setCode(String code) {
        String oldValue = this.code;
        // If the pre-write call throws, code keeps its old value and no post-write event fires.
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public String getCode() {
        fireOnPreRead("code", code);
        String result = code;
        fireOnPostRead("code", code);
        return result;
    }

    @Override
    public void setUri(String uri) {
        String oldValue = this.uri;
        fireOnPreWrite("uri", oldValue, uri);
        this.uri = uri;
        fireOnPostWrite("uri", oldValue, uri);
    }

    @Override
    public String getUri() {
        fireOnPreRead("uri", uri);
        String result = uri;
        fireOnPostRead("uri", uri);
        return result;
    }

    @Override
    public void setNeedComment(boolean needComment) {
        // Both events fire even when the new flag equals the old one, since no comparison is made.
        boolean oldValue = this.needComment;
        fireOnPreWrite("needComment", oldValue, needComment);
        this.needComment = needComment;
        fireOnPostWrite("needComment", oldValue, needComment);
    }

    @Override
    public boolean isNeedComment() {
        // The flag is copied before post-read fires, so the returned value is the field as it
        // stood after the pre-read event.
        fireOnPreRead("needComment", needComment);
        boolean result = needComment;
        fireOnPostRead("needComment", needComment);
        return result;
    }

    @Override
    public void setStatus(ReferenceStatus status) {
        ReferenceStatus oldValue = this.status;
        fireOnPreWrite("status", oldValue, status);
        this.status = status;
        fireOnPostWrite("status", oldValue, status);
    }

    @Override
    public ReferenceStatus getStatus() {
        fireOnPreRead("status", status);
        ReferenceStatus result = status;
        fireOnPostRead("status", status);
        return result;
    }
}
