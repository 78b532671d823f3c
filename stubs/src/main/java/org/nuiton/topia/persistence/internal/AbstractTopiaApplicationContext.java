/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.hibernate.SessionFactory;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.dialect.Dialect;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.schema.TargetType;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.script.TopiaSqlScript;

/**
 * Opens the Hibernate session factory of a database and hands out persistence contexts on it.
 * <p>
 * The mapping is derived from the entity descriptions and the fields of the implementations:
 * each concrete implementation is one table {@code <dbSchemaName>.<dbTableName>} holding every
 * field of its class chain, in a column named after the property, with the key {@code topiaId}.
 * A field of an entity contract type is a reference; a collection of an entity contract is
 * either a composition (the element's table holds the owner's key, in the element's field that
 * refers to the owner, else in a column named after the owner) or an association (a join table
 * {@code <a>_<b>} in the owner's schema, named after the owner and the property sorted, with the
 * columns named after them), as {@link #isAssociation} tells. What a one-to-one composition
 * holds is deleted with its owner ({@link #isOneToOneComposition}). Not-null properties become not-null
 * columns, natural ids a unique key. A new database (none of the schemas exists) gets the schema.
 */
public abstract class AbstractTopiaApplicationContext<K extends AbstractTopiaPersistenceContext> implements AutoCloseable {

    protected final TopiaEntityEnum[] entities;

    protected final String mapping;

    protected final SessionFactory sessionFactory;

    protected AbstractTopiaApplicationContext(String jdbcUrl, String login, String password, TopiaEntityEnum[] entities) {
        this.entities = entities;
        this.mapping = createMapping();
        Metadata metadata = buildMetadata(new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.URL, jdbcUrl)
                .applySetting(AvailableSettings.USER, login)
                .applySetting(AvailableSettings.PASS, password));
        try (Connection connection = DriverManager.getConnection(jdbcUrl, login, password)) {
            if (!hasSchema(connection)) {
                new SchemaExport().setHaltOnError(true).createOnly(EnumSet.of(TargetType.DATABASE), metadata);
            }
        } catch (SQLException e) {
            throw new TopiaException("could not open the database " + jdbcUrl, e);
        }
        this.sessionFactory = metadata.buildSessionFactory();
    }

    /** Creates the persistence context of the model on the given parameter. */
    protected abstract K newPersistenceContext(AbstractTopiaPersistenceContextConstructorParameter parameter);

    /**
     * @return {@code true} if the collection (or reference) {@code property} of {@code ownerContract}
     *         is an association (join table), {@code false} if it is a composition
     */
    protected abstract boolean isAssociation(Class<?> ownerContract, String property, Class<?> elementContract);

    public K newPersistenceContext() {
        return newPersistenceContext(new AbstractTopiaPersistenceContextConstructorParameter(sessionFactory, entities));
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    /** Writes the script creating the schema for the given dialect in {@code file}, and reads it back. */
    public TopiaSqlScript generateSchema(Path file, Class<? extends Dialect> dialect) throws IOException {
        Files.deleteIfExists(file);
        Metadata metadata = buildMetadata(new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.DIALECT, dialect.getName())
                .applySetting("hibernate.temp.use_jdbc_metadata_defaults", false));
        new SchemaExport().setOutputFile(file.toString()).setDelimiter(";").setFormat(false)
                .createOnly(EnumSet.of(TargetType.SCRIPT), metadata);
        return TopiaSqlScript.of(file);
    }

    @Override
    public void close() {
        sessionFactory.close();
    }

    protected Metadata buildMetadata(StandardServiceRegistryBuilder registry) {
        registry.applySetting(AvailableSettings.KEYWORD_AUTO_QUOTING_ENABLED, true)
                .applySetting(AvailableSettings.HBM2DDL_CREATE_NAMESPACES, true);
        return new MetadataSources(registry.build())
                .addInputStream(new ByteArrayInputStream(mapping.getBytes(StandardCharsets.UTF_8)))
                .buildMetadata();
    }

    protected boolean hasSchema(Connection connection) throws SQLException {
        Set<String> schemas = new HashSet<>();
        for (TopiaEntityEnum entity : entities) {
            schemas.add(entity.dbSchemaName().toLowerCase(Locale.ROOT));
        }
        try (ResultSet resultSet = connection.getMetaData().getSchemas()) {
            while (resultSet.next()) {
                if (schemas.contains(resultSet.getString("TABLE_SCHEM").toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** @return the mapping of the concrete implementations, in the hbm.xml format */
    protected String createMapping() {
        // element contracts of the compositions that hold the owner's key themselves (no field refers back)
        Set<Class<?>> owned = new HashSet<>();
        // element contracts of all the compositions
        Set<Class<?>> held = new HashSet<>();
        for (TopiaEntityEnum entity : entities) {
            for (Field field : getFields(entity)) {
                Class<?> element = getElementContract(field);
                if (element != null && !isAssociation(entity.getContract(), field.getName(), element)) {
                    held.add(element);
                    if (getBackReference(element, entity.getContract()) == null) {
                        owned.add(element);
                    }
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<!DOCTYPE hibernate-mapping PUBLIC \"-//Hibernate/Hibernate Mapping DTD 3.0//EN\" \"http://www.hibernate.org/dtd/hibernate-mapping-3.0.dtd\">\n<hibernate-mapping default-access=\"field\" auto-import=\"false\">\n");
        for (TopiaEntityEnum entity : entities) {
            Class<?> implementation = entity.getImplementation();
            if (Modifier.isAbstract(implementation.getModifiers())) {
                continue;
            }
            Class<?> owner = entity.getContract();
            List<String> notNulls = Arrays.asList(entity.getNotNulls());
            List<String> naturalIds = Arrays.asList(entity.getNaturalIds());
            xml.append(String.format("<class name=\"%s\" schema=\"%s\" table=\"%s\" lazy=\"false\">\n<id name=\"topiaId\" column=\"topiaId\" type=\"string\"><generator class=\"assigned\"/></id>\n<version name=\"topiaVersion\" column=\"topiaVersion\" type=\"long\"/>\n",
                    implementation.getName(), entity.dbSchemaName(), entity.dbTableName()));
            for (Field field : getFields(entity)) {
                String name = field.getName();
                String constraints = (notNulls.contains(name) ? " not-null=\"true\"" : "") + (naturalIds.contains(name) ? " unique-key=\"" + entity.dbTableName() + "_naturalid\"" : "");
                Class<?> element = getElementContract(field);
                String collection = Set.class.isAssignableFrom(field.getType()) ? "set" : "bag";
                if (element != null && isAssociation(owner, name, element)) {
                    String ownerName = decapitalize(owner.getSimpleName());
                    String[] tableNames = {ownerName.toLowerCase(Locale.ROOT), name.toLowerCase(Locale.ROOT)};
                    Arrays.sort(tableNames);
                    xml.append(String.format("<%s name=\"%s\" schema=\"%s\" table=\"%s_%s\"><key column=\"%s\"/><many-to-many class=\"%s\" column=\"%s\"/></%1$s>\n",
                            collection, name, entity.dbSchemaName(), tableNames[0], tableNames[1], ownerName, getImplementation(element).getName(), name));
                } else if (element != null) {
                    String backReference = getBackReference(element, owner);
                    boolean inverse = backReference != null;
                    String cascade = inverse && owned.contains(element) ? "none" : "all-delete-orphan";
                    xml.append(String.format("<%s name=\"%s\" inverse=\"%s\" cascade=\"%s\"><key column=\"%s\"/><one-to-many class=\"%s\"/></%1$s>\n",
                            collection, name, inverse, cascade, inverse ? backReference : decapitalize(owner.getSimpleName()), getImplementation(element).getName()));
                } else if (TopiaEntity.class.isAssignableFrom(field.getType())) {
                    String cascade = isOneToOneComposition(owner, name, field.getType(), held) ? " cascade=\"all\"" : "";
                    xml.append(String.format("<many-to-one name=\"%s\" column=\"%1$s\" class=\"%s\" lazy=\"false\"%s%s/>\n", name, getImplementation(field.getType()).getName(), constraints, cascade));
                } else if (field.getType().isEnum()) {
                    xml.append(String.format("<property name=\"%s\" column=\"%1$s\"%s><type name=\"org.hibernate.type.EnumType\"><param name=\"enumClass\">%s</param></type></property>\n", name, constraints, field.getType().getName()));
                } else if (Collection.class.isAssignableFrom(field.getType())) {
                    throw new TopiaException("no mapping for the collection " + owner.getName() + "." + name);
                } else {
                    xml.append(String.format("<property name=\"%s\" column=\"%1$s\"%s/>\n", name, constraints));
                }
            }
            xml.append("</class>\n");
        }
        return xml.append("</hibernate-mapping>\n").toString();
    }

    /**
     * @return {@code true} if the reference {@code property} of {@code ownerContract} is a one-to-one
     *         composition: no association, no element of a composition ({@code held}), and not the
     *         owner of a composition of {@code ownerContract} (a reference back)
     */
    protected boolean isOneToOneComposition(Class<?> ownerContract, String property, Class<?> type, Set<Class<?>> held) {
        if (isAssociation(ownerContract, property, type) || held.contains(type)) {
            return false;
        }
        for (Field field : getFields(getEntity(type))) {
            if (getElementContract(field) == ownerContract) {
                return false;
            }
        }
        return true;
    }

    /** @return the persistent fields of the entity's implementation and of its superclasses, but the id and version */
    protected List<Field> getFields(TopiaEntityEnum entity) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = entity.getImplementation(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.getName().equals("topiaId") && !field.getName().equals("topiaVersion")) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** @return the entity contract that the collection field holds, or {@code null} if it is no such collection */
    protected Class<?> getElementContract(Field field) {
        if (Collection.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
            java.lang.reflect.Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (element instanceof Class && TopiaEntity.class.isAssignableFrom((Class<?>) element)) {
                return (Class<?>) element;
            }
        }
        return null;
    }

    /** @return the name of the field of {@code element} that refers to {@code ownerContract}, or {@code null} */
    protected String getBackReference(Class<?> element, Class<?> ownerContract) {
        for (Field field : getFields(getEntity(element))) {
            if (field.getType() == ownerContract) {
                return field.getName();
            }
        }
        return null;
    }

    protected TopiaEntityEnum getEntity(Class<?> contract) {
        for (TopiaEntityEnum entity : entities) {
            if (entity.getContract() == contract) {
                return entity;
            }
        }
        throw new TopiaException("no entity defined for " + contract.getName());
    }

    protected Class<?> getImplementation(Class<?> contract) {
        Class<?> implementation = getEntity(contract).getImplementation();
        if (Modifier.isAbstract(implementation.getModifiers())) {
            throw new TopiaException("the abstract entity " + contract.getName() + " can't be referred to");
        }
        return implementation;
    }

    protected static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
