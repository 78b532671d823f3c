/*
 * Describes the I18nReferentialDto bean to a property library: the class it accepts, each
 * property's declared type, a getter for every property and a setter for the writable ones. Four
 * nested helpers turn the same property keys into typed methods: a stream that filters
 * collections, a predicate that tests one bean, a comparator builder for ordering and an instance
 * builder for setting values. Each helper method is a one-line delegation that passes a fixed key
 * to a base-class call, so the keys in the load methods and in the helpers must agree. Static
 * factories build helpers from the definition class, while the overridden builder methods pass
 * this definition object.
 */
package fr.caldalio.observe.dto.referential;

import com.google.auto.service.AutoService;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.entities.constants.ReferenceStatus;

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
import java.util.Date;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * AutoService registers this class as a JavaBeanDefinition service provider, so
 * java.util.ServiceLoader can find it. That requires the class to stay public with a no-argument
 * constructor, which here is the implicit one. The property names used below are shared keys
 * across types, getters, setters and every where/on/set helper. Renaming one means changing it
 * everywhere it appears as a string.
 */
@AutoService(JavaBeanDefinition.class)
public final class I18nReferentialDtoJavaBeanDefinition extends AbstractJavaBeanDefinition {

    /**
     * Every helper class below is parameterised on I18nReferentialDto as its bean type, matching
     * the single class returned here.
     */
    @Override
    protected ImmutableSet<Class<?>> loadAcceptedTypes() {
        // I18nReferentialDto is the only accepted type listed.
        return ImmutableSet.<Class<?>>builder().add(I18nReferentialDto.class).build();
    }

    /**
     * The 23 keys split by the query kind the helpers use for them. There are 13 strings (code,
     * homeId, id, label1 to label8, topiaId, uri), 3 dates, 4 boolean flags, status as
     * ReferenceStatus and the 2 long versions, so 13 + 3 + 4 + 1 + 2 = 23. A new property needs an
     * entry here, a getter, a setter if it is writable, and a method in each helper class.
     */
    @Override
    protected ImmutableMap<String, Class<?>> loadTypes() {
        // Each property name maps to its declared type. Flags are boolean.class and versions are
        // long.class, which is why the stream and predicate use the primitive query kinds for
        // them. Guava's builder keeps insertion order, alphabetical here. build() throws
        // IllegalArgumentException on a duplicate key, so a property added twice fails as soon as
        // this map loads.
        return ImmutableMap.<String, Class<?>>builder().put("code", String.class)
                .put("createDate", Date.class)
                .put("enabled", boolean.class)
                .put("homeId", String.class)
                .put("id", String.class)
                .put("label1", String.class)
                .put("label2", String.class)
                .put("label3", String.class)
                .put("label4", String.class)
                .put("label5", String.class)
                .put("label6", String.class)
                .put("label7", String.class)
                .put("label8", String.class)
                .put("lastUpdateDate", Date.class)
                .put("needComment", boolean.class)
                .put("notPersisted", boolean.class)
                .put("persisted", boolean.class)
                .put("status", ReferenceStatus.class)
                .put("topiaCreateDate", Date.class)
                .put("topiaId", String.class)
                .put("topiaVersion", long.class)
                .put("uri", String.class)
                .put("version", long.class)
                .build();
    }

    /**
     * Reading through this map returns the value as Object. For example, the entry under version
     * yields a Long and the one under enabled a Boolean, the same boxed types the comparator
     * builder declares. The keys repeat loadTypes exactly, in the same order, 23 entries.
     */
    @Override
    protected ImmutableMap<String, Function<?, ?>> loadGetters() {
        // The getters are method references declared on IdDto, ReferentialDto or
        // I18nReferentialDto. Each is cast to Function<I18nReferentialDto, Object> so they all fit
        // one wildcard map; primitive results come back boxed. Every key in loadTypes has a getter
        // here, including the properties that cannot be set.
        return ImmutableMap.<String, Function<?, ?>>builder().put("code", (Function<I18nReferentialDto, Object>) ReferentialDto::getCode)
                .put("createDate", (Function<I18nReferentialDto, Object>) IdDto::getCreateDate)
                .put("enabled", (Function<I18nReferentialDto, Object>) ReferentialDto::isEnabled)
                .put("homeId", (Function<I18nReferentialDto, Object>) ReferentialDto::getHomeId)
                .put("id", (Function<I18nReferentialDto, Object>) IdDto::getId)
                .put("label1", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel1)
                .put("label2", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel2)
                .put("label3", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel3)
                .put("label4", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel4)
                .put("label5", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel5)
                .put("label6", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel6)
                .put("label7", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel7)
                .put("label8", (Function<I18nReferentialDto, Object>) I18nReferentialDto::getLabel8)
                .put("lastUpdateDate", (Function<I18nReferentialDto, Object>) IdDto::getLastUpdateDate)
                .put("needComment", (Function<I18nReferentialDto, Object>) ReferentialDto::isNeedComment)
                .put("notPersisted", (Function<I18nReferentialDto, Object>) IdDto::isNotPersisted)
                .put("persisted", (Function<I18nReferentialDto, Object>) IdDto::isPersisted)
                .put("status", (Function<I18nReferentialDto, Object>) ReferentialDto::getStatus)
                .put("topiaCreateDate", (Function<I18nReferentialDto, Object>) IdDto::getTopiaCreateDate)
                .put("topiaId", (Function<I18nReferentialDto, Object>) IdDto::getTopiaId)
                .put("topiaVersion", (Function<I18nReferentialDto, Object>) IdDto::getTopiaVersion)
                .put("uri", (Function<I18nReferentialDto, Object>) ReferentialDto::getUri)
                .put("version", (Function<I18nReferentialDto, Object>) IdDto::getVersion)
                .build();
    }

    /**
     * 18 of the 23 keys appear here, in the same relative order as loadTypes. Nothing checks value
     * types when this map is built, so a wrong type only surfaces at the cast when a setter runs.
     */
    @Override
    protected ImmutableMap<String, BiConsumer<?, ?>> loadSetters() {
        // Only a subset of the properties is writable here. notPersisted, persisted,
        // topiaCreateDate, topiaId and topiaVersion have getters but no setter, and the instance
        // builder offers no method for them. Each lambda casts the value to one exact wrapper
        // type, so any other type fails with ClassCastException. For example, version given
        // Integer 3 instead of Long 3L fails.
        return ImmutableMap.<String, BiConsumer<?, ?>>builder().put("code", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setCode((String) v))
                .put("createDate", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setCreateDate((Date) v))
                .put("enabled", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setEnabled((Boolean) v))
                .put("homeId", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setHomeId((String) v))
                .put("id", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setId((String) v))
                .put("label1", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel1((String) v))
                .put("label2", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel2((String) v))
                .put("label3", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel3((String) v))
                .put("label4", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel4((String) v))
                .put("label5", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel5((String) v))
                .put("label6", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel6((String) v))
                .put("label7", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel7((String) v))
                .put("label8", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLabel8((String) v))
                .put("lastUpdateDate", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setLastUpdateDate((Date) v))
                .put("needComment", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setNeedComment((Boolean) v))
                .put("status", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setStatus((ReferenceStatus) v))
                .put("uri", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setUri((String) v))
                .put("version", (BiConsumer<I18nReferentialDto, Object>) (e, v) -> e.setVersion((Long) v))
                .build();
    }

    /**
     * The static entry points create helpers from the definition class. predicateBuilder,
     * comparatorBuilder and instanceBuilder below pass this instance instead.
     */
    public static I18nReferentialDtoPredicate predicate() {
        // Each call returns a new predicate builder, and nothing is cached or shared between
        // calls.
        return new I18nReferentialDtoPredicate();
    }

    /**
     * The given collection is handed to the stream helper as received.
     */
    public static I18nReferentialDtoStream stream(Collection<I18nReferentialDto> elements) {
        // The collection gets no null or emptiness check before the base constructor receives it.
        return new I18nReferentialDtoStream(elements);
    }

    /**
     * Being static, this needs no definition object in hand, and it returns a new builder on every
     * call.
     */
    public static I18nReferentialDtoComparatorBuilder comparator() {
        return new I18nReferentialDtoComparatorBuilder();
    }

    /**
     * Returns a new instance builder per call, bound to the definition class like the other static
     * factories.
     */
    public static I18nReferentialDtoInstanceBuilder instance() {
        return new I18nReferentialDtoInstanceBuilder();
    }

    /**
     * These overrides return the concrete helper types, so callers get the typed where... and
     * setter methods without a cast.
     */
    @Override
    public I18nReferentialDtoPredicate predicateBuilder() {
        // Returns a new predicate per call, bound to this definition object rather than to the
        // class literal.
        return new I18nReferentialDtoPredicate(this);
    }

    @Override
    public I18nReferentialDtoComparatorBuilder comparatorBuilder() {
        // Follows the same pattern as predicateBuilder, with a new comparator builder per call
        // tied to this definition.
        return new I18nReferentialDtoComparatorBuilder(this);
    }

    @Override
    public I18nReferentialDtoInstanceBuilder instanceBuilder() {
        // Returns a fresh instance builder per call, tied to this definition object.
        return new I18nReferentialDtoInstanceBuilder(this);
    }

    /**
     * Typed stream over a collection of I18nReferentialDto. Each where... method returns a query
     * on one property, looked up by the same string key as in loadTypes. A key spelled differently
     * from loadTypes would not match that property.
     */
    public static final class I18nReferentialDtoStream extends AbstractJavaBeanStream<I18nReferentialDto, I18nReferentialDtoStream> {

        /**
         * The constructor is protected and the class is final, so code outside this package can
         * only obtain a stream through stream(...).
         */
        protected I18nReferentialDtoStream(Collection<I18nReferentialDto> elements) {
            super(I18nReferentialDtoJavaBeanDefinition.class, elements);
        }

        /**
         * Takes an explicit definition object in place of the class literal used by the other
         * constructor.
         */
        protected I18nReferentialDtoStream(I18nReferentialDtoJavaBeanDefinition javaBeanDefinition, Collection<I18nReferentialDto> elements) {
            super(javaBeanDefinition, elements);
        }

        /**
         * Thirteen String properties use whereString: this one plus homeId, id, label1 to label8,
         * topiaId and uri.
         */
        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereCode() {
            return whereString("code");
        }

        /**
         * The three Date properties, createDate, lastUpdateDate and topiaCreateDate, get the
         * comparable query typed with Date.
         */
        public JavaBeanStream.StreamComparableQuery<I18nReferentialDto, Date, I18nReferentialDtoStream, ?> whereCreateDate() {
            return whereComparable("createDate");
        }

        /**
         * The four flags declared boolean.class (enabled, needComment, notPersisted and persisted)
         * use the primitive boolean query.
         */
        public JavaBeanStream.StreamPrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereEnabled() {
            return wherePrimitiveBoolean("enabled");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereHomeId() {
            return whereString("homeId");
        }

        /**
         * id and topiaId are separate keys with separate getters, IdDto::getId and
         * IdDto::getTopiaId, so each filters on its own getter's value.
         */
        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereId() {
            return whereString("id");
        }

        /**
         * Each label slot, label1 through label8, has its own method and its own key.
         */
        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel1() {
            return whereString("label1");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel2() {
            return whereString("label2");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel3() {
            return whereString("label3");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel4() {
            return whereString("label4");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel5() {
            return whereString("label5");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel6() {
            return whereString("label6");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel7() {
            return whereString("label7");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereLabel8() {
            return whereString("label8");
        }

        public JavaBeanStream.StreamComparableQuery<I18nReferentialDto, Date, I18nReferentialDtoStream, ?> whereLastUpdateDate() {
            return whereComparable("lastUpdateDate");
        }

        public JavaBeanStream.StreamPrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereNeedComment() {
            return wherePrimitiveBoolean("needComment");
        }

        /**
         * notPersisted and persisted can be filtered on even though neither has a setter or an
         * instance-builder method.
         */
        public JavaBeanStream.StreamPrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereNotPersisted() {
            return wherePrimitiveBoolean("notPersisted");
        }

        public JavaBeanStream.StreamPrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> wherePersisted() {
            return wherePrimitiveBoolean("persisted");
        }

        /**
         * status is queried with the plain object query, not a string or comparable one.
         */
        public JavaBeanStream.StreamObjectQuery<I18nReferentialDto, ReferenceStatus, I18nReferentialDtoStream, ?> whereStatus() {
            return where("status");
        }

        public JavaBeanStream.StreamComparableQuery<I18nReferentialDto, Date, I18nReferentialDtoStream, ?> whereTopiaCreateDate() {
            return whereComparable("topiaCreateDate");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereTopiaId() {
            // topiaId is read through IdDto::getTopiaId. It can be filtered here but cannot be
            // written through this definition, since loadSetters has no entry for it.
            return whereString("topiaId");
        }

        /**
         * topiaVersion is declared long in loadTypes, hence the primitive query typed with the
         * Long wrapper. whereVersion follows the same rule.
         */
        public JavaBeanStream.StreamPrimitiveObjectQuery<I18nReferentialDto, Long, I18nReferentialDtoStream, ?> whereTopiaVersion() {
            return wherePrimitive("topiaVersion");
        }

        public JavaBeanStream.StreamStringQuery<I18nReferentialDto, I18nReferentialDtoStream, ?> whereUri() {
            return whereString("uri");
        }

        public JavaBeanStream.StreamPrimitiveObjectQuery<I18nReferentialDto, Long, I18nReferentialDtoStream, ?> whereVersion() {
            return wherePrimitive("version");
        }
    }

    /**
     * Uses the same property list as the stream, but builds one predicate to test a single
     * I18nReferentialDto instead of filtering a collection.
     */
    public static final class I18nReferentialDtoPredicate extends AbstractJavaBeanPredicate<I18nReferentialDto, I18nReferentialDtoPredicate> {

        /**
         * Used by predicate() and built from the definition class literal.
         */
        protected I18nReferentialDtoPredicate() {
            super(I18nReferentialDtoJavaBeanDefinition.class);
        }

        /**
         * Used by predicateBuilder(), which passes the definition it was called on.
         */
        protected I18nReferentialDtoPredicate(I18nReferentialDtoJavaBeanDefinition javaBeanDefinition) {
            super(javaBeanDefinition);
        }

        /**
         * Each method mirrors the stream method of the same name, with the same key and query
         * kind. Here the query type comes from JavaBeanPredicate and chains back to this predicate
         * instead of a stream.
         */
        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereCode() {
            return whereString("code");
        }

        public JavaBeanPredicate.ComparableQuery<I18nReferentialDto, Date, I18nReferentialDtoPredicate, ?> whereCreateDate() {
            return whereComparable("createDate");
        }

        /**
         * enabled is declared boolean.class, so it gets PrimitiveBooleanQuery here as in the
         * stream.
         */
        public JavaBeanPredicate.PrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereEnabled() {
            return wherePrimitiveBoolean("enabled");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereHomeId() {
            return whereString("homeId");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereId() {
            return whereString("id");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel1() {
            return whereString("label1");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel2() {
            return whereString("label2");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel3() {
            return whereString("label3");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel4() {
            return whereString("label4");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel5() {
            return whereString("label5");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel6() {
            return whereString("label6");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel7() {
            return whereString("label7");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereLabel8() {
            return whereString("label8");
        }

        /**
         * lastUpdateDate, like the other two Date keys, uses ComparableQuery typed with Date.
         */
        public JavaBeanPredicate.ComparableQuery<I18nReferentialDto, Date, I18nReferentialDtoPredicate, ?> whereLastUpdateDate() {
            return whereComparable("lastUpdateDate");
        }

        public JavaBeanPredicate.PrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereNeedComment() {
            return wherePrimitiveBoolean("needComment");
        }

        public JavaBeanPredicate.PrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereNotPersisted() {
            return wherePrimitiveBoolean("notPersisted");
        }

        public JavaBeanPredicate.PrimitiveBooleanQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> wherePersisted() {
            return wherePrimitiveBoolean("persisted");
        }

        /**
         * status is the only ReferenceStatus key and, as in the stream, uses the plain object
         * query.
         */
        public JavaBeanPredicate.ObjectQuery<I18nReferentialDto, ReferenceStatus, I18nReferentialDtoPredicate, ?> whereStatus() {
            return where("status");
        }

        public JavaBeanPredicate.ComparableQuery<I18nReferentialDto, Date, I18nReferentialDtoPredicate, ?> whereTopiaCreateDate() {
            return whereComparable("topiaCreateDate");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereTopiaId() {
            return whereString("topiaId");
        }

        /**
         * topiaVersion and version are declared long, so both use the primitive query with Long as
         * its type argument.
         */
        public JavaBeanPredicate.PrimitiveObjectQuery<I18nReferentialDto, Long, I18nReferentialDtoPredicate, ?> whereTopiaVersion() {
            return wherePrimitive("topiaVersion");
        }

        public JavaBeanPredicate.StringQuery<I18nReferentialDto, I18nReferentialDtoPredicate, ?> whereUri() {
            return whereString("uri");
        }

        public JavaBeanPredicate.PrimitiveObjectQuery<I18nReferentialDto, Long, I18nReferentialDtoPredicate, ?> whereVersion() {
            return wherePrimitive("version");
        }
    }

    /**
     * on(name) selects the property to order by. Flags and versions appear here as Boolean and
     * Long, the boxed forms the getters return, rather than the primitive types declared in
     * loadTypes.
     */
    public static final class I18nReferentialDtoComparatorBuilder extends AbstractJavaBeanComparatorBuilder<I18nReferentialDto, I18nReferentialDtoComparatorBuilder> {

        /**
         * Used by comparator() and built from the definition class literal.
         */
        protected I18nReferentialDtoComparatorBuilder() {
            super(I18nReferentialDtoJavaBeanDefinition.class);
        }

        /**
         * Used by comparatorBuilder() and bound to the definition object passed in.
         */
        protected I18nReferentialDtoComparatorBuilder(I18nReferentialDtoJavaBeanDefinition javaBeanDefinition) {
            super(javaBeanDefinition);
        }

        /**
         * Every method in this builder calls on(key) with the value type as the type argument.
         * Unlike the stream and predicate, there are no separate string, comparable or primitive
         * variants.
         */
        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereCode() {
            return on("code");
        }

        /**
         * Orders by createDate as a Date value.
         */
        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Date, I18nReferentialDtoComparatorBuilder> whereCreateDate() {
            return on("createDate");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Boolean, I18nReferentialDtoComparatorBuilder> whereEnabled() {
            return on("enabled");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereHomeId() {
            return on("homeId");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereId() {
            return on("id");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel1() {
            return on("label1");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel2() {
            return on("label2");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel3() {
            return on("label3");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel4() {
            return on("label4");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel5() {
            return on("label5");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel6() {
            return on("label6");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel7() {
            return on("label7");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereLabel8() {
            return on("label8");
        }

        /**
         * lastUpdateDate orders as a Date, like createDate and topiaCreateDate.
         */
        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Date, I18nReferentialDtoComparatorBuilder> whereLastUpdateDate() {
            return on("lastUpdateDate");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Boolean, I18nReferentialDtoComparatorBuilder> whereNeedComment() {
            return on("needComment");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Boolean, I18nReferentialDtoComparatorBuilder> whereNotPersisted() {
            return on("notPersisted");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Boolean, I18nReferentialDtoComparatorBuilder> wherePersisted() {
            return on("persisted");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Date, I18nReferentialDtoComparatorBuilder> whereTopiaCreateDate() {
            return on("topiaCreateDate");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereTopiaId() {
            return on("topiaId");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Long, I18nReferentialDtoComparatorBuilder> whereTopiaVersion() {
            return on("topiaVersion");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, String, I18nReferentialDtoComparatorBuilder> whereUri() {
            return on("uri");
        }

        public JavaBeanComparatorBuilder.Query<I18nReferentialDto, Long, I18nReferentialDtoComparatorBuilder> whereVersion() {
            return on("version");
        }
    }

    /**
     * Builds I18nReferentialDto values by property name. Its methods cover exactly the keys
     * present in loadSetters. Properties that exist only as getters have no method here.
     */
    public static final class I18nReferentialDtoInstanceBuilder extends AbstractJavaBeanInstanceBuilder<I18nReferentialDto, I18nReferentialDtoInstanceBuilder> {

        /**
         * Used by instance() and built from the definition class literal.
         */
        protected I18nReferentialDtoInstanceBuilder() {
            super(I18nReferentialDtoJavaBeanDefinition.class);
        }

        /**
         * Used by instanceBuilder() and bound to the definition object it was called on.
         */
        protected I18nReferentialDtoInstanceBuilder(I18nReferentialDtoJavaBeanDefinition javaBeanDefinition) {
            super(javaBeanDefinition);
        }

        /**
         * Hands the value to set under the code key and returns set's result typed as this
         * builder, so calls chain, as in instance().code(a).label1(b).
         */
        public I18nReferentialDtoInstanceBuilder code(String value) {
            return set("code", value);
        }

        /**
         * createDate takes a Date, matching the (Date) cast in its setter lambda.
         */
        public I18nReferentialDtoInstanceBuilder createDate(Date value) {
            return set("createDate", value);
        }

        /**
         * Takes a Boolean although loadTypes declares enabled as boolean. The setter lambda casts
         * the value to Boolean, so a value of any other type fails there. needComment follows the
         * same rule.
         */
        public I18nReferentialDtoInstanceBuilder enabled(Boolean value) {
            return set("enabled", value);
        }

        public I18nReferentialDtoInstanceBuilder homeId(String value) {
            return set("homeId", value);
        }

        /**
         * id is writable here. topiaId, read by its own getter, has no setter and no builder
         * method.
         */
        public I18nReferentialDtoInstanceBuilder id(String value) {
            return set("id", value);
        }

        /**
         * label1 to label8 each have their own key, which loadSetters maps to setLabel1 through
         * setLabel8.
         */
        public I18nReferentialDtoInstanceBuilder label1(String value) {
            return set("label1", value);
        }

        public I18nReferentialDtoInstanceBuilder label2(String value) {
            return set("label2", value);
        }

        public I18nReferentialDtoInstanceBuilder label3(String value) {
            return set("label3", value);
        }

        public I18nReferentialDtoInstanceBuilder label4(String value) {
            return set("label4", value);
        }

        public I18nReferentialDtoInstanceBuilder label5(String value) {
            return set("label5", value);
        }

        public I18nReferentialDtoInstanceBuilder label6(String value) {
            return set("label6", value);
        }

        public I18nReferentialDtoInstanceBuilder label7(String value) {
            return set("label7", value);
        }

        public I18nReferentialDtoInstanceBuilder label8(String value) {
            return set("label8", value);
        }

        public I18nReferentialDtoInstanceBuilder lastUpdateDate(Date value) {
            return set("lastUpdateDate", value);
        }

        public I18nReferentialDtoInstanceBuilder needComment(Boolean value) {
            return set("needComment", value);
        }

        /**
         * A ReferenceStatus argument matches the (ReferenceStatus) cast in the setter registered
         * for status.
         */
        public I18nReferentialDtoInstanceBuilder status(ReferenceStatus value) {
            return set("status", value);
        }

        /**
         * uri takes a String, matching its setter's cast, like code, homeId, id and the eight
         * labels.
         */
        public I18nReferentialDtoInstanceBuilder uri(String value) {
            return set("uri", value);
        }

        /**
         * The argument must be a Long, matching the (Long) cast in the setter registered for
         * version.
         */
        public I18nReferentialDtoInstanceBuilder version(Long value) {
            return set("version", value);
        }
    }
}
