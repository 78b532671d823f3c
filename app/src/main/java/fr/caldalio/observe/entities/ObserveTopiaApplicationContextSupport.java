package fr.caldalio.observe.entities;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;

import java.io.IOException;
import java.nio.file.Path;

import org.hibernate.dialect.H2Dialect;
import org.hibernate.dialect.PostgreSQL95Dialect;
import org.nuiton.topia.persistence.internal.AbstractTopiaApplicationContext;
import org.nuiton.topia.persistence.script.TopiaSqlScript;

/**
 * Opens the database of a configuration for the entities of ObserveEntityEnum (creating the schema
 * of a new one) and hands out persistence contexts, each one a transaction.
 *
 * @param <K> type of the persistence contexts
 */
public abstract class ObserveTopiaApplicationContextSupport<K extends AbstractObserveTopiaPersistenceContext> extends AbstractTopiaApplicationContext<K> {

    protected ObserveTopiaApplicationContextSupport(ObserveTopiaConfiguration configuration) {
        super(configuration.getJdbcUrl(), configuration.getLogin(), new String(configuration.getPassword()), ObserveEntityEnum.values());
    }

    /**
     * A collection of referentials is a many-to-many association, a reference to one an association; data is a composition.
     */
    @Override
    protected boolean isAssociation(Class<?> ownerContract, String property, Class<?> elementContract) {
        return ObserveReferentialEntity.class.isAssignableFrom(elementContract);
    }

    /**
     * Writes the script creating the schema in H2; it always begins with the create schema
     * statements, whatever {@code createSchema} says.
     */
    public TopiaSqlScript generateH2Schema(Path file, boolean createSchema) throws IOException {
        return generateSchema(file, H2Dialect.class);
    }

    /**
     * Writes the script creating the schema in PostgreSQL; it always begins with the create schema
     * statements, whatever {@code createSchema} says.
     */
    public TopiaSqlScript generatePgSchema(Path file, boolean createSchema) throws IOException {
        return generateSchema(file, PostgreSQL95Dialect.class);
    }
}
