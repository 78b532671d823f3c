/*
 * Holds a branchline's state: nullable scalar fields, references to referential types, and two
 * child collections of Tdr and CatchLongline. Every scalar setter reads the old value, fires a
 * pre-write event, assigns, and then fires a post-write event. Every scalar getter wraps the read
 * in pre-read and post-read events. The collection methods keep each child's back-reference in
 * step through setBranchline and fire only write events, so getTdr and getCatchLongline return the
 * live collection with no read events. accept walks every field for a TopiaEntityVisitor, starting
 * with the superclass fields.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Branchline} and their accessors, which fire the read and write events.
 */
public abstract class BranchlineAbstract extends CommentableEntityImpl implements Branchline {

    /**
     * Serialization version; a mismatch with a stored stream makes Java refuse to deserialize
     * older instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Scalar fields use wrapper types, so null means never set and stays distinct from zero or
     * false.
     */
    protected Integer settingIdentifier;

    protected Integer haulingIdentifier;

    protected Boolean depthRecorder;

    protected Boolean timer;

    protected Long timeSinceContact;

    protected Integer hookOffset;

    protected Float branchlineLength;

    protected Boolean weightedSwivel;

    /**
     * The getter returns this same Date object, so a caller who mutates it changes the entity
     * without any write event.
     */
    protected Date timerTimeOnBoard;

    protected Boolean weightedSnap;

    protected Float swivelWeight;

    protected Float snapWeight;

    protected Float tracelineLength;

    protected Boolean hookLost;

    protected Boolean traceCutOff;

    protected HookType hookType;

    /**
     * Child Tdr entities. The field stays null until addTdr or setTdr assigns it, which is why
     * every reader below checks for null. addTdr creates a LinkedList, which keeps insertion order
     * and accepts the same Tdr twice.
     */
    protected Collection<Tdr> tdr;

    /**
     * Child catches, handled like tdr: null until the first add or set, with a LinkedList created
     * on demand.
     */
    protected Collection<CatchLongline> catchLongline;

    protected BaitType baitType;

    protected LineType topType;

    protected LineType tracelineType;

    protected BaitSettingStatus baitSettingStatus;

    protected BaitHaulingStatus baitHaulingStatus;

    protected HookSize hookSize;

    /**
     * The field walk sits between start and end so the visitor receives this entity as one unit.
     * accept0 holds the walk itself and calls super first, as subclasses extending it would.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited fields are visited first, then this class's fields in declaration order.
        super.accept0(visitor);
        visitor.visit(this, "settingIdentifier", Integer.class, settingIdentifier);
        visitor.visit(this, "haulingIdentifier", Integer.class, haulingIdentifier);
        visitor.visit(this, "depthRecorder", Boolean.class, depthRecorder);
        visitor.visit(this, "timer", Boolean.class, timer);
        visitor.visit(this, "timeSinceContact", Long.class, timeSinceContact);
        visitor.visit(this, "hookOffset", Integer.class, hookOffset);
        visitor.visit(this, "branchlineLength", Float.class, branchlineLength);
        visitor.visit(this, "weightedSwivel", Boolean.class, weightedSwivel);
        visitor.visit(this, "timerTimeOnBoard", Date.class, timerTimeOnBoard);
        visitor.visit(this, "weightedSnap", Boolean.class, weightedSnap);
        visitor.visit(this, "swivelWeight", Float.class, swivelWeight);
        visitor.visit(this, "snapWeight", Float.class, snapWeight);
        visitor.visit(this, "tracelineLength", Float.class, tracelineLength);
        visitor.visit(this, "hookLost", Boolean.class, hookLost);
        visitor.visit(this, "traceCutOff", Boolean.class, traceCutOff);
        visitor.visit(this, "hookType", HookType.class, hookType);
        // Collection fields pass both the collection type and the element type, and the value
        // passed may be null.
        visitor.visit(this, "tdr", Collection.class, Tdr.class, tdr);
        visitor.visit(this, "catchLongline", Collection.class, CatchLongline.class, catchLongline);
        visitor.visit(this, "baitType", BaitType.class, baitType);
        visitor.visit(this, "topType", LineType.class, topType);
        visitor.visit(this, "tracelineType", LineType.class, tracelineType);
        visitor.visit(this, "baitSettingStatus", BaitSettingStatus.class, baitSettingStatus);
        visitor.visit(this, "baitHaulingStatus", BaitHaulingStatus.class, baitHaulingStatus);
        visitor.visit(this, "hookSize", HookSize.class, hookSize);
    }

    /**
     * The old value is read before the pre-write event so both events get the same pair. For
     * example, changing 3 to 5 fires (3, 5) before the assignment and again after it.
     */
    @Override
    public void setSettingIdentifier(Integer settingIdentifier) {
        Integer oldValue = this.settingIdentifier;
        fireOnPreWrite("settingIdentifier", oldValue, settingIdentifier);
        this.settingIdentifier = settingIdentifier;
        fireOnPostWrite("settingIdentifier", oldValue, settingIdentifier);
    }

    /**
     * The value is copied to result between the two read events, and that copy is what is
     * returned.
     */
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
    public void setDepthRecorder(Boolean depthRecorder) {
        Boolean oldValue = this.depthRecorder;
        fireOnPreWrite("depthRecorder", oldValue, depthRecorder);
        this.depthRecorder = depthRecorder;
        fireOnPostWrite("depthRecorder", oldValue, depthRecorder);
    }

    @Override
    public Boolean getDepthRecorder() {
        fireOnPreRead("depthRecorder", depthRecorder);
        Boolean result = depthRecorder;
        fireOnPostRead("depthRecorder", depthRecorder);
        return result;
    }

    @Override
    public void setTimer(Boolean timer) {
        Boolean oldValue = this.timer;
        fireOnPreWrite("timer", oldValue, timer);
        this.timer = timer;
        fireOnPostWrite("timer", oldValue, timer);
    }

    @Override
    public Boolean getTimer() {
        fireOnPreRead("timer", timer);
        Boolean result = timer;
        fireOnPostRead("timer", timer);
        return result;
    }

    @Override
    public void setTimeSinceContact(Long timeSinceContact) {
        Long oldValue = this.timeSinceContact;
        fireOnPreWrite("timeSinceContact", oldValue, timeSinceContact);
        this.timeSinceContact = timeSinceContact;
        fireOnPostWrite("timeSinceContact", oldValue, timeSinceContact);
    }

    @Override
    public Long getTimeSinceContact() {
        fireOnPreRead("timeSinceContact", timeSinceContact);
        Long result = timeSinceContact;
        fireOnPostRead("timeSinceContact", timeSinceContact);
        return result;
    }

    /**
     * Setters do no validation: negative, zero or null values are stored exactly as given.
     */
    @Override
    public void setHookOffset(Integer hookOffset) {
        Integer oldValue = this.hookOffset;
        fireOnPreWrite("hookOffset", oldValue, hookOffset);
        this.hookOffset = hookOffset;
        fireOnPostWrite("hookOffset", oldValue, hookOffset);
    }

    @Override
    public Integer getHookOffset() {
        fireOnPreRead("hookOffset", hookOffset);
        Integer result = hookOffset;
        fireOnPostRead("hookOffset", hookOffset);
        return result;
    }

    @Override
    public void setBranchlineLength(Float branchlineLength) {
        Float oldValue = this.branchlineLength;
        fireOnPreWrite("branchlineLength", oldValue, branchlineLength);
        this.branchlineLength = branchlineLength;
        fireOnPostWrite("branchlineLength", oldValue, branchlineLength);
    }

    @Override
    public Float getBranchlineLength() {
        fireOnPreRead("branchlineLength", branchlineLength);
        Float result = branchlineLength;
        fireOnPostRead("branchlineLength", branchlineLength);
        return result;
    }

    @Override
    public void setWeightedSwivel(Boolean weightedSwivel) {
        Boolean oldValue = this.weightedSwivel;
        fireOnPreWrite("weightedSwivel", oldValue, weightedSwivel);
        this.weightedSwivel = weightedSwivel;
        fireOnPostWrite("weightedSwivel", oldValue, weightedSwivel);
    }

    @Override
    public Boolean getWeightedSwivel() {
        fireOnPreRead("weightedSwivel", weightedSwivel);
        Boolean result = weightedSwivel;
        fireOnPostRead("weightedSwivel", weightedSwivel);
        return result;
    }

    @Override
    public void setTimerTimeOnBoard(Date timerTimeOnBoard) {
        Date oldValue = this.timerTimeOnBoard;
        fireOnPreWrite("timerTimeOnBoard", oldValue, timerTimeOnBoard);
        this.timerTimeOnBoard = timerTimeOnBoard;
        fireOnPostWrite("timerTimeOnBoard", oldValue, timerTimeOnBoard);
    }

    @Override
    public Date getTimerTimeOnBoard() {
        fireOnPreRead("timerTimeOnBoard", timerTimeOnBoard);
        Date result = timerTimeOnBoard;
        fireOnPostRead("timerTimeOnBoard", timerTimeOnBoard);
        return result;
    }

    @Override
    public void setWeightedSnap(Boolean weightedSnap) {
        Boolean oldValue = this.weightedSnap;
        fireOnPreWrite("weightedSnap", oldValue, weightedSnap);
        this.weightedSnap = weightedSnap;
        fireOnPostWrite("weightedSnap", oldValue, weightedSnap);
    }

    @Override
    public Boolean getWeightedSnap() {
        fireOnPreRead("weightedSnap", weightedSnap);
        Boolean result = weightedSnap;
        fireOnPostRead("weightedSnap", weightedSnap);
        return result;
    }

    @Override
    public void setSwivelWeight(Float swivelWeight) {
        Float oldValue = this.swivelWeight;
        fireOnPreWrite("swivelWeight", oldValue, swivelWeight);
        this.swivelWeight = swivelWeight;
        fireOnPostWrite("swivelWeight", oldValue, swivelWeight);
    }

    @Override
    public Float getSwivelWeight() {
        fireOnPreRead("swivelWeight", swivelWeight);
        Float result = swivelWeight;
        fireOnPostRead("swivelWeight", swivelWeight);
        return result;
    }

    @Override
    public void setSnapWeight(Float snapWeight) {
        Float oldValue = this.snapWeight;
        fireOnPreWrite("snapWeight", oldValue, snapWeight);
        this.snapWeight = snapWeight;
        fireOnPostWrite("snapWeight", oldValue, snapWeight);
    }

    @Override
    public Float getSnapWeight() {
        fireOnPreRead("snapWeight", snapWeight);
        Float result = snapWeight;
        fireOnPostRead("snapWeight", snapWeight);
        return result;
    }

    @Override
    public void setTracelineLength(Float tracelineLength) {
        Float oldValue = this.tracelineLength;
        fireOnPreWrite("tracelineLength", oldValue, tracelineLength);
        this.tracelineLength = tracelineLength;
        fireOnPostWrite("tracelineLength", oldValue, tracelineLength);
    }

    @Override
    public Float getTracelineLength() {
        fireOnPreRead("tracelineLength", tracelineLength);
        Float result = tracelineLength;
        fireOnPostRead("tracelineLength", tracelineLength);
        return result;
    }

    @Override
    public void setHookLost(Boolean hookLost) {
        Boolean oldValue = this.hookLost;
        fireOnPreWrite("hookLost", oldValue, hookLost);
        this.hookLost = hookLost;
        fireOnPostWrite("hookLost", oldValue, hookLost);
    }

    @Override
    public Boolean getHookLost() {
        fireOnPreRead("hookLost", hookLost);
        Boolean result = hookLost;
        fireOnPostRead("hookLost", hookLost);
        return result;
    }

    @Override
    public void setTraceCutOff(Boolean traceCutOff) {
        Boolean oldValue = this.traceCutOff;
        fireOnPreWrite("traceCutOff", oldValue, traceCutOff);
        this.traceCutOff = traceCutOff;
        fireOnPostWrite("traceCutOff", oldValue, traceCutOff);
    }

    @Override
    public Boolean getTraceCutOff() {
        fireOnPreRead("traceCutOff", traceCutOff);
        Boolean result = traceCutOff;
        fireOnPostRead("traceCutOff", traceCutOff);
        return result;
    }

    @Override
    public void setHookType(HookType hookType) {
        HookType oldValue = this.hookType;
        fireOnPreWrite("hookType", oldValue, hookType);
        this.hookType = hookType;
        fireOnPostWrite("hookType", oldValue, hookType);
    }

    @Override
    public HookType getHookType() {
        fireOnPreRead("hookType", hookType);
        HookType result = hookType;
        fireOnPostRead("hookType", hookType);
        return result;
    }

    /**
     * Fires pre-write with null as the old value, creates the list if needed, points the child at
     * this branchline, appends it, and then fires post-write with the size after adding. For
     * example, adding to two children reports 3. A null tdr throws NullPointerException at
     * setBranchline after the pre-write event has already fired. A Tdr already present is stored a
     * second time.
     */
    @Override
    public void addTdr(Tdr tdr) {
        fireOnPreWrite("tdr", null, tdr);
        if (this.tdr == null) {
            this.tdr = new LinkedList<Tdr>();
        }
        tdr.setBranchline(this);
        this.tdr.add(tdr);
        fireOnPostWrite("tdr", this.tdr.size(), null, tdr);
    }

    /**
     * A null iterable is ignored. Otherwise each item goes through addTdr in turn, so each one
     * fires its own pair of events and gets its back-reference set.
     */
    @Override
    public void addAllTdr(Iterable<Tdr> tdr) {
        if (tdr == null) {
            return;
        }
        for (Tdr item : tdr) {
            addTdr(item);
        }
    }

    /**
     * The old contents are copied before assignment, so listeners get a snapshot separate from the
     * new collection; a null field stays null. The given collection is stored as is, and unlike
     * addTdr no element's branchline is set or cleared.
     */
    @Override
    public void setTdr(Collection<Tdr> tdr) {
        Collection<Tdr> oldValue = (this.tdr != null ? new LinkedList<Tdr>(this.tdr) : null);
        fireOnPreWrite("tdr", oldValue, tdr);
        this.tdr = tdr;
        fireOnPostWrite("tdr", oldValue, tdr);
    }

    /**
     * The pre-write event fires before the membership check, so it is sent even when the call then
     * throws IllegalArgumentException for a null list or an absent element. Collection.remove
     * drops only the first matching occurrence. Post-write gets size()+1, the count before
     * removal; for example, removing from three children reports 3.
     */
    @Override
    public void removeTdr(Tdr tdr) {
        fireOnPreWrite("tdr", tdr, null);
        if (this.tdr == null || !this.tdr.remove(tdr)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        tdr.setBranchline(null);
        fireOnPostWrite("tdr", this.tdr.size() + 1, tdr, null);
    }

    /**
     * A null collection returns without any event. Back-references are nulled before the pre-write
     * event. The snapshot is needed because clear empties the very collection passed as the new
     * value, so post-write sees the old elements in oldValue and an empty this.tdr.
     */
    @Override
    public void clearTdr() {
        if (this.tdr == null) {
            return;
        }
        for (Tdr item : this.tdr) {
            item.setBranchline(null);
        }
        Collection<Tdr> oldValue = new LinkedList<Tdr>(this.tdr);
        fireOnPreWrite("tdr", oldValue, this.tdr);
        this.tdr.clear();
        fireOnPostWrite("tdr", oldValue, this.tdr);
    }

    /**
     * Returns the live collection, possibly null, without read events. Changes made through it
     * bypass the write events and the back-references.
     */
    @Override
    public Collection<Tdr> getTdr() {
        return this.tdr;
    }

    /**
     * A null collection counts as zero, so isTdrEmpty is true both before the first add and after
     * clearTdr.
     */
    @Override
    public int sizeTdr() {
        return tdr == null ? 0 : tdr.size();
    }

    @Override
    public boolean isTdrEmpty() {
        return sizeTdr() == 0;
    }

    /**
     * False while the collection has never been created; otherwise membership follows the
     * elements' equals.
     */
    @Override
    public boolean containsTdr(Tdr tdr) {
        return this.tdr != null && this.tdr.contains(tdr);
    }

    /**
     * Same steps as addTdr: pre-write, list created on demand, back-reference, append, then
     * post-write with the new size.
     */
    @Override
    public void addCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", null, catchLongline);
        if (this.catchLongline == null) {
            this.catchLongline = new LinkedList<CatchLongline>();
        }
        catchLongline.setBranchline(this);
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

    /**
     * Old contents are snapshotted as in setTdr, and elements of the new collection keep whatever
     * branchline they already had.
     */
    @Override
    public void setCatchLongline(Collection<CatchLongline> catchLongline) {
        Collection<CatchLongline> oldValue = (this.catchLongline != null ? new LinkedList<CatchLongline>(this.catchLongline) : null);
        fireOnPreWrite("catchLongline", oldValue, catchLongline);
        this.catchLongline = catchLongline;
        fireOnPostWrite("catchLongline", oldValue, catchLongline);
    }

    /**
     * Pre-write fires before the check. A null list or an absent element throws
     * IllegalArgumentException, and post-write reports the size before removal.
     */
    @Override
    public void removeCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", catchLongline, null);
        if (this.catchLongline == null || !this.catchLongline.remove(catchLongline)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        catchLongline.setBranchline(null);
        fireOnPostWrite("catchLongline", this.catchLongline.size() + 1, catchLongline, null);
    }

    /**
     * Detaches every catch before firing events and then empties the collection in place, while
     * oldValue keeps the removed catches.
     */
    @Override
    public void clearCatchLongline() {
        if (this.catchLongline == null) {
            return;
        }
        for (CatchLongline item : this.catchLongline) {
            item.setBranchline(null);
        }
        Collection<CatchLongline> oldValue = new LinkedList<CatchLongline>(this.catchLongline);
        fireOnPreWrite("catchLongline", oldValue, this.catchLongline);
        this.catchLongline.clear();
        fireOnPostWrite("catchLongline", oldValue, this.catchLongline);
    }

    /**
     * Live, possibly null collection, returned without read events.
     */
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

    /**
     * Referential setters follow the scalar pattern. Passing null clears the reference and still
     * fires both write events, with the previous value as the old one.
     */
    @Override
    public void setBaitType(BaitType baitType) {
        BaitType oldValue = this.baitType;
        fireOnPreWrite("baitType", oldValue, baitType);
        this.baitType = baitType;
        fireOnPostWrite("baitType", oldValue, baitType);
    }

    @Override
    public BaitType getBaitType() {
        fireOnPreRead("baitType", baitType);
        BaitType result = baitType;
        fireOnPostRead("baitType", baitType);
        return result;
    }

    /**
     * topType and tracelineType share the LineType type but are stored and evented independently.
     */
    @Override
    public void setTopType(LineType topType) {
        LineType oldValue = this.topType;
        fireOnPreWrite("topType", oldValue, topType);
        this.topType = topType;
        fireOnPostWrite("topType", oldValue, topType);
    }

    @Override
    public LineType getTopType() {
        fireOnPreRead("topType", topType);
        LineType result = topType;
        fireOnPostRead("topType", topType);
        return result;
    }

    @Override
    public void setTracelineType(LineType tracelineType) {
        LineType oldValue = this.tracelineType;
        fireOnPreWrite("tracelineType", oldValue, tracelineType);
        this.tracelineType = tracelineType;
        fireOnPostWrite("tracelineType", oldValue, tracelineType);
    }

    @Override
    public LineType getTracelineType() {
        fireOnPreRead("tracelineType", tracelineType);
        LineType result = tracelineType;
        fireOnPostRead("tracelineType", tracelineType);
        return result;
    }

    @Override
    public void setBaitSettingStatus(BaitSettingStatus baitSettingStatus) {
        BaitSettingStatus oldValue = this.baitSettingStatus;
        fireOnPreWrite("baitSettingStatus", oldValue, baitSettingStatus);
        this.baitSettingStatus = baitSettingStatus;
        fireOnPostWrite("baitSettingStatus", oldValue, baitSettingStatus);
    }

    @Override
    public BaitSettingStatus getBaitSettingStatus() {
        fireOnPreRead("baitSettingStatus", baitSettingStatus);
        BaitSettingStatus result = baitSettingStatus;
        fireOnPostRead("baitSettingStatus", baitSettingStatus);
        return result;
    }

    @Override
    public void setBaitHaulingStatus(BaitHaulingStatus baitHaulingStatus) {
        BaitHaulingStatus oldValue = this.baitHaulingStatus;
        fireOnPreWrite("baitHaulingStatus", oldValue, baitHaulingStatus);
        this.baitHaulingStatus = baitHaulingStatus;
        fireOnPostWrite("baitHaulingStatus", oldValue, baitHaulingStatus);
    }

    @Override
    public BaitHaulingStatus getBaitHaulingStatus() {
        fireOnPreRead("baitHaulingStatus", baitHaulingStatus);
        BaitHaulingStatus result = baitHaulingStatus;
        fireOnPostRead("baitHaulingStatus", baitHaulingStatus);
        return result;
    }

    /**
     * Like every other accessor here, it stores and returns the value with no validation.
     */
    @Override
    public void setHookSize(HookSize hookSize) {
        HookSize oldValue = this.hookSize;
        fireOnPreWrite("hookSize", oldValue, hookSize);
        this.hookSize = hookSize;
        fireOnPostWrite("hookSize", oldValue, hookSize);
    }

    @Override
    public HookSize getHookSize() {
        fireOnPreRead("hookSize", hookSize);
        HookSize result = hookSize;
        fireOnPostRead("hookSize", hookSize);
        return result;
    }
}
