/*
 * Stores the Basket values and reports every change to listeners through pre-write and post-write
 * events, and every scalar read through read events. The four collections start as null and become
 * a LinkedList on the first add. add, remove and clear fire events carrying a count taken from the
 * collection size. set replaces the whole collection and reports a copy of its previous contents.
 * For CatchLongline and Tdr items the basket also keeps the child's basket reference in step,
 * setting it on add and clearing it on remove or clear; branchlines and TdrRecord items get no
 * such reference.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Basket} and their accessors, which fire the read and write events.
 */
public abstract class BasketAbstract extends ObserveDataEntityImpl implements Basket {

    private static final long serialVersionUID = 1L;

    protected Integer settingIdentifier;

    protected Integer haulingIdentifier;

    protected Float floatline1Length;

    protected Float floatline2Length;

    /**
     * The collection fields stay null until the first add or set; size, the empty test, contains
     * and clear guard against that null, while the getters return it as is.
     */
    protected Collection<Branchline> branchline;

    protected Collection<CatchLongline> catchLongline;

    protected Collection<Tdr> tdr;

    protected Collection<TdrRecord> tdrRecord;

    /**
     * start and end bracket accept0, so the visitor sees all scalar and collection properties of
     * one basket between them.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Collections are visited with the element class passed alongside Collection.class, after the
     * inherited properties visited by super.accept0.
     */
    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "settingIdentifier", Integer.class, settingIdentifier);
        visitor.visit(this, "haulingIdentifier", Integer.class, haulingIdentifier);
        visitor.visit(this, "floatline1Length", Float.class, floatline1Length);
        visitor.visit(this, "floatline2Length", Float.class, floatline2Length);
        visitor.visit(this, "branchline", Collection.class, Branchline.class, branchline);
        visitor.visit(this, "catchLongline", Collection.class, CatchLongline.class, catchLongline);
        visitor.visit(this, "tdr", Collection.class, Tdr.class, tdr);
        visitor.visit(this, "tdrRecord", Collection.class, TdrRecord.class, tdrRecord);
    }

    @Override
    public void setSettingIdentifier(Integer settingIdentifier) {
        // The old value is taken before assignment so both events carry it, and pre-write
        // listeners still see the field unchanged.
        Integer oldValue = this.settingIdentifier;
        fireOnPreWrite("settingIdentifier", oldValue, settingIdentifier);
        this.settingIdentifier = settingIdentifier;
        fireOnPostWrite("settingIdentifier", oldValue, settingIdentifier);
    }

    @Override
    public Integer getSettingIdentifier() {
        fireOnPreRead("settingIdentifier", settingIdentifier);
        Integer result = settingIdentifier;
        fireOnPostRead("settingIdentifier", settingIdentifier);
        return result;
    }

    @Override
    public void setHaulingIdentifier(Integer haulingIdentifier) {
        Integer oldValue = this.haulingIdentifier;
        fireOnPreWrite("haulingIdentifier", oldValue, haulingIdentifier);
        this.haulingIdentifier = haulingIdentifier;
        fireOnPostWrite("haulingIdentifier", oldValue, haulingIdentifier);
    }

    @Override
    public Integer getHaulingIdentifier() {
        fireOnPreRead("haulingIdentifier", haulingIdentifier);
        Integer result = haulingIdentifier;
        fireOnPostRead("haulingIdentifier", haulingIdentifier);
        return result;
    }

    @Override
    public void setFloatline1Length(Float floatline1Length) {
        Float oldValue = this.floatline1Length;
        fireOnPreWrite("floatline1Length", oldValue, floatline1Length);
        this.floatline1Length = floatline1Length;
        fireOnPostWrite("floatline1Length", oldValue, floatline1Length);
    }

    @Override
    public Float getFloatline1Length() {
        fireOnPreRead("floatline1Length", floatline1Length);
        Float result = floatline1Length;
        fireOnPostRead("floatline1Length", floatline1Length);
        return result;
    }

    @Override
    public void setFloatline2Length(Float floatline2Length) {
        Float oldValue = this.floatline2Length;
        fireOnPreWrite("floatline2Length", oldValue, floatline2Length);
        this.floatline2Length = floatline2Length;
        fireOnPostWrite("floatline2Length", oldValue, floatline2Length);
    }

    @Override
    public Float getFloatline2Length() {
        fireOnPreRead("floatline2Length", floatline2Length);
        Float result = floatline2Length;
        fireOnPostRead("floatline2Length", floatline2Length);
        return result;
    }

    @Override
    public void addBranchline(Branchline branchline) {
        // The pre-write event fires before the collection exists, with null as the old value and
        // the item as the new value.
        fireOnPreWrite("branchline", null, branchline);
        if (this.branchline == null) {
            // Lazy creation: the first add on a fresh basket turns the null field into an empty
            // LinkedList, which keeps insertion order and accepts the same item twice.
            this.branchline = new LinkedList<Branchline>();
        }
        this.branchline.add(branchline);
        // The count passed is the size after adding; for example, adding to a basket holding two
        // branchlines reports 3.
        fireOnPostWrite("branchline", this.branchline.size(), null, branchline);
    }

    @Override
    public void addAllBranchline(Iterable<Branchline> branchline) {
        // A null iterable is ignored; each item goes through addBranchline, so one pair of events
        // fires per item rather than one pair for the batch.
        if (branchline == null) {
            return;
        }
        for (Branchline item : branchline) {
            addBranchline(item);
        }
    }

    @Override
    public void setBranchline(Collection<Branchline> branchline) {
        // The previous contents are copied before replacement, so the events still report the old
        // elements even after the field is overwritten; the new collection is stored as given and
        // may be null.
        Collection<Branchline> oldValue = (this.branchline != null ? new LinkedList<Branchline>(this.branchline) : null);
        fireOnPreWrite("branchline", oldValue, branchline);
        this.branchline = branchline;
        fireOnPostWrite("branchline", oldValue, branchline);
    }

    @Override
    public void removeBranchline(Branchline branchline) {
        // The pre-write event fires before the membership check, so it is sent even when the
        // removal then ends in IllegalArgumentException.
        fireOnPreWrite("branchline", branchline, null);
        // A null collection and an absent item both throw; Collection.remove drops only the first
        // equal element, so an item added twice must be removed twice.
        if (this.branchline == null || !this.branchline.remove(branchline)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 gives back the size before removal; removing one of three branchlines leaves
        // 2 and reports 3.
        fireOnPostWrite("branchline", this.branchline.size() + 1, branchline, null);
    }

    @Override
    public void clearBranchline() {
        // Clearing a never-filled collection returns at once and fires no event; otherwise the
        // same instance is emptied, not replaced, so callers holding it see it empty.
        if (this.branchline == null) {
            return;
        }
        // The copy is what listeners get as the old value; without it the old and new values would
        // both be the emptied collection once clear() has run.
        Collection<Branchline> oldValue = new LinkedList<Branchline>(this.branchline);
        fireOnPreWrite("branchline", oldValue, this.branchline);
        this.branchline.clear();
        fireOnPostWrite("branchline", oldValue, this.branchline);
    }

    @Override
    public Collection<Branchline> getBranchline() {
        return this.branchline;
    }

    @Override
    public int sizeBranchline() {
        return branchline == null ? 0 : branchline.size();
    }

    @Override
    public boolean isBranchlineEmpty() {
        return sizeBranchline() == 0;
    }

    @Override
    public boolean containsBranchline(Branchline branchline) {
        return this.branchline != null && this.branchline.contains(branchline);
    }

    @Override
    public void addCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", null, catchLongline);
        if (this.catchLongline == null) {
            this.catchLongline = new LinkedList<CatchLongline>();
        }
        // The catch is pointed back at this basket before it is stored, so the two sides of the
        // link stay in step; this requires a non-null catch.
        catchLongline.setBasket(this);
        this.catchLongline.add(catchLongline);
        fireOnPostWrite("catchLongline", this.catchLongline.size(), null, catchLongline);
    }

    @Override
    public void addAllCatchLongline(Iterable<CatchLongline> catchLongline) {
        if (catchLongline == null) {
            return;
        }
        for (CatchLongline item : catchLongline) {
            addCatchLongline(item);
        }
    }

    @Override
    public void setCatchLongline(Collection<CatchLongline> catchLongline) {
        // Unlike add, remove and clear, set leaves setBasket untouched on both the old and the new
        // catches.
        Collection<CatchLongline> oldValue = (this.catchLongline != null ? new LinkedList<CatchLongline>(this.catchLongline) : null);
        fireOnPreWrite("catchLongline", oldValue, catchLongline);
        this.catchLongline = catchLongline;
        fireOnPostWrite("catchLongline", oldValue, catchLongline);
    }

    @Override
    public void removeCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", catchLongline, null);
        if (this.catchLongline == null || !this.catchLongline.remove(catchLongline)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // The back-reference is cleared only after a successful removal, so a failed remove leaves
        // the catch attached to this basket.
        catchLongline.setBasket(null);
        fireOnPostWrite("catchLongline", this.catchLongline.size() + 1, catchLongline, null);
    }

    @Override
    public void clearCatchLongline() {
        if (this.catchLongline == null) {
            return;
        }
        // Every catch is detached before the snapshot and the events, so pre-write listeners
        // already see catches whose basket is null.
        for (CatchLongline item : this.catchLongline) {
            item.setBasket(null);
        }
        Collection<CatchLongline> oldValue = new LinkedList<CatchLongline>(this.catchLongline);
        fireOnPreWrite("catchLongline", oldValue, this.catchLongline);
        this.catchLongline.clear();
        fireOnPostWrite("catchLongline", oldValue, this.catchLongline);
    }

    @Override
    public Collection<CatchLongline> getCatchLongline() {
        return this.catchLongline;
    }

    @Override
    public int sizeCatchLongline() {
        return catchLongline == null ? 0 : catchLongline.size();
    }

    @Override
    public boolean isCatchLonglineEmpty() {
        return sizeCatchLongline() == 0;
    }

    @Override
    public boolean containsCatchLongline(CatchLongline catchLongline) {
        return this.catchLongline != null && this.catchLongline.contains(catchLongline);
    }

    @Override
    public void addTdr(Tdr tdr) {
        fireOnPreWrite("tdr", null, tdr);
        if (this.tdr == null) {
            this.tdr = new LinkedList<Tdr>();
        }
        // As with catches, each Tdr is pointed at this basket before being stored.
        tdr.setBasket(this);
        this.tdr.add(tdr);
        fireOnPostWrite("tdr", this.tdr.size(), null, tdr);
    }

    @Override
    public void addAllTdr(Iterable<Tdr> tdr) {
        if (tdr == null) {
            return;
        }
        for (Tdr item : tdr) {
            addTdr(item);
        }
    }

    @Override
    public void setTdr(Collection<Tdr> tdr) {
        Collection<Tdr> oldValue = (this.tdr != null ? new LinkedList<Tdr>(this.tdr) : null);
        fireOnPreWrite("tdr", oldValue, tdr);
        this.tdr = tdr;
        fireOnPostWrite("tdr", oldValue, tdr);
    }

    @Override
    public void removeTdr(Tdr tdr) {
        fireOnPreWrite("tdr", tdr, null);
        if (this.tdr == null || !this.tdr.remove(tdr)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Reached only after a successful removal, so a Tdr that was not in the list keeps its
        // basket.
        tdr.setBasket(null);
        fireOnPostWrite("tdr", this.tdr.size() + 1, tdr, null);
    }

    @Override
    public void clearTdr() {
        if (this.tdr == null) {
            return;
        }
        // Tdr items are detached before the events fire, in the same order as in
        // clearCatchLongline.
        for (Tdr item : this.tdr) {
            item.setBasket(null);
        }
        Collection<Tdr> oldValue = new LinkedList<Tdr>(this.tdr);
        fireOnPreWrite("tdr", oldValue, this.tdr);
        this.tdr.clear();
        fireOnPostWrite("tdr", oldValue, this.tdr);
    }

    @Override
    public Collection<Tdr> getTdr() {
        return this.tdr;
    }

    @Override
    public int sizeTdr() {
        return tdr == null ? 0 : tdr.size();
    }

    @Override
    public boolean isTdrEmpty() {
        return sizeTdr() == 0;
    }

    @Override
    public boolean containsTdr(Tdr tdr) {
        return this.tdr != null && this.tdr.contains(tdr);
    }

    @Override
    public void addTdrRecord(TdrRecord tdrRecord) {
        fireOnPreWrite("tdrRecord", null, tdrRecord);
        if (this.tdrRecord == null) {
            this.tdrRecord = new LinkedList<TdrRecord>();
        }
        // TdrRecord items are stored without any back-reference, in the same way as branchlines.
        this.tdrRecord.add(tdrRecord);
        fireOnPostWrite("tdrRecord", this.tdrRecord.size(), null, tdrRecord);
    }

    @Override
    public void addAllTdrRecord(Iterable<TdrRecord> tdrRecord) {
        if (tdrRecord == null) {
            return;
        }
        for (TdrRecord item : tdrRecord) {
            addTdrRecord(item);
        }
    }

    @Override
    public void setTdrRecord(Collection<TdrRecord> tdrRecord) {
        Collection<TdrRecord> oldValue = (this.tdrRecord != null ? new LinkedList<TdrRecord>(this.tdrRecord) : null);
        fireOnPreWrite("tdrRecord", oldValue, tdrRecord);
        this.tdrRecord = tdrRecord;
        fireOnPostWrite("tdrRecord", oldValue, tdrRecord);
    }

    @Override
    public void removeTdrRecord(TdrRecord tdrRecord) {
        fireOnPreWrite("tdrRecord", tdrRecord, null);
        if (this.tdrRecord == null || !this.tdrRecord.remove(tdrRecord)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // As for the other collections, the reported count is the size before removal.
        fireOnPostWrite("tdrRecord", this.tdrRecord.size() + 1, tdrRecord, null);
    }

    @Override
    public void clearTdrRecord() {
        if (this.tdrRecord == null) {
            return;
        }
        Collection<TdrRecord> oldValue = new LinkedList<TdrRecord>(this.tdrRecord);
        fireOnPreWrite("tdrRecord", oldValue, this.tdrRecord);
        this.tdrRecord.clear();
        fireOnPostWrite("tdrRecord", oldValue, this.tdrRecord);
    }

    @Override
    public Collection<TdrRecord> getTdrRecord() {
        return this.tdrRecord;
    }

    @Override
    public int sizeTdrRecord() {
        // size, the empty test and contains all answer as for an empty collection while the field
        // is null.
        return tdrRecord == null ? 0 : tdrRecord.size();
    }

    @Override
    public boolean isTdrRecordEmpty() {
        return sizeTdrRecord() == 0;
    }

    @Override
    public boolean containsTdrRecord(TdrRecord tdrRecord) {
        return this.tdrRecord != null && this.tdrRecord.contains(tdrRecord);
    }
}
