/*
 * Holds the state of a vessel reference entry and implements the Vessel accessors so that each
 * read and write passes through the inherited event hooks. Every setter saves the old value, fires
 * pre-write, assigns, then fires post-write; every getter fires pre-read and post-read around
 * copying the field it returns. accept walks a TopiaEntityVisitor over the inherited properties
 * first and then over the twelve fields declared here, each given with its property name and type.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Vessel} and their accessors, which fire the read and write events.
 */
public abstract class VesselAbstract extends I18nReferentialEntityImpl implements Vessel {

    private static final long serialVersionUID = 1L;

    /**
     * Fields are protected and read directly by accept0, so visiting them fires no read events; a
     * subclass that touches them directly bypasses the events too.
     */
    protected VesselSizeCategory vesselSizeCategory;

    protected VesselType vesselType;

    protected Country flagCountry;

    protected Integer keelCode;

    protected Integer fleetCountry;

    protected Date changeDate;

    protected Integer yearService;

    protected Float length;

    protected Float capacity;

    protected Integer power;

    protected Float searchMaximum;

    protected String comment;

    /**
     * start and end bracket accept0, so a subclass that overrides accept0 and calls super gets its
     * own fields visited inside the same bracket.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited before the Vessel ones, giving a superclass-first
        // order.
        super.accept0(visitor);
        // Each call passes the property name, declared type and raw field value, null included;
        // the names match the Vessel constants, e.g. "vesselSizeCategory" equals
        // PROPERTY_VESSEL_SIZE_CATEGORY.
        visitor.visit(this, "vesselSizeCategory", VesselSizeCategory.class, vesselSizeCategory);
        visitor.visit(this, "vesselType", VesselType.class, vesselType);
        visitor.visit(this, "flagCountry", Country.class, flagCountry);
        visitor.visit(this, "keelCode", Integer.class, keelCode);
        visitor.visit(this, "fleetCountry", Integer.class, fleetCountry);
        visitor.visit(this, "changeDate", Date.class, changeDate);
        visitor.visit(this, "yearService", Integer.class, yearService);
        visitor.visit(this, "length", Float.class, length);
        visitor.visit(this, "capacity", Float.class, capacity);
        visitor.visit(this, "power", Integer.class, power);
        visitor.visit(this, "searchMaximum", Float.class, searchMaximum);
        visitor.visit(this, "comment", String.class, comment);
    }

    @Override
    public void setVesselSizeCategory(VesselSizeCategory vesselSizeCategory) {
        // The old value is taken before the assignment so both events can report the change from
        // old to new.
        VesselSizeCategory oldValue = this.vesselSizeCategory;
        // No equality check is made: assigning the same value again still fires both write events.
        fireOnPreWrite("vesselSizeCategory", oldValue, vesselSizeCategory);
        this.vesselSizeCategory = vesselSizeCategory;
        // Post-write fires only once the field already holds the new value.
        fireOnPostWrite("vesselSizeCategory", oldValue, vesselSizeCategory);
    }

    @Override
    public VesselSizeCategory getVesselSizeCategory() {
        // Both read events carry the current field value; the copy taken between them is what the
        // caller receives.
        fireOnPreRead("vesselSizeCategory", vesselSizeCategory);
        VesselSizeCategory result = vesselSizeCategory;
        fireOnPostRead("vesselSizeCategory", vesselSizeCategory);
        return result;
    }

    @Override
    public void setVesselType(VesselType vesselType) {
        VesselType oldValue = this.vesselType;
        fireOnPreWrite("vesselType", oldValue, vesselType);
        this.vesselType = vesselType;
        fireOnPostWrite("vesselType", oldValue, vesselType);
    }

    @Override
    public VesselType getVesselType() {
        fireOnPreRead("vesselType", vesselType);
        VesselType result = vesselType;
        fireOnPostRead("vesselType", vesselType);
        return result;
    }

    @Override
    public void setFlagCountry(Country flagCountry) {
        Country oldValue = this.flagCountry;
        fireOnPreWrite("flagCountry", oldValue, flagCountry);
        this.flagCountry = flagCountry;
        fireOnPostWrite("flagCountry", oldValue, flagCountry);
    }

    @Override
    public Country getFlagCountry() {
        fireOnPreRead("flagCountry", flagCountry);
        Country result = flagCountry;
        fireOnPostRead("flagCountry", flagCountry);
        return result;
    }

    @Override
    public void setKeelCode(Integer keelCode) {
        Integer oldValue = this.keelCode;
        fireOnPreWrite("keelCode", oldValue, keelCode);
        this.keelCode = keelCode;
        fireOnPostWrite("keelCode", oldValue, keelCode);
    }

    @Override
    public Integer getKeelCode() {
        fireOnPreRead("keelCode", keelCode);
        Integer result = keelCode;
        fireOnPostRead("keelCode", keelCode);
        return result;
    }

    @Override
    public void setFleetCountry(Integer fleetCountry) {
        Integer oldValue = this.fleetCountry;
        fireOnPreWrite("fleetCountry", oldValue, fleetCountry);
        this.fleetCountry = fleetCountry;
        fireOnPostWrite("fleetCountry", oldValue, fleetCountry);
    }

    @Override
    public Integer getFleetCountry() {
        fireOnPreRead("fleetCountry", fleetCountry);
        Integer result = fleetCountry;
        fireOnPostRead("fleetCountry", fleetCountry);
        return result;
    }

    @Override
    public void setChangeDate(Date changeDate) {
        // The Date object passed in is stored itself, and getChangeDate returns that same object,
        // so later changes made through that reference alter the entity without any write event.
        Date oldValue = this.changeDate;
        fireOnPreWrite("changeDate", oldValue, changeDate);
        this.changeDate = changeDate;
        fireOnPostWrite("changeDate", oldValue, changeDate);
    }

    @Override
    public Date getChangeDate() {
        fireOnPreRead("changeDate", changeDate);
        Date result = changeDate;
        fireOnPostRead("changeDate", changeDate);
        return result;
    }

    @Override
    public void setYearService(Integer yearService) {
        Integer oldValue = this.yearService;
        fireOnPreWrite("yearService", oldValue, yearService);
        this.yearService = yearService;
        fireOnPostWrite("yearService", oldValue, yearService);
    }

    @Override
    public Integer getYearService() {
        fireOnPreRead("yearService", yearService);
        Integer result = yearService;
        fireOnPostRead("yearService", yearService);
        return result;
    }

    @Override
    public void setLength(Float length) {
        Float oldValue = this.length;
        fireOnPreWrite("length", oldValue, length);
        this.length = length;
        fireOnPostWrite("length", oldValue, length);
    }

    @Override
    public Float getLength() {
        fireOnPreRead("length", length);
        Float result = length;
        fireOnPostRead("length", length);
        return result;
    }

    @Override
    public void setCapacity(Float capacity) {
        Float oldValue = this.capacity;
        fireOnPreWrite("capacity", oldValue, capacity);
        this.capacity = capacity;
        fireOnPostWrite("capacity", oldValue, capacity);
    }

    @Override
    public Float getCapacity() {
        fireOnPreRead("capacity", capacity);
        Float result = capacity;
        fireOnPostRead("capacity", capacity);
        return result;
    }

    @Override
    public void setPower(Integer power) {
        Integer oldValue = this.power;
        fireOnPreWrite("power", oldValue, power);
        this.power = power;
        fireOnPostWrite("power", oldValue, power);
    }

    @Override
    public Integer getPower() {
        fireOnPreRead("power", power);
        Integer result = power;
        fireOnPostRead("power", power);
        return result;
    }

    @Override
    public void setSearchMaximum(Float searchMaximum) {
        Float oldValue = this.searchMaximum;
        fireOnPreWrite("searchMaximum", oldValue, searchMaximum);
        this.searchMaximum = searchMaximum;
        fireOnPostWrite("searchMaximum", oldValue, searchMaximum);
    }

    @Override
    public Float getSearchMaximum() {
        fireOnPreRead("searchMaximum", searchMaximum);
        Float result = searchMaximum;
        fireOnPostRead("searchMaximum", searchMaximum);
        return result;
    }

    /**
     * The free-text comment follows the same pattern; nothing here trims, limits or validates it,
     * and null is accepted.
     */
    @Override
    public void setComment(String comment) {
        String oldValue = this.comment;
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead("comment", comment);
        String result = comment;
        fireOnPostRead("comment", comment);
        return result;
    }
}
