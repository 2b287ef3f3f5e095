/*
 * Immutable set of payload type, version and content returned in task response messages; null
 * values are stored unchecked.
 */
package com.vmware.evo.sddc.orchestrator.messages;

/**
 * A typed, versioned payload carried by a processing task response message.
 */
public class TaskResponsePayload {

    private final String payloadType;
    private final String payloadVersion;
    /**
     * The content stays a plain string; nothing here parses it or checks it against the type or
     * version.
     */
    private final String payload;

    public TaskResponsePayload(String payloadType, String payloadVersion, String payload) {
        this.payloadType = payloadType;
        this.payloadVersion = payloadVersion;
        this.payload = payload;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public String getPayloadVersion() {
        return payloadVersion;
    }

    public String getPayload() {
        return payload;
    }
}
