/*
 * Stand-in for org.nuiton.eugene.LogProxy, which eugene 3.0 (the served version) lacks: the log
 * a template writes to, handed on to commons-logging.
 */
package org.nuiton.eugene;

import org.apache.commons.logging.Log;

public class LogProxy {

    private final Log log;

    public LogProxy(Log log) {
        this.log = log;
    }

    public void debug(String message) {
        log.debug(message);
    }

    public void info(String message) {
        log.info(message);
    }

    public void warn(String message) {
        log.warn(message);
    }

    public void error(String message) {
        log.error(message);
    }
}
