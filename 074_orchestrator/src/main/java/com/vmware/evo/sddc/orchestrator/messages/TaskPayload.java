package com.vmware.evo.sddc.orchestrator.messages;

/**
 * A typed, versioned payload carried by a processing task message.
 */
public class TaskPayload {

    private final String payloadType;
    private final String payloadVersion;

    /*
     * The serialized payload content.
     */
    private final String payload;

    /**
     * Every field is stored as given; null values are allowed.
     */
    public TaskPayload(String payloadType, String payloadVersion, String payload) {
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
