/*
 * Stores a Route's date, log values, check level and ActivitySeine collection, firing listener
 * events around each scalar read and write and each collection change. The collection is a lazily
 * created LinkedList, so it keeps insertion order and can hold the same activity twice. The query
 * methods treat a null collection as empty.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Route} and their accessors, which fire the read and write events.
 */
public abstract class RouteAbstract extends CommentableEntityImpl implements Route {

    private static final long serialVersionUID = 1L;

    protected Date date;

    protected Float startLogValue;

    protected Float endLogValue;

    /**
     * Primitive, so it starts at 0 and is visited with int.class rather than a wrapper type.
     */
    protected int checkLevel;

    /**
     * Null until the first add, which creates a LinkedList, or until the set method stores the
     * caller's collection itself.
     */
    protected Collection<ActivitySeine> activitySeine;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "date", Date.class, date);
        visitor.visit(this, "startLogValue", Float.class, startLogValue);
        visitor.visit(this, "endLogValue", Float.class, endLogValue);
        visitor.visit(this, "checkLevel", int.class, checkLevel);
        visitor.visit(this, "activitySeine", Collection.class, ActivitySeine.class, activitySeine);
    }

    @Override
    public void setDate(Date date) {
        // The old value is taken before assignment so both events carry previous and new value;
        // there is no equality check, so repeating a value still fires both.
        Date oldValue = this.date;
        fireOnPreWrite("date", oldValue, date);
        this.date = date;
        fireOnPostWrite("date", oldValue, date);
    }

    @Override
    public Date getDate() {
        fireOnPreRead("date", date);
        // The value is captured before the post-read event, so the caller gets it as it was before
        // that event's listeners ran.
        Date result = date;
        fireOnPostRead("date", date);
        return result;
    }

    @Override
    public void setStartLogValue(Float startLogValue) {
        Float oldValue = this.startLogValue;
        fireOnPreWrite("startLogValue", oldValue, startLogValue);
        this.startLogValue = startLogValue;
        fireOnPostWrite("startLogValue", oldValue, startLogValue);
    }

    @Override
    public Float getStartLogValue() {
        fireOnPreRead("startLogValue", startLogValue);
        Float result = startLogValue;
        fireOnPostRead("startLogValue", startLogValue);
        return result;
    }

    @Override
    public void setEndLogValue(Float endLogValue) {
        Float oldValue = this.endLogValue;
        fireOnPreWrite("endLogValue", oldValue, endLogValue);
        this.endLogValue = endLogValue;
        fireOnPostWrite("endLogValue", oldValue, endLogValue);
    }

    @Override
    public Float getEndLogValue() {
        fireOnPreRead("endLogValue", endLogValue);
        Float result = endLogValue;
        fireOnPostRead("endLogValue", endLogValue);
        return result;
    }

    @Override
    public void setCheckLevel(int checkLevel) {
        // With no prior set, listeners see 0 as the old value, never null.
        int oldValue = this.checkLevel;
        fireOnPreWrite("checkLevel", oldValue, checkLevel);
        this.checkLevel = checkLevel;
        fireOnPostWrite("checkLevel", oldValue, checkLevel);
    }

    @Override
    public int getCheckLevel() {
        fireOnPreRead("checkLevel", checkLevel);
        int result = checkLevel;
        fireOnPostRead("checkLevel", checkLevel);
        return result;
    }

    @Override
    public void addActivitySeine(ActivitySeine activitySeine) {
        fireOnPreWrite("activitySeine", null, activitySeine);
        if (this.activitySeine == null) {
            this.activitySeine = new LinkedList<ActivitySeine>();
        }
        this.activitySeine.add(activitySeine);
        // Reports the size after adding; since a LinkedList keeps duplicates, adding an activity
        // already present to a two-element list gives 3.
        fireOnPostWrite("activitySeine", this.activitySeine.size(), null, activitySeine);
    }

    @Override
    public void addAllActivitySeine(Iterable<ActivitySeine> activitySeine) {
        if (activitySeine == null) {
            return;
        }
        // Each item goes through addActivitySeine, so three items fire three pairs of events; a
        // null iterable returns above and fires none.
        for (ActivitySeine item : activitySeine) {
            addActivitySeine(item);
        }
    }

    @Override
    public void setActivitySeine(Collection<ActivitySeine> activitySeine) {
        // Snapshot of the old contents as a LinkedList so listeners get the prior list separately;
        // the new collection is kept by reference.
        Collection<ActivitySeine> oldValue = (this.activitySeine != null ? new LinkedList<ActivitySeine>(this.activitySeine) : null);
        fireOnPreWrite("activitySeine", oldValue, activitySeine);
        this.activitySeine = activitySeine;
        fireOnPostWrite("activitySeine", oldValue, activitySeine);
    }

    @Override
    public void removeActivitySeine(ActivitySeine activitySeine) {
        // Fires before the check, so listeners receive it even when the element is absent and the
        // call throws.
        fireOnPreWrite("activitySeine", activitySeine, null);
        // Collection remove drops one matching occurrence, so an activity added twice is still
        // present once afterwards.
        if (this.activitySeine == null || !this.activitySeine.remove(activitySeine)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Adds one back to report the size before removal, matching add: removing from three
        // reports 3.
        fireOnPostWrite("activitySeine", this.activitySeine.size() + 1, activitySeine, null);
    }

    @Override
    public void clearActivitySeine() {
        if (this.activitySeine == null) {
            return;
        }
        // The copy is required because clear empties the live list in place; pre-write gets that
        // list before emptying, post-write the same instance after.
        Collection<ActivitySeine> oldValue = new LinkedList<ActivitySeine>(this.activitySeine);
        fireOnPreWrite("activitySeine", oldValue, this.activitySeine);
        this.activitySeine.clear();
        fireOnPostWrite("activitySeine", oldValue, this.activitySeine);
    }

    @Override
    public Collection<ActivitySeine> getActivitySeine() {
        // Returns the live list or null, with no read events, unlike the scalar getters.
        return this.activitySeine;
    }

    @Override
    public int sizeActivitySeine() {
        // A null list counts as 0, so isActivitySeineEmpty is true both before any add and after
        // clear.
        return activitySeine == null ? 0 : activitySeine.size();
    }

    @Override
    public boolean isActivitySeineEmpty() {
        return sizeActivitySeine() == 0;
    }

    @Override
    public boolean containsActivitySeine(ActivitySeine activitySeine) {
        return this.activitySeine != null && this.activitySeine.contains(activitySeine);
    }
}
