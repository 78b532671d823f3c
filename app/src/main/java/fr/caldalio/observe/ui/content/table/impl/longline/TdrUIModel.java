/*
 * Holds the TDR table state plus one validity flag per editor tab. TdrUIHandler sets the five
 * flags each time the table validator's "valid" property changes. Each setter fires a property
 * change under the flag's name, so that a tab can show its state.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the TDR records of a longline set, with the validity of each tab of the
 * record being edited.
 */
public class TdrUIModel extends ContentTableUIModel<SetLongline, Tdr> {

    private static final long serialVersionUID = 1L;

    /**
     * All five flags start true, so every tab shows as valid until the first validation sets them.
     */
    protected boolean caracteristicsTabValid = true;

    protected boolean localisationTabValid = true;

    protected boolean timestampTabValid = true;

    protected boolean keyDataTabValid = true;

    protected boolean speciesTabValid = true;

    public TdrUIModel() {
        // The section, basket and branchline columns hold entities, which TdrUIHandler's table
        // renderer shows as dotted setting numbers such as "1.2.3".
        super(SetLongline.class, Tdr.class, "tdr", "homeId", "serialNo", "sensorBrand", "section", "basket", "branchline");
    }

    public boolean isCaracteristicsTabValid() {
        return caracteristicsTabValid;
    }

    public void setCaracteristicsTabValid(boolean caracteristicsTabValid) {
        // The old value is kept so that the event carries both values, under the same name as the
        // flag.
        boolean oldValue = this.caracteristicsTabValid;
        this.caracteristicsTabValid = caracteristicsTabValid;
        firePropertyChange("caracteristicsTabValid", oldValue, caracteristicsTabValid);
    }

    public boolean isLocalisationTabValid() {
        return localisationTabValid;
    }

    public void setLocalisationTabValid(boolean localisationTabValid) {
        boolean oldValue = this.localisationTabValid;
        this.localisationTabValid = localisationTabValid;
        firePropertyChange("localisationTabValid", oldValue, localisationTabValid);
    }

    public boolean isTimestampTabValid() {
        return timestampTabValid;
    }

    public void setTimestampTabValid(boolean timestampTabValid) {
        boolean oldValue = this.timestampTabValid;
        this.timestampTabValid = timestampTabValid;
        firePropertyChange("timestampTabValid", oldValue, timestampTabValid);
    }

    public boolean isKeyDataTabValid() {
        return keyDataTabValid;
    }

    public void setKeyDataTabValid(boolean keyDataTabValid) {
        boolean oldValue = this.keyDataTabValid;
        this.keyDataTabValid = keyDataTabValid;
        firePropertyChange("keyDataTabValid", oldValue, keyDataTabValid);
    }

    public boolean isSpeciesTabValid() {
        return speciesTabValid;
    }

    public void setSpeciesTabValid(boolean speciesTabValid) {
        boolean oldValue = this.speciesTabValid;
        this.speciesTabValid = speciesTabValid;
        firePropertyChange("speciesTabValid", oldValue, speciesTabValid);
    }
}
