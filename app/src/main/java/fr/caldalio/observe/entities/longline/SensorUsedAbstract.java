/*
 * Stores SensorUsed's seven properties and sends every access through the entity event hooks. Each
 * setter captures the old value, fires pre-write, assigns, then fires post-write with the old and
 * new values. Each getter fires pre-read and post-read around reading the field. accept lets a
 * TopiaEntityVisitor walk the inherited properties and then these seven. No value is checked, so
 * null is accepted everywhere.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
import fr.caldalio.observe.entities.referentiel.longline.SensorType;

import java.sql.Blob;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link SensorUsed} and their accessors, which fire the read and write events.
 */
public abstract class SensorUsedAbstract extends ObserveDataEntityImpl implements SensorUsed {

    private static final long serialVersionUID = 1L;

    /**
     * setData stores the given Blob reference as is; its content is never read here.
     */
    protected Blob data;

    protected String dataFilename;

    protected String dataLocation;

    protected String sensorSerialNo;

    protected SensorType sensorType;

    protected SensorDataFormat sensorDataFormat;

    protected SensorBrand sensorBrand;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited first, then these seven in declaration order, each with
        // its declared type even when the value is null.
        super.accept0(visitor);
        visitor.visit(this, "data", Blob.class, data);
        visitor.visit(this, "dataFilename", String.class, dataFilename);
        visitor.visit(this, "dataLocation", String.class, dataLocation);
        visitor.visit(this, "sensorSerialNo", String.class, sensorSerialNo);
        visitor.visit(this, "sensorType", SensorType.class, sensorType);
        visitor.visit(this, "sensorDataFormat", SensorDataFormat.class, sensorDataFormat);
        visitor.visit(this, "sensorBrand", SensorBrand.class, sensorBrand);
    }

    @Override
    public void setData(Blob data) {
        // Reading the old value before pre-write lets both events carry it, and pre-write
        // listeners still see the old value in the field.
        Blob oldValue = this.data;
        fireOnPreWrite("data", oldValue, data);
        this.data = data;
        fireOnPostWrite("data", oldValue, data);
    }

    @Override
    public Blob getData() {
        // Read events fire on every call, even for a null Blob; the returned value is the field as
        // it stands after the pre-read event.
        fireOnPreRead("data", data);
        Blob result = data;
        fireOnPostRead("data", data);
        return result;
    }

    @Override
    public void setDataFilename(String dataFilename) {
        // Same write sequence as setData; equal old and new values still fire both events, since
        // nothing compares them.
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
    public void setSensorSerialNo(String sensorSerialNo) {
        // The serial number is kept exactly as passed, with no trimming, format check or
        // uniqueness test.
        String oldValue = this.sensorSerialNo;
        fireOnPreWrite("sensorSerialNo", oldValue, sensorSerialNo);
        this.sensorSerialNo = sensorSerialNo;
        fireOnPostWrite("sensorSerialNo", oldValue, sensorSerialNo);
    }

    @Override
    public String getSensorSerialNo() {
        fireOnPreRead("sensorSerialNo", sensorSerialNo);
        String result = sensorSerialNo;
        fireOnPostRead("sensorSerialNo", sensorSerialNo);
        return result;
    }

    @Override
    public void setSensorType(SensorType sensorType) {
        // References are stored as given; the referenced SensorType is not validated or loaded
        // here.
        SensorType oldValue = this.sensorType;
        fireOnPreWrite("sensorType", oldValue, sensorType);
        this.sensorType = sensorType;
        fireOnPostWrite("sensorType", oldValue, sensorType);
    }

    @Override
    public SensorType getSensorType() {
        fireOnPreRead("sensorType", sensorType);
        SensorType result = sensorType;
        fireOnPostRead("sensorType", sensorType);
        return result;
    }

    @Override
    public void setSensorDataFormat(SensorDataFormat sensorDataFormat) {
        SensorDataFormat oldValue = this.sensorDataFormat;
        fireOnPreWrite("sensorDataFormat", oldValue, sensorDataFormat);
        this.sensorDataFormat = sensorDataFormat;
        fireOnPostWrite("sensorDataFormat", oldValue, sensorDataFormat);
    }

    @Override
    public SensorDataFormat getSensorDataFormat() {
        fireOnPreRead("sensorDataFormat", sensorDataFormat);
        SensorDataFormat result = sensorDataFormat;
        fireOnPostRead("sensorDataFormat", sensorDataFormat);
        return result;
    }

    @Override
    public void setSensorBrand(SensorBrand sensorBrand) {
        // As with the other setters, a null brand clears the reference and still fires both
        // events.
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
}
