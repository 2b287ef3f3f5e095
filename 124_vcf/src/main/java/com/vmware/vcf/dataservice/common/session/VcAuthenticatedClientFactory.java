/*
 * Builds clients that ride on an already authenticated VLSI session, and supplies the vAPI login
 * step. The PBM and vSAN factory methods each open a new VLSI client on the data source's endpoint
 * with the given path and VMODL version. They copy the session out of the passed client and only
 * then wrap the new client, so no second login happens. The vAPI authenticator calls the Session
 * service's create operation through a stub built from the incoming stub configuration. It turns
 * the returned session id into a new stub configuration carrying a session security context.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.cis.Session;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.query.impl.util.CommonLogging;

import io.micrometer.tracing.Tracer;

import lombok.extern.slf4j.Slf4j;

/**
 * Authenticated client factory for VLSI and vAPI clients.
 */
@Slf4j
public final class VcAuthenticatedClientFactory extends AuthenticatedClientFactory {

    public VcAuthenticatedClientFactory(
            ClientFactory clientFactory,
            CommonInfraConfig commonInfraConfig
    ) {
        super(clientFactory, commonInfraConfig);
    }

    /**
     * DO NOT create PbmClient directly via {@link PbmClient#PbmClient(VlsiClient, Tracer)}!
     * <p>
     * Uses the session of the passed client instance instead of logging in again.
     */
    public PbmClient createPbmClient(
            VlsiClient vlsiClient,
            DataSourceLookup.DataSourceInfo dataSourceInfo,
            String endpointPath,
            Class<?> vmodlVersion,
            Tracer tracer
    ) {
        VlsiClient sessionInjectedVlsiClient = clientFactory.createVlsiClient(
                dataSourceInfo.getEndpoint(),
                endpointPath,
                vmodlVersion
        );
        // Sets the new client's binding session to the one held by the passed client, so the
        // wrapper never needs credentials of its own.
        sessionInjectedVlsiClient.injectSessionFrom(vlsiClient);

        return new PbmClient(sessionInjectedVlsiClient, tracer);
    }

    /**
     * DO NOT create VsanClient directly via {@link VsanClient#VsanClient(VlsiClient)}!
     * <p>
     * Uses the session of the passed client instance instead of logging in again.
     */
    public VsanClient creatVsanClient(
            VlsiClient vlsiClient,
            DataSourceLookup.DataSourceInfo dataSourceInfo,
            String endpointPath,
            Class<?> vmodlVersion
    ) {
        VlsiClient sessionInjectedVlsiClient = clientFactory.createVlsiClient(
                dataSourceInfo.getEndpoint(),
                endpointPath,
                vmodlVersion
        );
        sessionInjectedVlsiClient.injectSessionFrom(vlsiClient);

        return new VsanClient(sessionInjectedVlsiClient);
    }

    @Override
    protected VapiClient.Authenticator createVapiClientAuthenticator() {
        // The returned future completes with the authenticated stub configuration; a failed
        // Session#create fails it as well.
        return (vapiClient, stubConfiguration) -> {
            CommonLogging.logRequestToEndpoint(log, vapiClient.getEndpoint().toString(), "Session#create");

            Session session = vapiClient.createStub(Session.class, stubConfiguration);
            return session.create()
                    .invoke()
                    .thenApply(sessionId -> createSessionStubConfiguration(vapiClient, sessionId))
                    .toCompletableFuture();
        };
    }

    private StubConfiguration createSessionStubConfiguration(VapiClient vapiClient, char[] sessionId) {
        // Only a fixed string is logged as the response, so the session id itself never reaches
        // the log.
        CommonLogging.logResponseFromEndpoint(log, vapiClient.getEndpoint().toString(), "xxx");

        var secCtx = SecurityContextFactory.createSessionSecurityContext(sessionId);
        return new StubConfiguration(secCtx);
    }
}
