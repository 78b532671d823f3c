/*
 * Describes the read-only bean properties of ObserveDataSourceInformation to the java4all bean
 * framework and exposes typed query helpers over them. The three load methods map each property
 * name to its type and its getter, with no setters. The nested predicate, stream, comparator and
 * instance builders then refer to properties by those same name strings, so a renamed key must
 * change in every place it appears. AutoService registers the class as a JavaBeanDefinition
 * service provider.
 */
package fr.caldalio.observe.services.configuration;

import com.google.auto.service.AutoService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import fr.caldalio.observe.security.Permission;
import fr.caldalio.observe.security.WithPermission;

import io.ultreia.java4all.bean.AbstractJavaBeanComparatorBuilder;
import io.ultreia.java4all.bean.AbstractJavaBeanInstanceBuilder;
import io.ultreia.java4all.bean.AbstractJavaBeanPredicate;
import io.ultreia.java4all.bean.AbstractJavaBeanStream;
import io.ultreia.java4all.bean.JavaBeanComparatorBuilder;
import io.ultreia.java4all.bean.JavaBeanPredicate;
import io.ultreia.java4all.bean.JavaBeanStream;
import io.ultreia.java4all.bean.definition.AbstractJavaBeanDefinition;
import io.ultreia.java4all.bean.definition.JavaBeanDefinition;

import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.nuiton.version.Version;

/**
 * AutoService generates the META-INF/services entry so a ServiceLoader lookup of
 * JavaBeanDefinition finds this class, which needs the implicit public no-arg constructor for
 * that.
 */
@AutoService(JavaBeanDefinition.class)
public final class ObserveDataSourceInformationJavaBeanDefinition extends AbstractJavaBeanDefinition {

    /**
     * Only ObserveDataSourceInformation is accepted as the bean type, and every nested helper is
     * typed on it.
     */
    @Override
    protected final ImmutableSet<Class<?>> loadAcceptedTypes() {
        return ImmutableSet.<Class<?>>builder().add(ObserveDataSourceInformation.class).build();
    }

    /**
     * Eight properties mapped to their classes. owner and superUser use Boolean.TYPE, the
     * primitive boolean, matching the is-getters and the primitive boolean queries below;
     * migrations is the raw ImmutableList, so no element type is recorded.
     */
    @Override
    protected final ImmutableMap<String, Class<?>> loadTypes() {
        return ImmutableMap.<String, Class<?>>builder().put("credentials", Permission.class).put("dataPermissionLabel", String.class).put("migrations", ImmutableList.class).put("minimumVersion", Version.class).put("owner", Boolean.TYPE).put("referentialPermissionLabel", String.class).put("superUser", Boolean.TYPE).put("version", Version.class).build();
    }

    /**
     * Getters keyed by the same eight names as loadTypes. Each method reference is cast to a
     * Function over ObserveDataSourceInformation so the wildcard map accepts it; the two
     * permission labels are read through the WithPermission interface methods, and the boolean
     * getters come back boxed through the Object result.
     */
    @Override
    protected final ImmutableMap<String, Function<?, ?>> loadGetters() {
        return ImmutableMap.<String, Function<?, ?>>builder().put("credentials", (Function<ObserveDataSourceInformation, Object>) ObserveDataSourceInformation::getCredentials).put("dataPermissionLabel", (Function<ObserveDataSourceInformation, Object>) WithPermission::getDataPermissionLabel).put("migrations", (Function<ObserveDataSourceInformation, Object>) ObserveDataSourceInformation::getMigrations).put("minimumVersion", (Function<ObserveDataSourceInformation, Object>) ObserveDataSourceInformation::getMinimumVersion).put("owner", (Function<ObserveDataSourceInformation, Object>) ObserveDataSourceInformation::isOwner).put("referentialPermissionLabel", (Function<ObserveDataSourceInformation, Object>) WithPermission::getReferentialPermissionLabel).put("superUser", (Function<ObserveDataSourceInformation, Object>) ObserveDataSourceInformation::isSuperUser).put("version", (Function<ObserveDataSourceInformation, Object>) ObserveDataSourceInformation::getVersion).build();
    }

    /**
     * Empty map: no property has a setter, so the framework sees every property as read-only.
     */
    @Override
    protected final ImmutableMap<String, BiConsumer<?, ?>> loadSetters() {
        return ImmutableMap.<String, BiConsumer<?, ?>>builder().build();
    }

    /**
     * The static factories hand the helpers the definition class, while the overriding instance
     * methods below pass this existing definition object instead.
     */
    public static ObserveDataSourceInformationPredicate predicate() {
        return new ObserveDataSourceInformationPredicate();
    }

    /**
     * The given collection is passed to the stream helper, which filters it by property.
     */
    public static ObserveDataSourceInformationStream stream(Collection<ObserveDataSourceInformation> elements) {
        return new ObserveDataSourceInformationStream(elements);
    }

    public static ObserveDataSourceInformationComparatorBuilder comparator() {
        return new ObserveDataSourceInformationComparatorBuilder();
    }

    public static ObserveDataSourceInformationInstanceBuilder instance() {
        return new ObserveDataSourceInformationInstanceBuilder();
    }

    /**
     * Reached through the JavaBeanDefinition API on an already loaded definition, so this instance
     * is reused rather than its class.
     */
    @Override
    public ObserveDataSourceInformationPredicate predicateBuilder() {
        return new ObserveDataSourceInformationPredicate(this);
    }

    @Override
    public ObserveDataSourceInformationComparatorBuilder comparatorBuilder() {
        return new ObserveDataSourceInformationComparatorBuilder(this);
    }

    @Override
    public ObserveDataSourceInformationInstanceBuilder instanceBuilder() {
        return new ObserveDataSourceInformationInstanceBuilder(this);
    }

    /**
     * Builds predicates by property name; each where method returns a query typed for that
     * property's kind: object, string, comparable or primitive boolean.
     */
    public static final class ObserveDataSourceInformationPredicate extends AbstractJavaBeanPredicate<ObserveDataSourceInformation, ObserveDataSourceInformationPredicate> {
        protected ObserveDataSourceInformationPredicate() {
            super(ObserveDataSourceInformationJavaBeanDefinition.class);
        }

        /**
         * Constructors are protected, so code outside this package obtains instances through the
         * definition's factory methods.
         */
        protected ObserveDataSourceInformationPredicate(ObserveDataSourceInformationJavaBeanDefinition javaBeanDefinition) {
            super(javaBeanDefinition);
        }

        public JavaBeanPredicate.ObjectQuery<ObserveDataSourceInformation, Permission, ObserveDataSourceInformationPredicate, ?> whereCredentials() {
            return where("credentials");
        }

        public JavaBeanPredicate.StringQuery<ObserveDataSourceInformation, ObserveDataSourceInformationPredicate, ?> whereDataPermissionLabel() {
            return whereString("dataPermissionLabel");
        }

        public JavaBeanPredicate.ObjectQuery<ObserveDataSourceInformation, ImmutableList, ObserveDataSourceInformationPredicate, ?> whereMigrations() {
            return where("migrations");
        }

        public JavaBeanPredicate.ComparableQuery<ObserveDataSourceInformation, Version, ObserveDataSourceInformationPredicate, ?> whereMinimumVersion() {
            // whereComparable gives a query without the Version type argument; the raw cast
            // reinterprets it as a Version query, which is unchecked and relies on minimumVersion
            // really holding a Version.
            return (JavaBeanPredicate.ComparableQuery) whereComparable("minimumVersion");
        }

        public JavaBeanPredicate.PrimitiveBooleanQuery<ObserveDataSourceInformation, ObserveDataSourceInformationPredicate, ?> whereOwner() {
            return wherePrimitiveBoolean("owner");
        }

        public JavaBeanPredicate.StringQuery<ObserveDataSourceInformation, ObserveDataSourceInformationPredicate, ?> whereReferentialPermissionLabel() {
            return whereString("referentialPermissionLabel");
        }

        public JavaBeanPredicate.PrimitiveBooleanQuery<ObserveDataSourceInformation, ObserveDataSourceInformationPredicate, ?> whereSuperUser() {
            return wherePrimitiveBoolean("superUser");
        }

        public JavaBeanPredicate.ComparableQuery<ObserveDataSourceInformation, Version, ObserveDataSourceInformationPredicate, ?> whereVersion() {
            // Same unchecked raw cast as for minimumVersion, here for the version property.
            return (JavaBeanPredicate.ComparableQuery) whereComparable("version");
        }
    }

    /**
     * Offers the same property queries as the predicate, but applies them as filters on the
     * collection given at construction instead of producing a standalone predicate.
     */
    public static final class ObserveDataSourceInformationStream extends AbstractJavaBeanStream<ObserveDataSourceInformation, ObserveDataSourceInformationStream> {
        protected ObserveDataSourceInformationStream(Collection<ObserveDataSourceInformation> elements) {
            super(ObserveDataSourceInformationJavaBeanDefinition.class, elements);
        }

        protected ObserveDataSourceInformationStream(ObserveDataSourceInformationJavaBeanDefinition javaBeanDefinition, Collection<ObserveDataSourceInformation> elements) {
            super(javaBeanDefinition, elements);
        }

        public JavaBeanStream.StreamObjectQuery<ObserveDataSourceInformation, Permission, ObserveDataSourceInformationStream, ?> whereCredentials() {
            return where("credentials");
        }

        public JavaBeanStream.StreamStringQuery<ObserveDataSourceInformation, ObserveDataSourceInformationStream, ?> whereDataPermissionLabel() {
            return whereString("dataPermissionLabel");
        }

        public JavaBeanStream.StreamObjectQuery<ObserveDataSourceInformation, ImmutableList, ObserveDataSourceInformationStream, ?> whereMigrations() {
            return where("migrations");
        }

        public JavaBeanStream.StreamComparableQuery<ObserveDataSourceInformation, Version, ObserveDataSourceInformationStream, ?> whereMinimumVersion() {
            // Unchecked raw cast, as in the predicate's comparable queries.
            return (JavaBeanStream.StreamComparableQuery) whereComparable("minimumVersion");
        }

        public JavaBeanStream.StreamPrimitiveBooleanQuery<ObserveDataSourceInformation, ObserveDataSourceInformationStream, ?> whereOwner() {
            return wherePrimitiveBoolean("owner");
        }

        public JavaBeanStream.StreamStringQuery<ObserveDataSourceInformation, ObserveDataSourceInformationStream, ?> whereReferentialPermissionLabel() {
            return whereString("referentialPermissionLabel");
        }

        public JavaBeanStream.StreamPrimitiveBooleanQuery<ObserveDataSourceInformation, ObserveDataSourceInformationStream, ?> whereSuperUser() {
            return wherePrimitiveBoolean("superUser");
        }

        public JavaBeanStream.StreamComparableQuery<ObserveDataSourceInformation, Version, ObserveDataSourceInformationStream, ?> whereVersion() {
            return (JavaBeanStream.StreamComparableQuery) whereComparable("version");
        }
    }

    /**
     * Orders beans by property; it offers six of the eight properties, leaving out credentials and
     * migrations, whose types here are Permission and a raw ImmutableList.
     */
    public static final class ObserveDataSourceInformationComparatorBuilder extends AbstractJavaBeanComparatorBuilder<ObserveDataSourceInformation, ObserveDataSourceInformationComparatorBuilder> {
        protected ObserveDataSourceInformationComparatorBuilder() {
            super(ObserveDataSourceInformationJavaBeanDefinition.class);
        }

        protected ObserveDataSourceInformationComparatorBuilder(ObserveDataSourceInformationJavaBeanDefinition javaBeanDefinition) {
            super(javaBeanDefinition);
        }

        public JavaBeanComparatorBuilder.Query<ObserveDataSourceInformation, String, ObserveDataSourceInformationComparatorBuilder> whereDataPermissionLabel() {
            return on("dataPermissionLabel");
        }

        public JavaBeanComparatorBuilder.Query<ObserveDataSourceInformation, Version, ObserveDataSourceInformationComparatorBuilder> whereMinimumVersion() {
            return on("minimumVersion");
        }

        public JavaBeanComparatorBuilder.Query<ObserveDataSourceInformation, Boolean, ObserveDataSourceInformationComparatorBuilder> whereOwner() {
            // owner is primitive in loadTypes but typed Boolean here because a generic type
            // argument cannot be primitive, so the getter's value is compared boxed.
            return on("owner");
        }

        public JavaBeanComparatorBuilder.Query<ObserveDataSourceInformation, String, ObserveDataSourceInformationComparatorBuilder> whereReferentialPermissionLabel() {
            return on("referentialPermissionLabel");
        }

        public JavaBeanComparatorBuilder.Query<ObserveDataSourceInformation, Boolean, ObserveDataSourceInformationComparatorBuilder> whereSuperUser() {
            return on("superUser");
        }

        public JavaBeanComparatorBuilder.Query<ObserveDataSourceInformation, Version, ObserveDataSourceInformationComparatorBuilder> whereVersion() {
            return on("version");
        }
    }

    /**
     * Declares no property methods of its own; everything it does comes from
     * AbstractJavaBeanInstanceBuilder working with this definition.
     */
    public static final class ObserveDataSourceInformationInstanceBuilder extends AbstractJavaBeanInstanceBuilder<ObserveDataSourceInformation, ObserveDataSourceInformationInstanceBuilder> {
        protected ObserveDataSourceInformationInstanceBuilder() {
            super(ObserveDataSourceInformationJavaBeanDefinition.class);
        }

        protected ObserveDataSourceInformationInstanceBuilder(ObserveDataSourceInformationJavaBeanDefinition javaBeanDefinition) {
            super(javaBeanDefinition);
        }
    }
}
