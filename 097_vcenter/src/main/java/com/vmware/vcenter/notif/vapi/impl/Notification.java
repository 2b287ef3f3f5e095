package com.vmware.vcenter.notif.vapi.impl;

/**
 * Notification received from the {@link ReceiverChannel}.
 * The received notification is either a payload for a subscription
 * or a heartbeat message.
 */
public final class Notification {

    /**
     * Singleton heartbeat message constant.
     */
    public static final Notification HEARTBEAT = new Notification();

    /**
     * Marker string for connection messages.
     */
    public static final String MSG_MARKER_CONNECTED = "CONNECTED#";


    /**
     * Marker string for heartbeat messages.
     */
    private static final String HEARTBEAT_MARKER =
            "NOTIFICATION_HEARTBEAT#";

    /**
     * Marker string for delivering errors.
     */
    private static final String ERROR_MARKER =
            "NOTIFICATION_ERROR#";

    /**
     * Delimiter between the subscription ID and the payload.
     */
    private static final String PAYLOAD_DELIMITER = "#";

    // Subscription ID (or null if heartbeat)
    private final String _subscription;
    /**
     * Null for heartbeats and error notifications; set only by the payload constructor.
     */
    private final String _payload;
    private final Throwable _error;


    // Constructor for the heartbeat message.
    private Notification() {
        _subscription = null;
        _payload = null;
        _error = null;
    }

    // Constructor for a message.
    public Notification(String subscription, String payload) {
        assert subscription != null;
        assert payload != null;
        _subscription = subscription;
        _payload = payload;
        _error = null;
    }

    // Constructor for an error.
    public Notification(String subscription, Throwable error) {
        assert subscription != null;
        assert error != null;
        _subscription = subscription;
        _payload = null;
        _error = error;
    }

    /**
     * Whether this message is a heartbeat.
     */
    public boolean isHeartbeat() {
        // Relies on the public constructors asserting a non-null subscription, so only HEARTBEAT
        // has a null one.
        return _subscription == null;
    }

    /**
     * Returns the subscription ID.
     *
     * @return the subscription ID
     */
    public String getSubscription() {
        return _subscription;
    }

    /**
     * Returns the payload.
     *
     * @return the payload
     */
    public String getPayload() {
        return _payload;
    }

    /**
     * Returns the error.
     *
     * @return the error. {@code null} if no error is present.
     */
    public Throwable getError() {
        return _error;
    }

    /**
     * Parses the supplied string and returns the {@link Notification} object encoded
     * in the string.
     *
     * @param n string encoded notification. Either a heartbeat or a payload.  The string format is:
     * {@literal NOTIFICATION_HEARTBEAT#, (NOTIFICATION_ERROR#)?<SubId>#payload} Always not null.
     * @return the notification.
     */
    public static Notification fromString(String n) {
        assert n != null;

        // Checked before the error marker so a heartbeat never reaches the subscription/payload
        // split.
        if (n.startsWith(HEARTBEAT_MARKER)) {
            return HEARTBEAT;
        }

        boolean error = false;
        String tmp = n;
        if (tmp.startsWith(ERROR_MARKER)) {
            tmp = tmp.substring(ERROR_MARKER.length());
            error = true;
        }

        int i = tmp.indexOf(PAYLOAD_DELIMITER);
        // A delimiter at index 0 would give an empty subscription ID, and -1 means no delimiter,
        // so both are rejected.
        if (i <= 0) {
            throw new IllegalArgumentException("Invalid notification format:" + tmp);
        }

        // Splits at the first delimiter only, so the payload may itself contain '#', e.g.
        // "abc#x#y" gives "abc" and "x#y".
        String subId = tmp.substring(0, i);
        String payload = tmp.substring(i +
                PAYLOAD_DELIMITER.length());

        // Only the error message crosses the wire, so a parsed error is always a RuntimeException
        // whatever the sender's type was.
        return !error ?
                new Notification(subId, payload) :
                    new Notification(subId, new RuntimeException(payload));
    }

    /**
     * Encodes the instance data into a string.
     *
     * @return the encoded representation. Never {@code null}.
     */
    @Override
    public String toString() {
        if (_subscription == null) {
            return HEARTBEAT_MARKER;
        } else if (_error != null) {
            // A null error message is encoded as the text "null" and parses back as that string.
            return ERROR_MARKER + _subscription +
                    PAYLOAD_DELIMITER + _error.getMessage();
        } else {
            return _subscription + PAYLOAD_DELIMITER + _payload;
        }
    }

}
