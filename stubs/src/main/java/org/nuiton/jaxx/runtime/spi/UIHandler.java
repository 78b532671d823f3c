/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the handler of a
 * screen, which the screen calls before and after it builds its components.
 */
package org.nuiton.jaxx.runtime.spi;

public interface UIHandler<UI> {

    void beforeInit(UI ui);

    void afterInit(UI ui);
}
