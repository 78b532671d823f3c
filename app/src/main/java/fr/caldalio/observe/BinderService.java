package fr.caldalio.observe;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.util.TopiaEntityBinder;
import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;
import org.nuiton.util.beans.BinderModelBuilder;

/**
 * Builds and registers the binders that copy entity properties (as the screens' models open data).
 */
public class BinderService {

    public <E> BinderModelBuilder<E, E> newBinderBuilder(Class<E> type, String... properties) {
        return BinderModelBuilder.newEmptyBuilder(type).addSimpleProperties(properties);
    }

    /** Registers the builder's model under the name (once) and gives a binder of it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends TopiaEntity> TopiaEntityBinder<E> registerTopiaBinder(Class<E> type, BinderModelBuilder<E, E> builder, String name) {
        Binder.BinderModel<E, E> model = BinderFactory.isBinderModelExists(type, type, name)
                ? BinderFactory.getCachedBinderModel(type, type, name)
                : BinderFactory.registerBinderModel(builder, name);
        return (TopiaEntityBinder<E>) BinderFactory.newBinder(model, (Class) TopiaEntityBinder.class);
    }
}
