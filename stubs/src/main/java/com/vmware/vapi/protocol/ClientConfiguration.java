// Stand-in for the API runtime's protocol layer: client-side settings of a connection (the executor
// that a connection's calls run on; none: the caller's thread).
package com.vmware.vapi.protocol;

import java.util.concurrent.Executor;

public final class ClientConfiguration {
    private final boolean streamingEnabled;
    private final Executor executor;

    private ClientConfiguration(Builder b) {
        this.streamingEnabled = b.streamingEnabled;
        this.executor = b.executor;
    }

    public boolean isStreamingEnabled() { return streamingEnabled; }
    public Executor getExecutor() { return executor; }

    public static final class Builder {
        private boolean streamingEnabled;
        private Executor executor;

        public Builder setStreamingEnabled(boolean streamingEnabled) { this.streamingEnabled = streamingEnabled; return this; }
        public Builder setExecutor(Executor executor) { this.executor = executor; return this; }

        public ClientConfiguration getConfig() { return new ClientConfiguration(this); }
    }
}
