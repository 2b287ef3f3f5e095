package com.vmware.vcenter.apigw.log;

import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;

/**
 * The Mapped Diagnostic Context for the API Gateway application.
 *
 * MDC is used by log entries in the logs and plays a part in tracing functionality.
 * A triplet consisting of request ID, hash chars, and session name is used to identify
 * a request and its origin. Additionally, "agwOpId" is used to describe an API operation.
 */
public final class ApiGwMdc {

    /**
     * The MDC key used for the triplet.
     */
    public static final String MDC_KEY_TRIPLET = "sessionGuid";

    /**
     * The MDC key used to describe the operation.
     */
    public static final String MDC_KEY_OPID = "agwOpId";

    /**
     * The MDC key used for the request ID.
     */
    private static final String MDC_KEY_REQUEST_ID = "requestGuid";

    /**
     * Empty MDC - i.e. fields are equivalent to having no MDC set up at all.
     */
    private static final ApiGwMdc EMPTY_MDC = new ApiGwMdc(null, null);

    /**
     * An incremental counter for MDC request.
     */
    private static final AtomicLong REQUEST_SEQUENCE = new AtomicLong(0L);

    /**
     * An incremental counter for MDC sessions.
     */
    private static final AtomicLong SESSION_SEQUENCE = new AtomicLong(0L);

    /**
     * An incremental counter for MDC pseudo sessions.
     */
    private static final AtomicLong PSEUDO_SESSION_SEQUENCE = new AtomicLong(0L);

    /**
     * An incremental counter for MDC op IDs.
     */
    private static final AtomicLong OP_ID_SEQUENCE = new AtomicLong(0L);

    /**
     * The length of a request ID.
     */
    private static final int REQUEST_ID_LENGTH = 8;

    /**
     * Use modulo to get the working set of request IDs.
     */
    private static final long REQUEST_ID_MODULO_DIVIDER = (long) Math.pow(10.0, (double) (REQUEST_ID_LENGTH - 1));

    /**
     * An empty request ID.
     */
    private static final String EMPTY_REQUEST_ID = StringUtils.rightPad("", REQUEST_ID_LENGTH, '#');

    /**
     * The request ID, the "#" hash characters and current session.
     */
    @Nullable
    private final String _triplet;

    /**
     * The operation ID.
     */
    @Nullable
    private final String _opId;

    /**
     * Constructor.
     *
     * @param triplet - The request ID, the "#" hash characters and current session.
     * @param opId - The operation ID.
     */
    private ApiGwMdc(@Nullable final String triplet, @Nullable final String opId) {
        _triplet = triplet;
        _opId = opId;
    }

    /**
     * Generates a new request ID. The <code>ApiGwMdc</code> is not set on the thread.
     *
     * @return the new request ID.
     */
    @Nonnull
    public static String generateRequestId() {
        // Numbering starts at 1 and wraps through requestIdToString, so request IDs repeat after
        // 10,000,000 calls. Each value of REQUEST_SEQUENCE is handed out only once.
        return requestIdToString(REQUEST_SEQUENCE.incrementAndGet());
    }

    /**
     * Generates a new op ID. The <code>ApiGwMdc</code> is not set on the thread.
     *
     * @return the new op ID.
     */
    @Nonnull
    public static String generateOpId() {
        return opIdToString(OP_ID_SEQUENCE.incrementAndGet());
    }

    @Nonnull
    public static String generateSessionName() {
        return sessionIdToString(SESSION_SEQUENCE.incrementAndGet());
    }

    @Nonnull
    public static String generatePseudoSessionName() {
        return pseudoSessionIdToString(PSEUDO_SESSION_SEQUENCE.incrementAndGet());
    }

    /**
     * Sets the MDC of this thread.
     *
     * @param requestId the request ID.
     * @param sessionName the session name
     * @param opId the op ID.
     * @return scoped action sets the MDC to the old one.
     */
    @Nonnull
    public static ApiGwMdcScope setThreadMdc(@Nullable final String requestId, @Nullable final String sessionName, @Nonnull final String opId) {
        // The previous MDC is read before anything is installed, because the returned scope
        // restores exactly this state when it is closed.
        final ApiGwMdc oldMdc = getThreadMdc();

        final String triplet = buildMdcTriplet(requestId, sessionName);

        // This overload writes both keys, so an opId of null would remove the op ID field rather
        // than keep the old one.
        new ApiGwMdc(triplet.toString(), opId).installOnCurrentThread();

        return new ApiGwMdcScope(oldMdc);
    }

    /**
     * Sets the MDC of this thread.
     *
     * @param requestId the request ID.
     * @param sessionName the session name
     * @return scoped action sets the MDC to the old one.
     */
    @Nonnull
    public static ApiGwMdcScope setThreadMdc(@Nullable final String requestId, @Nullable final String sessionName) {
        final ApiGwMdc oldMdc = getThreadMdc();

        final String triplet = buildMdcTriplet(requestId, sessionName);
        // Only the triplet key is written here, so any op ID already on the thread stays in place.
        setMdcField(MDC_KEY_TRIPLET, triplet);

        return new ApiGwMdcScope(oldMdc);
    }

    /**
     * Sets the MDC of this thread.
     * Request ID will be used from the old MDC.
     *
     * @param sessionName - the session name.
     * @return scoped action sets the MDC to the old one.
     */
    @Nonnull
    public static ApiGwMdcScope setThreadMdc(@Nullable final String sessionName) {
        final ApiGwMdc oldMdc = getThreadMdc();

        String requestId = null;
        // Reusing the current request ID means only the session part of the triplet changes. The
        // op ID is left as it is.
        if (StringUtils.isNotBlank(oldMdc._triplet)) {
            requestId = extractRequestIdFromTriplet(oldMdc._triplet);
        }
        if (requestId == null) {
            // Fall back to the request ID stored under its own MDC key.
            requestId = MDC.get(MDC_KEY_REQUEST_ID);
        }

        final String triplet = buildMdcTriplet(requestId, sessionName);
        setMdcField(MDC_KEY_TRIPLET, triplet);

        return new ApiGwMdcScope(oldMdc);
    }

    /**
     * Extracts the request ID from a triplet.
     *
     * @param triplet a request ID triplet.
     * @return the request ID.
     */
    @Nullable
    private static String extractRequestIdFromTriplet(@Nonnull final String triplet) {
        // Get the request ID from the MDC triplet. The request ID is always 8 characters so
        // grab those.
        final int i = triplet.indexOf(' ');
        // Only a triplet built by buildMdcTriplet has its first space at index 8. Anything else
        // gives null so the caller can fall back to the separate request ID key.
        if (i != REQUEST_ID_LENGTH) {
            return null;
        } else {
            return triplet.substring(0, i);
        }
    }

    /**
     * Sets the MDC of this thread.
     *
     * @param mdc the MDC to set
     * @return scoped action sets the MDC to the old one.
     */
    @Nonnull
    public static ApiGwMdcScope setThreadMdc(@Nonnull final ApiGwMdc mdc) {
        final ApiGwMdc oldMdc = getThreadMdc();
        mdc.installOnCurrentThread();

        return new ApiGwMdcScope(oldMdc);
    }

    /**
     * Temporarily sets the operation ID.
     *
     * @param opId the new operation ID.
     * @return scoped action sets the MDC to the old one.
     */
    @Nonnull
    public static ApiGwMdcScope setThreadMdcOpId(@Nonnull final String opId) {
        final ApiGwMdc oldMdc = getThreadMdc();
        setMdcField(MDC_KEY_OPID, opId);

        return new ApiGwMdcScope(oldMdc);
    }

    /**
     * Gets the MDC of this thread.
     *
     * @return the current MDC
     */
    @Nonnull
    public static ApiGwMdc getThreadMdc() {
        final String triplet = MDC.get(MDC_KEY_TRIPLET);
        final String opId = MDC.get(MDC_KEY_OPID);

        // When neither key is set, the shared empty instance is returned. Installing it later
        // removes both keys.
        if (triplet == null && opId == null) {
            return EMPTY_MDC;
        } else {
            return new ApiGwMdc(triplet, opId);
        }
    }

    /**
     * Installs the MDC on the current thread.
     */
    void installOnCurrentThread() {
        // A null field removes its key, so restoring a snapshot taken when a key was absent clears
        // anything set since then.
        setMdcField(MDC_KEY_TRIPLET, _triplet);
        setMdcField(MDC_KEY_OPID, _opId);
    }

    /**
     * Builds the MDC triplet used for the MDC_KEY_TRIPLET field.
     *
     * @param requestId the request ID.
     * @param sessionName the session name.
     * @return the triplet.
     */
    @Nonnull
    private static String buildMdcTriplet(@Nullable final String requestId, @Nullable final String sessionName) {
        // The result is "<requestId> ###### <session>", and null parts are replaced by runs of
        // '#'. With the default 8-character ID, extractRequestIdFromTriplet can read the ID back.
        final StringBuilder triplet = new StringBuilder();
        if (requestId != null) {
            triplet.append(requestId);
        } else {
            triplet.append(EMPTY_REQUEST_ID);
        }

        // Delimiter between the request ID and the session name.
        triplet.append(" ###### ");

        if (sessionName != null) {
            triplet.append(sessionName);
        } else {
            triplet.append("######");
        }

        return triplet.toString();
    }

    /**
     * Safely sets an MDC field to the passed in string. Removes field if value is null.
     *
     * @param key the MDC key.
     * @param value the value to set to.
     */
    private static void setMdcField(@Nonnull final String key, @Nullable final String value) {
        // MDC.put is never given a null value. A null value means the key is removed instead.
        if (value == null) {
            MDC.remove(key);
        } else {
            MDC.put(key, value);
        }
    }

    /**
     * Converts a request ID from a number to a string.
     *
     * @param seq the request ID sequence number.
     * @return the formatted request ID.
     */
    @Nonnull
    private static String requestIdToString(@Nonnegative final long seq) {
        // The divider is 10^7, so the sum always has 8 digits and starts with '1'. Overwriting
        // that '1' gives an 8-character ID, e.g. seq 42 -> 10000042 -> "r0000042".
        final long requestId = seq % REQUEST_ID_MODULO_DIVIDER + REQUEST_ID_MODULO_DIVIDER;

        final StringBuilder builder = new StringBuilder();
        builder.append(requestId);
        builder.setCharAt(0, 'r');

        return builder.toString();
    }

    /**
     * Converts a op ID from a number to a string.
     *
     * @param seq the op ID sequence number.
     * @return the formatted op ID.
     */
    @Nonnull
    private static String opIdToString(@Nonnegative final long seq) {
        // Same scheme as request IDs with the divider 10^7. The '1' just after "agw" is replaced
        // by '-', e.g. seq 42 -> "agw10000042" -> "agw-0000042".
        final long opId = seq % 10000000L + 10000000L;

        final StringBuilder builder = new StringBuilder();
        builder.append("agw");
        builder.append(opId);
        builder.setCharAt("agw".length(), '-');

        return builder.toString();
    }

    /**
     * Converts the session sequence number to a session name.
     *
     * @param seq the session sequence number.
     * @return the formatted session name.
     */
    @Nonnull
    private static String sessionIdToString(@Nonnegative final long seq) {
        // Session names are always 6 digits in 200000..299999, e.g. seq 42 -> "200042". They
        // repeat after 100,000 sessions.
        final long mapVal = seq % 100000L + 200000L;
        return Long.toString(mapVal);
    }

    /**
     * Converts the pseudo-session sequence number to a pseudo-session name.
     *
     * @param seq the session sequence number.
     * @return the formatted pseudo-session name.
     */
    @Nonnull
    private static String pseudoSessionIdToString(@Nonnegative final long seq) {
        // Pseudo-session names are "p" plus 5 zero-padded digits, e.g. seq 42 -> "p00042". This
        // keeps them apart from the all-digit names that generateSessionName returns.
        final long mapVal = seq % 100000L;
        return String.format("p%05d", mapVal);
    }
}
