/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

/** Walks the properties of an entity, see {@link TopiaEntity#accept(TopiaEntityVisitor)}. */
public interface TopiaEntityVisitor {

    void start(TopiaEntity entity);

    void end(TopiaEntity entity);

    void visit(TopiaEntity entity, String propertyName, Class<?> type, Object value);

    void visit(TopiaEntity entity, String propertyName, Class<?> collectionType, Class<?> type, Object value);
}
