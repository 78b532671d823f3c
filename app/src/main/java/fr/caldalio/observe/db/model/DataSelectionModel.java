/*
 * Holds the trip ids that can be picked and the ids picked, each set in insertion order without
 * duplicates. Each setter replaces its whole set, and isDataFull compares the two sets.
 */
package fr.caldalio.observe.db.model;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The data (trip ids) that can be picked, and those picked.
 */
public class DataSelectionModel {

    protected final Set<String> data = new LinkedHashSet<>();

    protected final Set<String> selectedData = new LinkedHashSet<>();

    public void setData(Collection<String> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    public void setSelectedData(Collection<String> selectedData) {
        this.selectedData.clear();
        this.selectedData.addAll(selectedData);
    }

    public Set<String> getSelectedData() {
        return Collections.unmodifiableSet(selectedData);
    }

    /** Every datum is picked. */
    public boolean isDataFull() {
        // True when data is empty, and picked ids missing from data don't make it false.
        return selectedData.containsAll(data);
    }
}
