/*
 * Declares the contract of a branchline entity that extends CommentableEntity. It holds two
 * integer identifiers, nullable Boolean flags and Float measures, a Long time since contact, a
 * Date for the timer time on board, reference values for hook, bait and line characteristics, and
 * two child collections of Tdr and CatchLongline items. Each collection gets the nine operations
 * also declared on Basket. Extending ListenableTopiaEntity lets implementations report reads and
 * writes to listeners.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Branchline; the PROPERTY_ constants name its properties.
 */
public interface Branchline extends CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_SETTING_IDENTIFIER = "settingIdentifier";

    String PROPERTY_HAULING_IDENTIFIER = "haulingIdentifier";

    String PROPERTY_DEPTH_RECORDER = "depthRecorder";

    String PROPERTY_TIMER = "timer";

    String PROPERTY_TIME_SINCE_CONTACT = "timeSinceContact";

    String PROPERTY_HOOK_OFFSET = "hookOffset";

    String PROPERTY_BRANCHLINE_LENGTH = "branchlineLength";

    String PROPERTY_WEIGHTED_SWIVEL = "weightedSwivel";

    String PROPERTY_TIMER_TIME_ON_BOARD = "timerTimeOnBoard";

    String PROPERTY_WEIGHTED_SNAP = "weightedSnap";

    String PROPERTY_SWIVEL_WEIGHT = "swivelWeight";

    String PROPERTY_SNAP_WEIGHT = "snapWeight";

    String PROPERTY_TRACELINE_LENGTH = "tracelineLength";

    String PROPERTY_HOOK_LOST = "hookLost";

    String PROPERTY_TRACE_CUT_OFF = "traceCutOff";

    String PROPERTY_HOOK_TYPE = "hookType";

    String PROPERTY_TDR = "tdr";

    String PROPERTY_CATCH_LONGLINE = "catchLongline";

    String PROPERTY_BAIT_TYPE = "baitType";

    String PROPERTY_TOP_TYPE = "topType";

    String PROPERTY_TRACELINE_TYPE = "tracelineType";

    String PROPERTY_BAIT_SETTING_STATUS = "baitSettingStatus";

    String PROPERTY_BAIT_HAULING_STATUS = "baitHaulingStatus";

    String PROPERTY_HOOK_SIZE = "hookSize";

    /**
     * Both identifiers are nullable Integer values, so an unset identifier is null rather than
     * zero.
     */
    void setSettingIdentifier(Integer settingIdentifier);

    Integer getSettingIdentifier();

    void setHaulingIdentifier(Integer haulingIdentifier);

    Integer getHaulingIdentifier();

    /**
     * The flags are Boolean wrappers with get rather than is accessors, so each has three states:
     * true, false and null for unrecorded.
     */
    void setDepthRecorder(Boolean depthRecorder);

    Boolean getDepthRecorder();

    void setTimer(Boolean timer);

    Boolean getTimer();

    void setTimeSinceContact(Long timeSinceContact);

    Long getTimeSinceContact();

    void setHookOffset(Integer hookOffset);

    Integer getHookOffset();

    void setBranchlineLength(Float branchlineLength);

    Float getBranchlineLength();

    void setWeightedSwivel(Boolean weightedSwivel);

    Boolean getWeightedSwivel();

    void setTimerTimeOnBoard(Date timerTimeOnBoard);

    Date getTimerTimeOnBoard();

    void setWeightedSnap(Boolean weightedSnap);

    Boolean getWeightedSnap();

    void setSwivelWeight(Float swivelWeight);

    Float getSwivelWeight();

    void setSnapWeight(Float snapWeight);

    Float getSnapWeight();

    void setTracelineLength(Float tracelineLength);

    Float getTracelineLength();

    void setHookLost(Boolean hookLost);

    Boolean getHookLost();

    void setTraceCutOff(Boolean traceCutOff);

    Boolean getTraceCutOff();

    void setHookType(HookType hookType);

    HookType getHookType();

    /**
     * Tdr items are also collected on Basket, where BasketAbstract.addTdr sets the Tdr's basket.
     */
    void addTdr(Tdr tdr);

    void addAllTdr(Iterable<Tdr> tdr);

    void setTdr(Collection<Tdr> tdr);

    void removeTdr(Tdr tdr);

    void clearTdr();

    Collection<Tdr> getTdr();

    int sizeTdr();

    boolean isTdrEmpty();

    boolean containsTdr(Tdr tdr);

    /**
     * CatchLongline items are likewise collected on Basket, whose add method points the catch back
     * at that basket.
     */
    void addCatchLongline(CatchLongline catchLongline);

    void addAllCatchLongline(Iterable<CatchLongline> catchLongline);

    void setCatchLongline(Collection<CatchLongline> catchLongline);

    void removeCatchLongline(CatchLongline catchLongline);

    void clearCatchLongline();

    Collection<CatchLongline> getCatchLongline();

    int sizeCatchLongline();

    boolean isCatchLonglineEmpty();

    boolean containsCatchLongline(CatchLongline catchLongline);

    void setBaitType(BaitType baitType);

    BaitType getBaitType();

    /**
     * topType and tracelineType share the LineType reference type, so only the property name tells
     * the two apart.
     */
    void setTopType(LineType topType);

    LineType getTopType();

    void setTracelineType(LineType tracelineType);

    LineType getTracelineType();

    /**
     * The bait has separate setting and hauling status properties, whereas BaitsComposition
     * records only a setting status.
     */
    void setBaitSettingStatus(BaitSettingStatus baitSettingStatus);

    BaitSettingStatus getBaitSettingStatus();

    void setBaitHaulingStatus(BaitHaulingStatus baitHaulingStatus);

    BaitHaulingStatus getBaitHaulingStatus();

    void setHookSize(HookSize hookSize);

    HookSize getHookSize();
}
