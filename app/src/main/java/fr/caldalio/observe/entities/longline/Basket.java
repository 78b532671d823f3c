/*
 * Declares the contract of a basket entity: two nullable integer identifiers, two floatline
 * lengths and four child collections holding Branchline, CatchLongline, Tdr and TdrRecord items.
 * Each collection gets the same nine operations: add one, add all, replace, remove, clear, get,
 * size, empty test and contains. Extending ListenableTopiaEntity lets implementations report every
 * change to listeners.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Basket; the PROPERTY_ constants name its properties.
 */
public interface Basket extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_SETTING_IDENTIFIER = "settingIdentifier";

    String PROPERTY_HAULING_IDENTIFIER = "haulingIdentifier";

    String PROPERTY_FLOATLINE1_LENGTH = "floatline1Length";

    String PROPERTY_FLOATLINE2_LENGTH = "floatline2Length";

    String PROPERTY_BRANCHLINE = "branchline";

    String PROPERTY_CATCH_LONGLINE = "catchLongline";

    String PROPERTY_TDR = "tdr";

    String PROPERTY_TDR_RECORD = "tdrRecord";

    void setSettingIdentifier(Integer settingIdentifier);

    Integer getSettingIdentifier();

    void setHaulingIdentifier(Integer haulingIdentifier);

    Integer getHaulingIdentifier();

    void setFloatline1Length(Float floatline1Length);

    Float getFloatline1Length();

    void setFloatline2Length(Float floatline2Length);

    Float getFloatline2Length();

    /**
     * In BasketAbstract, add appends, addAll skips a null iterable, remove throws
     * IllegalArgumentException when the item is absent, and size, empty test and contains treat a
     * never-filled collection as empty.
     */
    void addBranchline(Branchline branchline);

    void addAllBranchline(Iterable<Branchline> branchline);

    void setBranchline(Collection<Branchline> branchline);

    void removeBranchline(Branchline branchline);

    void clearBranchline();

    /**
     * Returns the live collection, or null if nothing was ever added or set, so callers must check
     * for null or use size and the empty test.
     */
    Collection<Branchline> getBranchline();

    int sizeBranchline();

    boolean isBranchlineEmpty();

    boolean containsBranchline(Branchline branchline);

    void addCatchLongline(CatchLongline catchLongline);

    void addAllCatchLongline(Iterable<CatchLongline> catchLongline);

    void setCatchLongline(Collection<CatchLongline> catchLongline);

    void removeCatchLongline(CatchLongline catchLongline);

    void clearCatchLongline();

    Collection<CatchLongline> getCatchLongline();

    int sizeCatchLongline();

    boolean isCatchLonglineEmpty();

    boolean containsCatchLongline(CatchLongline catchLongline);

    void addTdr(Tdr tdr);

    void addAllTdr(Iterable<Tdr> tdr);

    void setTdr(Collection<Tdr> tdr);

    void removeTdr(Tdr tdr);

    void clearTdr();

    Collection<Tdr> getTdr();

    int sizeTdr();

    boolean isTdrEmpty();

    boolean containsTdr(Tdr tdr);

    void addTdrRecord(TdrRecord tdrRecord);

    void addAllTdrRecord(Iterable<TdrRecord> tdrRecord);

    void setTdrRecord(Collection<TdrRecord> tdrRecord);

    void removeTdrRecord(TdrRecord tdrRecord);

    void clearTdrRecord();

    Collection<TdrRecord> getTdrRecord();

    int sizeTdrRecord();

    boolean isTdrRecordEmpty();

    boolean containsTdrRecord(TdrRecord tdrRecord);
}
