/*
 * Stand-in for org.nuiton.decorator.Decorator (nuiton-decorator), which no registry serves in the
 * version the project calls: turns a bean of type O into the text shown for it.
 */
package org.nuiton.decorator;

public interface Decorator<O> {

    String toString(Object bean);
}
