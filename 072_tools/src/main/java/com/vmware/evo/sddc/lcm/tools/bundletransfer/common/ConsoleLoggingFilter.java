/*
 * Logback filter that hides download-progress chatter and accepts everything else. An event is
 * denied only when both conditions hold. Its logger name must contain one of the two
 * progress-monitor class names. Its message must contain "manifest", "index.v3", "json" or the
 * progress label.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.common;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

public class ConsoleLoggingFilter extends Filter<ILoggingEvent> {

    private static final String DOWNLOAD_PROGRESS_LOGGER_CLASS = "DefaultDownloadProgressMonitorImpl";
    private static final String DOWNLOAD_PROGRESS_INDICATOR_LOGGER_CLASS = "DownloadProgressIndicatorMonitorImpl";
    private static final String MANIFEST_DOWNLOAD_PROGRESS_PATTERN = "manifest";
    private static final String INDEX_FILE_PATTERN = "index.v3";
    private static final String JSON_FILE_PATTERN = "json";
    private static final String DOWNLOAD_PROGRESS_LABEL = "Download Progress:";

    @Override
    public FilterReply decide(ILoggingEvent event) {
        // Accepted before any other test, so these events are never filtered.
        if ("console-debug".equals(event.getLoggerName())) {
            //explicitly accept events from console logging loggers as we need them on the console as is.
            return FilterReply.ACCEPT;
        }
        // All tests are substring matches. getMessage returns the unformatted message pattern, so
        // text supplied through {} arguments is not searched; a pattern such as "Fetched {}" with
        // a .json argument is still accepted.
        if ((event.getLoggerName().contains(DOWNLOAD_PROGRESS_LOGGER_CLASS) ||
                event.getLoggerName().contains(DOWNLOAD_PROGRESS_INDICATOR_LOGGER_CLASS)) &&
                (event.getMessage().contains(MANIFEST_DOWNLOAD_PROGRESS_PATTERN) ||
                        event.getMessage().contains(INDEX_FILE_PATTERN) ||
                        event.getMessage().contains(DOWNLOAD_PROGRESS_LABEL) ||
                        event.getMessage().contains(JSON_FILE_PATTERN))) {
            return FilterReply.DENY;
        }
        return FilterReply.ACCEPT;
    }
}
