// Stand-in for the telemetry (phone-home) client library: builds a client for an environment and collector. No telemetry service is reachable from
// here: the built client accepts each payload and sends it nowhere (the returned future is done).
package com.vmware.ph.client.api.impl;

import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.config.ceip.CeipConfigProvider;
import com.vmware.ph.upload.service.UploadServiceBuilder;

import java.util.concurrent.CompletableFuture;

public final class PhClientBuilder {

    private PhClientBuilder() {
    }

    public static PhClientBuilder create(UploadServiceBuilder.Environment environment, Collector collector) {
        return new PhClientBuilder();
    }

    public PhClientBuilder setProxySettings(ProxySettings proxySettings) {
        return this;
    }

    public PhClientBuilder setCeipConfigProvider(CeipConfigProvider ceipConfigProvider) {
        return this;
    }

    public PhClientBuilder setBufferFolder(String bufferFolder) {
        return this;
    }

    public PhClientBuilder setAuditFileConfig(AuditFileConfig auditFileConfig) {
        return this;
    }

    public PhClientBuilder setBufferUploadPeriodMillis(long bufferUploadPeriodMillis) {
        return this;
    }

    public PhClient build() {
        return (payload, target) -> CompletableFuture.completedFuture(null);
    }
}
