/*
 * Holds each Tdr field and routes changes through the entity's listener events. Scalar and
 * single-reference setters fire a pre-write with the old and new value, assign, then fire a
 * post-write, and their getters fire a pre-read and a post-read around the read. The two
 * collections, tdrRecord and species, are created lazily as LinkedLists on the first add. Their
 * add, remove, set and clear methods fire write events, while their query methods fire none and
 * treat a null collection as empty. accept walks all properties for a TopiaEntityVisitor,
 * inherited ones first.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;

import java.sql.Blob;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Fields of {@link Tdr} and their accessors, which fire the read and write events.
 */
public abstract class TdrAbstract extends ObserveDataEntityImpl implements Tdr {

    private static final long serialVersionUID = 1L;

    protected String homeId;

    /**
     * Floatline lengths, like the other Float fields, are nullable boxed values with no range
     * check in this class.
     */
    protected Float floatline1Length;

    protected Float floatline2Length;

    protected String serialNo;

    /**
     * The Blob is stored and returned as the same reference; nothing here copies it or reads its
     * content.
     */
    protected Blob data;

    protected String dataFilename;

    protected String dataLocation;

    /**
     * The Date fields hold the caller's instance. Changing a Date in place after setting it, or
     * one returned by its getter, alters the entity without any write event.
     */
    protected Date deployementStart;

    protected Date deployementEnd;

    protected Date fishingStart;

    protected Date fishingEnd;

    /**
     * Depths are nullable and stored as given. Nothing in this class checks their sign or relates
     * the min, max, mean and median values to each other.
     */
    protected Float fishingStartDepth;

    protected Float fishingEndDepth;

    protected Float meanDeployementDepth;

    protected Float medianDeployementDepth;

    protected Float minFishingDepth;

    protected Float maxFishingDepth;

    protected Float meanFishingDepth;

    protected Float medianFishingDepth;

    protected Branchline branchline;

    /**
     * Null until the first addTdrRecord or setTdrRecord. addTdrRecord then creates a LinkedList,
     * while setTdrRecord keeps whatever collection it is given.
     */
    protected Collection<TdrRecord> tdrRecord;

    protected SensorBrand sensorBrand;

    /**
     * Same lifecycle as tdrRecord: null until the first add or set.
     */
    protected Collection<Species> species;

    protected Section section;

    protected Basket basket;

    protected ItemHorizontalPosition itemHorizontalPosition;

    protected ItemVerticalPosition itemVerticalPosition;

    /**
     * Every visit falls between this entity's start and end calls; accept0 does the property walk.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited first, then this class's properties in field order.
        super.accept0(visitor);
        visitor.visit(this, "homeId", String.class, homeId);
        visitor.visit(this, "floatline1Length", Float.class, floatline1Length);
        visitor.visit(this, "floatline2Length", Float.class, floatline2Length);
        visitor.visit(this, "serialNo", String.class, serialNo);
        visitor.visit(this, "data", Blob.class, data);
        visitor.visit(this, "dataFilename", String.class, dataFilename);
        visitor.visit(this, "dataLocation", String.class, dataLocation);
        visitor.visit(this, "deployementStart", Date.class, deployementStart);
        visitor.visit(this, "deployementEnd", Date.class, deployementEnd);
        visitor.visit(this, "fishingStart", Date.class, fishingStart);
        visitor.visit(this, "fishingEnd", Date.class, fishingEnd);
        visitor.visit(this, "fishingStartDepth", Float.class, fishingStartDepth);
        visitor.visit(this, "fishingEndDepth", Float.class, fishingEndDepth);
        visitor.visit(this, "meanDeployementDepth", Float.class, meanDeployementDepth);
        visitor.visit(this, "medianDeployementDepth", Float.class, medianDeployementDepth);
        visitor.visit(this, "minFishingDepth", Float.class, minFishingDepth);
        visitor.visit(this, "maxFishingDepth", Float.class, maxFishingDepth);
        visitor.visit(this, "meanFishingDepth", Float.class, meanFishingDepth);
        visitor.visit(this, "medianFishingDepth", Float.class, medianFishingDepth);
        visitor.visit(this, "branchline", Branchline.class, branchline);
        // Collections use the visit overload that passes both the collection type and the element
        // type, here TdrRecord.
        visitor.visit(this, "tdrRecord", Collection.class, TdrRecord.class, tdrRecord);
        visitor.visit(this, "sensorBrand", SensorBrand.class, sensorBrand);
        visitor.visit(this, "species", Collection.class, Species.class, species);
        visitor.visit(this, "section", Section.class, section);
        visitor.visit(this, "basket", Basket.class, basket);
        visitor.visit(this, "itemHorizontalPosition", ItemHorizontalPosition.class, itemHorizontalPosition);
        visitor.visit(this, "itemVerticalPosition", ItemVerticalPosition.class, itemVerticalPosition);
    }

    /**
     * Setter pattern shared by every scalar and single-reference property here. It captures the
     * old value, fires pre-write, assigns, then fires post-write with the same old and new values.
     * Null is accepted and stored.
     */
    @Override
    public void setHomeId(String homeId) {
        String oldValue = this.homeId;
        fireOnPreWrite("homeId", oldValue, homeId);
        this.homeId = homeId;
        fireOnPostWrite("homeId", oldValue, homeId);
    }

    /**
     * Getter pattern shared by the scalar and single-reference properties. Pre-read and post-read
     * both receive the current field, which is read into result between them.
     */
    @Override
    public String getHomeId() {
        fireOnPreRead("homeId", homeId);
        String result = homeId;
        fireOnPostRead("homeId", homeId);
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
    public void setSerialNo(String serialNo) {
        String oldValue = this.serialNo;
        fireOnPreWrite("serialNo", oldValue, serialNo);
        this.serialNo = serialNo;
        fireOnPostWrite("serialNo", oldValue, serialNo);
    }

    @Override
    public String getSerialNo() {
        fireOnPreRead("serialNo", serialNo);
        String result = serialNo;
        fireOnPostRead("serialNo", serialNo);
        return result;
    }

    @Override
    public void setData(Blob data) {
        Blob oldValue = this.data;
        fireOnPreWrite("data", oldValue, data);
        this.data = data;
        fireOnPostWrite("data", oldValue, data);
    }

    /**
     * Reading the Blob fires only the read events; its content is not accessed here.
     */
    @Override
    public Blob getData() {
        fireOnPreRead("data", data);
        Blob result = data;
        fireOnPostRead("data", data);
        return result;
    }

    /**
     * File name and location are plain strings kept alongside the Blob, and setting one leaves the
     * others unchanged.
     */
    @Override
    public void setDataFilename(String dataFilename) {
        String oldValue = this.dataFilename;
        fireOnPreWrite("dataFilename", oldValue, dataFilename);
        this.dataFilename = dataFilename;
        fireOnPostWrite("dataFilename", oldValue, dataFilename);
    }

    @Override
    public String getDataFilename() {
        fireOnPreRead("dataFilename", dataFilename);
        String result = dataFilename;
        fireOnPostRead("dataFilename", dataFilename);
        return result;
    }

    @Override
    public void setDataLocation(String dataLocation) {
        String oldValue = this.dataLocation;
        fireOnPreWrite("dataLocation", oldValue, dataLocation);
        this.dataLocation = dataLocation;
        fireOnPostWrite("dataLocation", oldValue, dataLocation);
    }

    @Override
    public String getDataLocation() {
        fireOnPreRead("dataLocation", dataLocation);
        String result = dataLocation;
        fireOnPostRead("dataLocation", dataLocation);
        return result;
    }

    @Override
    public void setDeployementStart(Date deployementStart) {
        Date oldValue = this.deployementStart;
        fireOnPreWrite("deployementStart", oldValue, deployementStart);
        this.deployementStart = deployementStart;
        fireOnPostWrite("deployementStart", oldValue, deployementStart);
    }

    /**
     * Returns the stored Date instance itself, so the caller shares it with the entity.
     */
    @Override
    public Date getDeployementStart() {
        fireOnPreRead("deployementStart", deployementStart);
        Date result = deployementStart;
        fireOnPostRead("deployementStart", deployementStart);
        return result;
    }

    @Override
    public void setDeployementEnd(Date deployementEnd) {
        Date oldValue = this.deployementEnd;
        fireOnPreWrite("deployementEnd", oldValue, deployementEnd);
        this.deployementEnd = deployementEnd;
        fireOnPostWrite("deployementEnd", oldValue, deployementEnd);
    }

    @Override
    public Date getDeployementEnd() {
        fireOnPreRead("deployementEnd", deployementEnd);
        Date result = deployementEnd;
        fireOnPostRead("deployementEnd", deployementEnd);
        return result;
    }

    /**
     * Start and end have independent setters, and nothing here checks that fishingStart precedes
     * fishingEnd.
     */
    @Override
    public void setFishingStart(Date fishingStart) {
        Date oldValue = this.fishingStart;
        fireOnPreWrite("fishingStart", oldValue, fishingStart);
        this.fishingStart = fishingStart;
        fireOnPostWrite("fishingStart", oldValue, fishingStart);
    }

    @Override
    public Date getFishingStart() {
        fireOnPreRead("fishingStart", fishingStart);
        Date result = fishingStart;
        fireOnPostRead("fishingStart", fishingStart);
        return result;
    }

    @Override
    public void setFishingEnd(Date fishingEnd) {
        Date oldValue = this.fishingEnd;
        fireOnPreWrite("fishingEnd", oldValue, fishingEnd);
        this.fishingEnd = fishingEnd;
        fireOnPostWrite("fishingEnd", oldValue, fishingEnd);
    }

    @Override
    public Date getFishingEnd() {
        fireOnPreRead("fishingEnd", fishingEnd);
        Date result = fishingEnd;
        fireOnPostRead("fishingEnd", fishingEnd);
        return result;
    }

    @Override
    public void setFishingStartDepth(Float fishingStartDepth) {
        Float oldValue = this.fishingStartDepth;
        fireOnPreWrite("fishingStartDepth", oldValue, fishingStartDepth);
        this.fishingStartDepth = fishingStartDepth;
        fireOnPostWrite("fishingStartDepth", oldValue, fishingStartDepth);
    }

    @Override
    public Float getFishingStartDepth() {
        fireOnPreRead("fishingStartDepth", fishingStartDepth);
        Float result = fishingStartDepth;
        fireOnPostRead("fishingStartDepth", fishingStartDepth);
        return result;
    }

    @Override
    public void setFishingEndDepth(Float fishingEndDepth) {
        Float oldValue = this.fishingEndDepth;
        fireOnPreWrite("fishingEndDepth", oldValue, fishingEndDepth);
        this.fishingEndDepth = fishingEndDepth;
        fireOnPostWrite("fishingEndDepth", oldValue, fishingEndDepth);
    }

    @Override
    public Float getFishingEndDepth() {
        fireOnPreRead("fishingEndDepth", fishingEndDepth);
        Float result = fishingEndDepth;
        fireOnPostRead("fishingEndDepth", fishingEndDepth);
        return result;
    }

    /**
     * Mean and median are stored values, not derived from tdrRecord, so adding records does not
     * change them.
     */
    @Override
    public void setMeanDeployementDepth(Float meanDeployementDepth) {
        Float oldValue = this.meanDeployementDepth;
        fireOnPreWrite("meanDeployementDepth", oldValue, meanDeployementDepth);
        this.meanDeployementDepth = meanDeployementDepth;
        fireOnPostWrite("meanDeployementDepth", oldValue, meanDeployementDepth);
    }

    @Override
    public Float getMeanDeployementDepth() {
        fireOnPreRead("meanDeployementDepth", meanDeployementDepth);
        Float result = meanDeployementDepth;
        fireOnPostRead("meanDeployementDepth", meanDeployementDepth);
        return result;
    }

    @Override
    public void setMedianDeployementDepth(Float medianDeployementDepth) {
        Float oldValue = this.medianDeployementDepth;
        fireOnPreWrite("medianDeployementDepth", oldValue, medianDeployementDepth);
        this.medianDeployementDepth = medianDeployementDepth;
        fireOnPostWrite("medianDeployementDepth", oldValue, medianDeployementDepth);
    }

    @Override
    public Float getMedianDeployementDepth() {
        fireOnPreRead("medianDeployementDepth", medianDeployementDepth);
        Float result = medianDeployementDepth;
        fireOnPostRead("medianDeployementDepth", medianDeployementDepth);
        return result;
    }

    /**
     * The minimum and maximum are not computed here either; each holds only what its last setter
     * call stored.
     */
    @Override
    public void setMinFishingDepth(Float minFishingDepth) {
        Float oldValue = this.minFishingDepth;
        fireOnPreWrite("minFishingDepth", oldValue, minFishingDepth);
        this.minFishingDepth = minFishingDepth;
        fireOnPostWrite("minFishingDepth", oldValue, minFishingDepth);
    }

    @Override
    public Float getMinFishingDepth() {
        fireOnPreRead("minFishingDepth", minFishingDepth);
        Float result = minFishingDepth;
        fireOnPostRead("minFishingDepth", minFishingDepth);
        return result;
    }

    @Override
    public void setMaxFishingDepth(Float maxFishingDepth) {
        Float oldValue = this.maxFishingDepth;
        fireOnPreWrite("maxFishingDepth", oldValue, maxFishingDepth);
        this.maxFishingDepth = maxFishingDepth;
        fireOnPostWrite("maxFishingDepth", oldValue, maxFishingDepth);
    }

    @Override
    public Float getMaxFishingDepth() {
        fireOnPreRead("maxFishingDepth", maxFishingDepth);
        Float result = maxFishingDepth;
        fireOnPostRead("maxFishingDepth", maxFishingDepth);
        return result;
    }

    /**
     * Mean and median fishing depths are likewise stored as given, not derived.
     */
    @Override
    public void setMeanFishingDepth(Float meanFishingDepth) {
        Float oldValue = this.meanFishingDepth;
        fireOnPreWrite("meanFishingDepth", oldValue, meanFishingDepth);
        this.meanFishingDepth = meanFishingDepth;
        fireOnPostWrite("meanFishingDepth", oldValue, meanFishingDepth);
    }

    @Override
    public Float getMeanFishingDepth() {
        fireOnPreRead("meanFishingDepth", meanFishingDepth);
        Float result = meanFishingDepth;
        fireOnPostRead("meanFishingDepth", meanFishingDepth);
        return result;
    }

    @Override
    public void setMedianFishingDepth(Float medianFishingDepth) {
        Float oldValue = this.medianFishingDepth;
        fireOnPreWrite("medianFishingDepth", oldValue, medianFishingDepth);
        this.medianFishingDepth = medianFishingDepth;
        fireOnPostWrite("medianFishingDepth", oldValue, medianFishingDepth);
    }

    @Override
    public Float getMedianFishingDepth() {
        fireOnPreRead("medianFishingDepth", medianFishingDepth);
        Float result = medianFishingDepth;
        fireOnPostRead("medianFishingDepth", medianFishingDepth);
        return result;
    }

    /**
     * Only the reference is stored; this setter sets no link back from the branchline to this Tdr.
     */
    @Override
    public void setBranchline(Branchline branchline) {
        Branchline oldValue = this.branchline;
        fireOnPreWrite("branchline", oldValue, branchline);
        this.branchline = branchline;
        fireOnPostWrite("branchline", oldValue, branchline);
    }

    @Override
    public Branchline getBranchline() {
        fireOnPreRead("branchline", branchline);
        Branchline result = branchline;
        fireOnPostRead("branchline", branchline);
        return result;
    }

    /**
     * The pre-write carries null as the old value and the item as the new value. The post-write
     * adds the collection size after insertion, for example 3 when two records were already held.
     * With the LinkedList created here, nulls and duplicates are appended as given.
     */
    @Override
    public void addTdrRecord(TdrRecord tdrRecord) {
        fireOnPreWrite("tdrRecord", null, tdrRecord);
        if (this.tdrRecord == null) {
            // The list is created only on the first add, so a Tdr with no records keeps a null
            // collection, which the query methods treat as empty.
            this.tdrRecord = new LinkedList<TdrRecord>();
        }
        this.tdrRecord.add(tdrRecord);
        fireOnPostWrite("tdrRecord", this.tdrRecord.size(), null, tdrRecord);
    }

    @Override
    public void addAllTdrRecord(Iterable<TdrRecord> tdrRecord) {
        // A null argument is ignored. Otherwise each item goes through addTdrRecord, which fires
        // one pre-write and one post-write per item, so ten items give twenty events.
        if (tdrRecord == null) {
            return;
        }
        for (TdrRecord item : tdrRecord) {
            addTdrRecord(item);
        }
    }

    @Override
    public void setTdrRecord(Collection<TdrRecord> tdrRecord) {
        // The old contents are copied into a new LinkedList before the assignment, so listeners
        // get them as they stood. The new collection is stored as given, so later changes through
        // the caller's reference reach this entity without events.
        Collection<TdrRecord> oldValue = (this.tdrRecord != null ? new LinkedList<TdrRecord>(this.tdrRecord) : null);
        fireOnPreWrite("tdrRecord", oldValue, tdrRecord);
        this.tdrRecord = tdrRecord;
        fireOnPostWrite("tdrRecord", oldValue, tdrRecord);
    }

    @Override
    public void removeTdrRecord(TdrRecord tdrRecord) {
        // The pre-write fires before the element is looked for. It is therefore sent even when the
        // removal then throws IllegalArgumentException because the collection is null or lacks the
        // element.
        fireOnPreWrite("tdrRecord", tdrRecord, null);
        if (this.tdrRecord == null || !this.tdrRecord.remove(tdrRecord)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 gives the size before removal: removing one of three records leaves 2 and
        // reports 3. Collection.remove drops only the first equal element.
        fireOnPostWrite("tdrRecord", this.tdrRecord.size() + 1, tdrRecord, null);
    }

    @Override
    public void clearTdrRecord() {
        // A null collection returns here without any event.
        if (this.tdrRecord == null) {
            return;
        }
        Collection<TdrRecord> oldValue = new LinkedList<TdrRecord>(this.tdrRecord);
        // The new-value argument is the live collection, which is emptied right after, so a
        // listener keeping it sees an empty collection; only the copy keeps the old contents.
        fireOnPreWrite("tdrRecord", oldValue, this.tdrRecord);
        this.tdrRecord.clear();
        fireOnPostWrite("tdrRecord", oldValue, this.tdrRecord);
    }

    /**
     * Returns the live collection or null and fires no read events, unlike the single-valued
     * getters. Changes made through the returned collection fire no write events.
     */
    @Override
    public Collection<TdrRecord> getTdrRecord() {
        return this.tdrRecord;
    }

    /**
     * The lookup by topiaId is delegated to TopiaEntityHelper over the current collection.
     */
    @Override
    public TdrRecord getTdrRecordByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(tdrRecord, topiaId);
    }

    @Override
    public Collection<String> getTdrRecordTopiaIds() {
        // Builds a fresh list on each call, empty when no records are held, in the iteration order
        // of the collection.
        Collection<String> topiaIds = new LinkedList<String>();
        if (tdrRecord != null) {
            for (TopiaEntity topiaEntity : tdrRecord) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /**
     * Null and empty collections both count as 0, which the two emptiness checks below rely on.
     */
    @Override
    public int sizeTdrRecord() {
        return tdrRecord == null ? 0 : tdrRecord.size();
    }

    /**
     * True for both a null and an empty collection.
     */
    @Override
    public boolean isTdrRecordEmpty() {
        return sizeTdrRecord() == 0;
    }

    @Override
    public boolean isTdrRecordNotEmpty() {
        return !isTdrRecordEmpty();
    }

    /**
     * False for a null collection; otherwise the collection's contains decides, so the element's
     * equals defines a match.
     */
    @Override
    public boolean containsTdrRecord(TdrRecord tdrRecord) {
        return this.tdrRecord != null && this.tdrRecord.contains(tdrRecord);
    }

    @Override
    public void setSensorBrand(SensorBrand sensorBrand) {
        SensorBrand oldValue = this.sensorBrand;
        fireOnPreWrite("sensorBrand", oldValue, sensorBrand);
        this.sensorBrand = sensorBrand;
        fireOnPostWrite("sensorBrand", oldValue, sensorBrand);
    }

    @Override
    public SensorBrand getSensorBrand() {
        fireOnPreRead("sensorBrand", sensorBrand);
        SensorBrand result = sensorBrand;
        fireOnPostRead("sensorBrand", sensorBrand);
        return result;
    }

    @Override
    public void addSpecies(Species species) {
        // Same event and lazy-creation rules as addTdrRecord. On a Tdr with no species, addSpecies
        // creates the list and reports size 1.
        fireOnPreWrite("species", null, species);
        if (this.species == null) {
            this.species = new LinkedList<Species>();
        }
        this.species.add(species);
        fireOnPostWrite("species", this.species.size(), null, species);
    }

    @Override
    public void addAllSpecies(Iterable<Species> species) {
        // Null is ignored; otherwise each species goes through addSpecies one by one.
        if (species == null) {
            return;
        }
        for (Species item : species) {
            addSpecies(item);
        }
    }

    @Override
    public void setSpecies(Collection<Species> species) {
        // As in setTdrRecord, listeners get a copy of the old species, and the new collection is
        // kept without copying.
        Collection<Species> oldValue = (this.species != null ? new LinkedList<Species>(this.species) : null);
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    @Override
    public void removeSpecies(Species species) {
        // Same order as removeTdrRecord: pre-write first, then IllegalArgumentException if the
        // species is absent, then a post-write reporting the size before removal.
        fireOnPreWrite("species", species, null);
        if (this.species == null || !this.species.remove(species)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        fireOnPostWrite("species", this.species.size() + 1, species, null);
    }

    @Override
    public void clearSpecies() {
        // No event fires when there is no collection. Otherwise the list is emptied in place and
        // kept rather than set to null, so sizeSpecies then returns 0 from an empty list.
        if (this.species == null) {
            return;
        }
        Collection<Species> oldValue = new LinkedList<Species>(this.species);
        fireOnPreWrite("species", oldValue, this.species);
        this.species.clear();
        fireOnPostWrite("species", oldValue, this.species);
    }

    /**
     * Returns the live collection or null, without read events.
     */
    @Override
    public Collection<Species> getSpecies() {
        return this.species;
    }

    /**
     * Same delegated lookup as getTdrRecordByTopiaId, over the species collection.
     */
    @Override
    public Species getSpeciesByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(species, topiaId);
    }

    @Override
    public Collection<String> getSpeciesTopiaIds() {
        // Gives an empty list rather than null when no species are held.
        Collection<String> topiaIds = new LinkedList<String>();
        if (species != null) {
            for (TopiaEntity topiaEntity : species) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeSpecies() {
        return species == null ? 0 : species.size();
    }

    /**
     * Derived from sizeSpecies, so it also returns true for a null collection.
     */
    @Override
    public boolean isSpeciesEmpty() {
        return sizeSpecies() == 0;
    }

    @Override
    public boolean isSpeciesNotEmpty() {
        return !isSpeciesEmpty();
    }

    /**
     * A null collection contains nothing, so this returns false before the first add or set.
     */
    @Override
    public boolean containsSpecies(Species species) {
        return this.species != null && this.species.contains(species);
    }

    /**
     * Section, basket and the two item positions use the plain setter pattern; setting one leaves
     * the others unchanged.
     */
    @Override
    public void setSection(Section section) {
        Section oldValue = this.section;
        fireOnPreWrite("section", oldValue, section);
        this.section = section;
        fireOnPostWrite("section", oldValue, section);
    }

    @Override
    public Section getSection() {
        fireOnPreRead("section", section);
        Section result = section;
        fireOnPostRead("section", section);
        return result;
    }

    @Override
    public void setBasket(Basket basket) {
        Basket oldValue = this.basket;
        fireOnPreWrite("basket", oldValue, basket);
        this.basket = basket;
        fireOnPostWrite("basket", oldValue, basket);
    }

    @Override
    public Basket getBasket() {
        fireOnPreRead("basket", basket);
        Basket result = basket;
        fireOnPostRead("basket", basket);
        return result;
    }

    @Override
    public void setItemHorizontalPosition(ItemHorizontalPosition itemHorizontalPosition) {
        ItemHorizontalPosition oldValue = this.itemHorizontalPosition;
        fireOnPreWrite("itemHorizontalPosition", oldValue, itemHorizontalPosition);
        this.itemHorizontalPosition = itemHorizontalPosition;
        fireOnPostWrite("itemHorizontalPosition", oldValue, itemHorizontalPosition);
    }

    /**
     * Returns null until setItemHorizontalPosition has stored a value.
     */
    @Override
    public ItemHorizontalPosition getItemHorizontalPosition() {
        fireOnPreRead("itemHorizontalPosition", itemHorizontalPosition);
        ItemHorizontalPosition result = itemHorizontalPosition;
        fireOnPostRead("itemHorizontalPosition", itemHorizontalPosition);
        return result;
    }

    /**
     * Only the vertical position changes here; the horizontal one is held and set independently.
     */
    @Override
    public void setItemVerticalPosition(ItemVerticalPosition itemVerticalPosition) {
        ItemVerticalPosition oldValue = this.itemVerticalPosition;
        fireOnPreWrite("itemVerticalPosition", oldValue, itemVerticalPosition);
        this.itemVerticalPosition = itemVerticalPosition;
        fireOnPostWrite("itemVerticalPosition", oldValue, itemVerticalPosition);
    }

    @Override
    public ItemVerticalPosition getItemVerticalPosition() {
        fireOnPreRead("itemVerticalPosition", itemVerticalPosition);
        ItemVerticalPosition result = itemVerticalPosition;
        fireOnPostRead("itemVerticalPosition", itemVerticalPosition);
        return result;
    }
}
