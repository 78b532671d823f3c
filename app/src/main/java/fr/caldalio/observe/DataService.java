package fr.caldalio.observe;

import fr.caldalio.observe.db.DataSource;

/**
 * The screens' access to the open database (through {@link DataSource#doInTransaction}).
 */
public class DataService {

    public DataSource getDataSource() {
        return ObserveContext.get().getDataSource();
    }
}
