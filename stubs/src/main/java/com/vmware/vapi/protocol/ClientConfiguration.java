// Stand-in for the API runtime's protocol layer: client-side settings of a connection.
package com.vmware.vapi.protocol;

public final class ClientConfiguration {
    private final boolean streamingEnabled;

    private ClientConfiguration(boolean streamingEnabled) { this.streamingEnabled = streamingEnabled; }

    public boolean isStreamingEnabled() { return streamingEnabled; }

    public static final class Builder {
        private boolean streamingEnabled;

        public Builder setStreamingEnabled(boolean streamingEnabled) { this.streamingEnabled = streamingEnabled; return this; }

        public ClientConfiguration getConfig() { return new ClientConfiguration(streamingEnabled); }
    }
}
