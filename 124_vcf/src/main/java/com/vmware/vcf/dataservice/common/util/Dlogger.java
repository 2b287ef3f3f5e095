package com.vmware.vcf.dataservice.common.util;

import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;

/**
 * Logger of the data service libraries: hands every call to the logger of the class that uses it.
 */
public class Dlogger extends LegacyAbstractLogger {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so the delegate is not serialized and is null after deserialization.
     */
    private final transient Logger delegate;

    public Dlogger(final Logger delegate) {
        this.delegate = delegate;
        // name is the field inherited from the abstract logger. It is reported as this logger's
        // name.
        this.name = delegate.getName();
    }

    @Override
    public boolean isTraceEnabled() {
        return delegate.isTraceEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return delegate.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return delegate.isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return delegate.isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return delegate.isErrorEnabled();
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    protected void handleNormalizedLoggingCall(final Level level, final Marker marker, final String messagePattern,
                                               final Object[] arguments, final Throwable throwable) {
        // The abstract logger checks the level methods above first, so disabled calls do not reach
        // this point.
        var builder = delegate.atLevel(level).setMessage(messagePattern);
        if (marker != null) {
            builder = builder.addMarker(marker);
        }
        if (arguments != null) {
            // Arguments are added in order, filling the {} placeholders of the pattern from left
            // to right.
            for (Object argument : arguments) {
                builder = builder.addArgument(argument);
            }
        }
        if (throwable != null) {
            builder = builder.setCause(throwable);
        }
        builder.log();
    }
}
