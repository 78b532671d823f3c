/*
 * Holds what is recorded for one branchline: setting and hauling identifiers, yes/no flags,
 * lengths and weights, a time value, a timer date, and seven referential references. Comment
 * support comes from CommentableDto rather than DataDto. Every property follows one pattern: a
 * boxed or reference field, a getter returning it, and a setter that reads the old value through
 * the getter, assigns, then passes the PROPERTY_ name with the old and new values to
 * firePropertyChange. No setter checks or converts its input.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.BaitHaulingStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.BaitSettingStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.BaitTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.HookSizeDto;
import fr.caldalio.observe.services.dto.referential.longline.HookTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.LineTypeDto;

import java.util.Date;

public abstract class GeneratedBranchlineDto extends CommentableDto {

    /**
     * Part of the serialized form: changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6821302811165095508L;

    /**
     * These are the names passed to firePropertyChange. Each equals the name derived from its
     * getter, so renaming a field means changing the constant's value as well.
     */
    public static final String PROPERTY_SETTING_IDENTIFIER = "settingIdentifier";

    public static final String PROPERTY_HAULING_IDENTIFIER = "haulingIdentifier";

    public static final String PROPERTY_DEPTH_RECORDER = "depthRecorder";

    public static final String PROPERTY_TIMER = "timer";

    public static final String PROPERTY_TIME_SINCE_CONTACT = "timeSinceContact";

    public static final String PROPERTY_HOOK_OFFSET = "hookOffset";

    public static final String PROPERTY_BRANCHLINE_LENGTH = "branchlineLength";

    public static final String PROPERTY_WEIGHTED_SWIVEL = "weightedSwivel";

    public static final String PROPERTY_TIMER_TIME_ON_BOARD = "timerTimeOnBoard";

    public static final String PROPERTY_WEIGHTED_SNAP = "weightedSnap";

    public static final String PROPERTY_SWIVEL_WEIGHT = "swivelWeight";

    public static final String PROPERTY_SNAP_WEIGHT = "snapWeight";

    public static final String PROPERTY_TRACELINE_LENGTH = "tracelineLength";

    public static final String PROPERTY_HOOK_LOST = "hookLost";

    public static final String PROPERTY_TRACE_CUT_OFF = "traceCutOff";

    public static final String PROPERTY_BAIT_SETTING_STATUS = "baitSettingStatus";

    public static final String PROPERTY_HOOK_SIZE = "hookSize";

    public static final String PROPERTY_BAIT_HAULING_STATUS = "baitHaulingStatus";

    public static final String PROPERTY_HOOK_TYPE = "hookType";

    public static final String PROPERTY_TRACELINE_TYPE = "tracelineType";

    public static final String PROPERTY_TOP_TYPE = "topType";

    public static final String PROPERTY_BAIT_TYPE = "baitType";

    /**
     * The two identifiers are separate fields, so a branchline can hold one without the other.
     * Both start null.
     */
    protected Integer settingIdentifier;

    protected Integer haulingIdentifier;

    /**
     * Flags use Boolean, not boolean, so each has a third state, null. Code that unboxes one while
     * it is unset, as in if (getTimer()), throws NullPointerException.
     */
    protected Boolean depthRecorder;

    protected Boolean timer;

    /**
     * Stored as a Long and passed through unchanged. No unit or range is applied here.
     */
    protected Long timeSinceContact;

    protected Integer hookOffset;

    /**
     * The branchline and traceline lengths are separate Floats. Neither is computed from the other
     * here.
     */
    protected Float branchlineLength;

    protected Boolean weightedSwivel;

    /**
     * java.util.Date is mutable and the setter keeps the caller's instance. Changing that Date
     * later alters this field without any firePropertyChange call, so pass a fresh Date to record
     * a change.
     */
    protected Date timerTimeOnBoard;

    protected Boolean weightedSnap;

    /**
     * No range is applied: any Float, including null, zero or a negative value, is stored as
     * given.
     */
    protected Float swivelWeight;

    protected Float snapWeight;

    protected Float tracelineLength;

    /**
     * hookLost and traceCutOff are independent flags, and setting one leaves the other untouched.
     */
    protected Boolean hookLost;

    protected Boolean traceCutOff;

    protected ReferentialReference<BaitSettingStatusDto> baitSettingStatus;

    protected ReferentialReference<HookSizeDto> hookSize;

    protected ReferentialReference<BaitHaulingStatusDto> baitHaulingStatus;

    protected ReferentialReference<HookTypeDto> hookType;

    /**
     * tracelineType and topType share the type ReferentialReference<LineTypeDto>, so the compiler
     * cannot catch one passed where the other belongs. Use the matching setter.
     */
    protected ReferentialReference<LineTypeDto> tracelineType;

    protected ReferentialReference<LineTypeDto> topType;

    protected ReferentialReference<BaitTypeDto> baitType;

    public Integer getSettingIdentifier() {
        return settingIdentifier;
    }

    public void setSettingIdentifier(Integer settingIdentifier) {
        // Reading through the getter before assigning keeps the true previous value. Swapping
        // these two lines would report the new value as both old and new.
        Integer oldValue = getSettingIdentifier();
        this.settingIdentifier = settingIdentifier;
        // Fired after the field changes, so code run during this call that calls
        // getSettingIdentifier already sees the new value.
        firePropertyChange(PROPERTY_SETTING_IDENTIFIER, oldValue, settingIdentifier);
    }

    public Integer getHaulingIdentifier() {
        return haulingIdentifier;
    }

    public void setHaulingIdentifier(Integer haulingIdentifier) {
        Integer oldValue = getHaulingIdentifier();
        this.haulingIdentifier = haulingIdentifier;
        firePropertyChange(PROPERTY_HAULING_IDENTIFIER, oldValue, haulingIdentifier);
    }

    public Boolean getDepthRecorder() {
        return depthRecorder;
    }

    public void setDepthRecorder(Boolean depthRecorder) {
        // On the first call oldValue is null, since boxed fields start unset, and
        // firePropertyChange receives null as the old value.
        Boolean oldValue = getDepthRecorder();
        this.depthRecorder = depthRecorder;
        firePropertyChange(PROPERTY_DEPTH_RECORDER, oldValue, depthRecorder);
    }

    public Boolean getTimer() {
        return timer;
    }

    public void setTimer(Boolean timer) {
        // Reading through getTimer rather than the field means a subclass that overrides the
        // getter decides which old value is reported.
        Boolean oldValue = getTimer();
        this.timer = timer;
        firePropertyChange(PROPERTY_TIMER, oldValue, timer);
    }

    public Long getTimeSinceContact() {
        return timeSinceContact;
    }

    public void setTimeSinceContact(Long timeSinceContact) {
        Long oldValue = getTimeSinceContact();
        this.timeSinceContact = timeSinceContact;
        firePropertyChange(PROPERTY_TIME_SINCE_CONTACT, oldValue, timeSinceContact);
    }

    public Integer getHookOffset() {
        return hookOffset;
    }

    public void setHookOffset(Integer hookOffset) {
        Integer oldValue = getHookOffset();
        this.hookOffset = hookOffset;
        firePropertyChange(PROPERTY_HOOK_OFFSET, oldValue, hookOffset);
    }

    public Float getBranchlineLength() {
        return branchlineLength;
    }

    public void setBranchlineLength(Float branchlineLength) {
        Float oldValue = getBranchlineLength();
        this.branchlineLength = branchlineLength;
        firePropertyChange(PROPERTY_BRANCHLINE_LENGTH, oldValue, branchlineLength);
    }

    public Boolean getWeightedSwivel() {
        return weightedSwivel;
    }

    public void setWeightedSwivel(Boolean weightedSwivel) {
        Boolean oldValue = getWeightedSwivel();
        this.weightedSwivel = weightedSwivel;
        firePropertyChange(PROPERTY_WEIGHTED_SWIVEL, oldValue, weightedSwivel);
    }

    public Date getTimerTimeOnBoard() {
        return timerTimeOnBoard;
    }

    public void setTimerTimeOnBoard(Date timerTimeOnBoard) {
        // If the caller mutates the Date returned by the getter and passes that same instance
        // back, old and new are one object, so firePropertyChange sees no difference between them.
        Date oldValue = getTimerTimeOnBoard();
        this.timerTimeOnBoard = timerTimeOnBoard;
        firePropertyChange(PROPERTY_TIMER_TIME_ON_BOARD, oldValue, timerTimeOnBoard);
    }

    public Boolean getWeightedSnap() {
        return weightedSnap;
    }

    public void setWeightedSnap(Boolean weightedSnap) {
        Boolean oldValue = getWeightedSnap();
        this.weightedSnap = weightedSnap;
        firePropertyChange(PROPERTY_WEIGHTED_SNAP, oldValue, weightedSnap);
    }

    public Float getSwivelWeight() {
        return swivelWeight;
    }

    public void setSwivelWeight(Float swivelWeight) {
        Float oldValue = getSwivelWeight();
        this.swivelWeight = swivelWeight;
        firePropertyChange(PROPERTY_SWIVEL_WEIGHT, oldValue, swivelWeight);
    }

    public Float getSnapWeight() {
        return snapWeight;
    }

    public void setSnapWeight(Float snapWeight) {
        Float oldValue = getSnapWeight();
        this.snapWeight = snapWeight;
        firePropertyChange(PROPERTY_SNAP_WEIGHT, oldValue, snapWeight);
    }

    public Float getTracelineLength() {
        return tracelineLength;
    }

    public void setTracelineLength(Float tracelineLength) {
        Float oldValue = getTracelineLength();
        this.tracelineLength = tracelineLength;
        firePropertyChange(PROPERTY_TRACELINE_LENGTH, oldValue, tracelineLength);
    }

    public Boolean getHookLost() {
        return hookLost;
    }

    public void setHookLost(Boolean hookLost) {
        Boolean oldValue = getHookLost();
        this.hookLost = hookLost;
        firePropertyChange(PROPERTY_HOOK_LOST, oldValue, hookLost);
    }

    public Boolean getTraceCutOff() {
        return traceCutOff;
    }

    public void setTraceCutOff(Boolean traceCutOff) {
        Boolean oldValue = getTraceCutOff();
        this.traceCutOff = traceCutOff;
        firePropertyChange(PROPERTY_TRACE_CUT_OFF, oldValue, traceCutOff);
    }

    public ReferentialReference<BaitSettingStatusDto> getBaitSettingStatus() {
        return baitSettingStatus;
    }

    /**
     * Referential setters store the reference as given, null included. No lookup or check against
     * the referential type happens here.
     */
    public void setBaitSettingStatus(ReferentialReference<BaitSettingStatusDto> baitSettingStatus) {
        ReferentialReference<BaitSettingStatusDto> oldValue = getBaitSettingStatus();
        this.baitSettingStatus = baitSettingStatus;
        firePropertyChange(PROPERTY_BAIT_SETTING_STATUS, oldValue, baitSettingStatus);
    }

    public ReferentialReference<HookSizeDto> getHookSize() {
        return hookSize;
    }

    public void setHookSize(ReferentialReference<HookSizeDto> hookSize) {
        ReferentialReference<HookSizeDto> oldValue = getHookSize();
        this.hookSize = hookSize;
        firePropertyChange(PROPERTY_HOOK_SIZE, oldValue, hookSize);
    }

    public ReferentialReference<BaitHaulingStatusDto> getBaitHaulingStatus() {
        return baitHaulingStatus;
    }

    public void setBaitHaulingStatus(ReferentialReference<BaitHaulingStatusDto> baitHaulingStatus) {
        ReferentialReference<BaitHaulingStatusDto> oldValue = getBaitHaulingStatus();
        this.baitHaulingStatus = baitHaulingStatus;
        firePropertyChange(PROPERTY_BAIT_HAULING_STATUS, oldValue, baitHaulingStatus);
    }

    public ReferentialReference<HookTypeDto> getHookType() {
        return hookType;
    }

    public void setHookType(ReferentialReference<HookTypeDto> hookType) {
        ReferentialReference<HookTypeDto> oldValue = getHookType();
        this.hookType = hookType;
        firePropertyChange(PROPERTY_HOOK_TYPE, oldValue, hookType);
    }

    public ReferentialReference<LineTypeDto> getTracelineType() {
        return tracelineType;
    }

    public void setTracelineType(ReferentialReference<LineTypeDto> tracelineType) {
        ReferentialReference<LineTypeDto> oldValue = getTracelineType();
        // Changes only tracelineType; topType, although of the same type, stays as it was.
        this.tracelineType = tracelineType;
        firePropertyChange(PROPERTY_TRACELINE_TYPE, oldValue, tracelineType);
    }

    public ReferentialReference<LineTypeDto> getTopType() {
        return topType;
    }

    public void setTopType(ReferentialReference<LineTypeDto> topType) {
        ReferentialReference<LineTypeDto> oldValue = getTopType();
        this.topType = topType;
        firePropertyChange(PROPERTY_TOP_TYPE, oldValue, topType);
    }

    public ReferentialReference<BaitTypeDto> getBaitType() {
        return baitType;
    }

    public void setBaitType(ReferentialReference<BaitTypeDto> baitType) {
        ReferentialReference<BaitTypeDto> oldValue = getBaitType();
        // Same read, assign, fire order as every other setter. A new property needs the same order
        // and its own PROPERTY_ constant.
        this.baitType = baitType;
        firePropertyChange(PROPERTY_BAIT_TYPE, oldValue, baitType);
    }
}
