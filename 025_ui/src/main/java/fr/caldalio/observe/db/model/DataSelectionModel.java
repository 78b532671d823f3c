package fr.caldalio.observe.db.model;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The data (trip ids) that can be picked for an import, and those picked. Nothing fills it
 * yet (the selection step waits for the data tree), so the whole data is picked.
 */
public class DataSelectionModel {

    protected final Set<String> data = new LinkedHashSet<>();

    protected final Set<String> selectedData = new LinkedHashSet<>();

    public Set<String> getSelectedData() {
        return Collections.unmodifiableSet(selectedData);
    }

    /** Every datum is picked. */
    public boolean isDataFull() {
        return selectedData.containsAll(data);
    }
}
