/*
 * Holds what the synchronization action and its fix-up screen share. The remote referential is
 * keyed by contract type, and a type with no entry reads as an empty list. Both collections belong
 * to the model: the setters copy into them, and getObsoleteEntities returns the live list, which
 * the handler shrinks as it drops entries.
 */
package fr.caldalio.observe.ui.admin.synchronize;

import fr.caldalio.observe.ui.admin.AdminActionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * The synchronization of the referential: the remote database's referential, by type (the
 * replacements offered), and the local entries it lacks that local data still use.
 */
public class SynchronizeModel extends AdminActionModel {

    protected final Map<Class<?>, List<TopiaEntity>> centralReferential = new HashMap<>();

    protected final List<TopiaEntity> obsoleteEntities = new ArrayList<>();

    @Override
    public boolean isValid() {
        // There is no input to check; the result is given by the step's state instead.
        return true;
    }

    public List<TopiaEntity> getCentralReferential(Class<?> type) {
        return centralReferential.getOrDefault(type, Collections.emptyList());
    }

    public void setCentralReferential(Map<Class<?>, List<TopiaEntity>> centralReferential) {
        this.centralReferential.clear();
        this.centralReferential.putAll(centralReferential);
    }

    public List<TopiaEntity> getObsoleteEntities() {
        return obsoleteEntities;
    }

    public void setObsoleteEntities(List<TopiaEntity> obsoleteEntities) {
        this.obsoleteEntities.clear();
        this.obsoleteEntities.addAll(obsoleteEntities);
        // The new value is the same list object, so a null old value is passed to keep the two
        // values from being equal.
        firePropertyChange("obsoleteEntities", null, this.obsoleteEntities);
    }
}
