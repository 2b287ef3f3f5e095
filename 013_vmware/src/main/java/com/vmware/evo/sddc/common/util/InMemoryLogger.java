package com.vmware.evo.sddc.common.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;

/**
 * Utility class used to log content from provided input stream.
 * The content is also kept in memory and can be returned as a string.
 */
public class InMemoryLogger implements Runnable, AutoCloseable {
    private static final String LOCAL_PROCESS = "LocalProcess %1$s: %2$tF %2$tT - %3$s";
    private final InputStream is;
    private final String type;
    private final ByteArrayOutputStream os;
    private final Logger logger;
    private final Level logLevel;

    /**
     * Returns a Logger for the first class on the call stack outside this package.
     * @return Logger for the caller class
     */
    static Logger getLoggerForCallerClass() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String packageName = InMemoryLogger.class.getPackage().getName();
        // Starts at index 1 to skip getStackTrace itself and walks past this package's frames to
        // find the real caller.
        for (int i = 1; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClassName().startsWith(packageName)) {
                return LoggerFactory.getLogger(stackTrace[i].getClassName());
            }
        }

        // Fallback when every frame is inside this package.
        return LoggerFactory.getLogger(InMemoryLogger.class);
    }

    /**
     * Utility class used to log content from provided input stream.
     * The content is also kept in memory and can be returned as a string.
     * @param is InputStream to read data from
     * @param type The name of the stream
     * @param logLevel Log level
     */
    public InMemoryLogger(InputStream is, String type, Level logLevel) {
        this.is = is;
        this.type = type;
        this.os = new ByteArrayOutputStream();
        // Resolved at construction, so the logger names the class creating this object, not the
        // thread running it.
        this.logger = getLoggerForCallerClass();
        this.logLevel = logLevel;
    }

    /**
     * Returns the log as string.
     * 
     * @return logged contents as string
     */
    public String getLoggedContentsAsString() {
        if (this.os != null) {
            // Uses the platform default charset, as does the reader in run.
            return this.os.toString();
        }
        return null;
    }

    @Override
    public void close() {
        closeStream(os);
        closeStream(is);
    }

    private void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                logger.error("Error when closing stream", ignored);
            }
        }
    }

    @Override
    public void run() {
        InputStreamReader isr = null;
        BufferedReader br = null;
        PrintWriter pw = null;
        try {
            if (os != null) {
                // The PrintWriter buffers, so captured text is complete only after the flush
                // below.
                pw = new PrintWriter(os);
            }
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                if (pw != null) {
                    // Captured lines carry the stream name and a date and time prefix, for example
                    // "LocalProcess stdout: 2000-01-01 12:00:00 - text".
                    pw.println(String.format(LOCAL_PROCESS, type, Calendar.getInstance(), line));
                }
                logger.atLevel(logLevel).log(line);    
            }
            if (pw != null) {
                pw.flush();
            }
        } catch (IOException ioe) {
            logger.error(ioe.getMessage(), ioe);
        } finally {
            // Closing the reader also closes the input stream, and closing the writer closes the
            // in-memory buffer, which stays readable.
            closeStream(br);
            closeStream(pw);
        }
    }
}
