/*
 * Lets Plexus components write to an EUGene LogProxy by sending each Plexus log level to the
 * matching proxy method.
 */
package fr.caldalio.observe.toolkit.templates.service.local;

import org.codehaus.plexus.logging.AbstractLogger;
import org.codehaus.plexus.logging.Logger;
import org.nuiton.eugene.LogProxy;

class MyAbstractLogger extends AbstractLogger {

    private final LogProxy log;

    public MyAbstractLogger(LogProxy log) {
        // Info is the starting threshold reported by the inherited level checks.
        super(Logger.LEVEL_INFO, "yo");
        this.log = log;
    }

    @Override
    public void debug(String message, Throwable throwable) {
        log.debug(message);
    }

    @Override
    public void info(String message, Throwable throwable) {
        log.info(message);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        log.warn(message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        log.error(message);
    }

    @Override
    public void fatalError(String message, Throwable throwable) {
        // Fatal errors are reported at error level.
        log.error(message);
    }

    @Override
    public Logger getChildLogger(String name) {
        // Children share this instance, so they use the same proxy and threshold.
        return this;
    }
}
