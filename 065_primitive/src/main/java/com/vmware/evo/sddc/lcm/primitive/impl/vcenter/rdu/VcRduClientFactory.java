/*
 * Builds a fresh RDU client for one vCenter by assembling, from three connections, the REST,
 * JSON-RPC and appliance management clients it needs. createVcRduClient takes host and credentials
 * from the root-user connection for the vlcm and appliance REST clients and the LCM JSON-RPC
 * client. It takes them from the SSO-admin connection for the port 5480 appliance endpoint. One
 * RduStatus built over the vlcm REST client is handed to the ongoing-RDU check, the readiness
 * executor and the final RduClientImpl, so they all read the same status source.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations.RduStatus;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.OngoingRDUCheck;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.ReadinessCheckExecutor;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.SpecUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.VapiUtils;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.UserPassSecurityContext;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceRestClient;
import com.vmware.vcf.vapi.vsphere.VcRestClientFactory;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;

import java.util.concurrent.CompletableFuture;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Registered as a bean only when the vcenterprimitive profile is active, so anything that injects
 * it must run under that profile too.
 */
@Component
@Slf4j
@Profile(value = "vcenterprimitive")
public class VcRduClientFactory {

    private static final String HTTPS = "https://";
    private static final String LCM_API = "/lcm/api";
    private static final String APPLIANCE_API = ":5480/api";
    private static final String ROOT = "root";
    // 30 minutes
    private static final long VAPI_SESSION_TIMEOUT_MILLIS = 1800000;
    private final VsphereUtils vsphereUtils;
    private final VcRestClientFactory vcRestClientFactory;
    private final VapiClientFactory vapiClientFactory;
    private final VcApplianceClientFactory vcApplianceFactory;
    private final FeatureRepository featureRepo;
    private final VlcmTargetVersionSetter vlcmTargetVersionSetter;
    /**
     * Overwritten by every createVcRduClient call, so on this shared component it refers to the
     * status of the most recently built client.
     */
    private RduStatus rduStatus;
    /**
     * Field-injected, unlike the final fields set in the constructor, so these are still null
     * while the constructor runs. Spring fills them before createVcRduClient can be called.
     */
    @Autowired
    private RduPrechecks rduPrechecks;
    @Autowired
    private SpecUtils specUtils;
    @Autowired
    private VapiUtils vapiUtils;
    @Autowired
    private VcManagerFactory vcManagerFactory;

    @Autowired
    public VcRduClientFactory(VapiClientFactory vapiClientFactory,
            VcApplianceClientFactory vcApplianceFactory, FeatureRepository featureRepo,
            VcRestClientFactory vcRestClientFactory, VsphereUtils vsphereUtils,
            VlcmTargetVersionSetter vlcmTargetVersionSetter) {
        this.vapiClientFactory = vapiClientFactory;
        this.vcApplianceFactory = vcApplianceFactory;
        this.featureRepo = featureRepo;
        this.vcRestClientFactory = vcRestClientFactory;
        this.vsphereUtils = vsphereUtils;
        this.vlcmTargetVersionSetter = vlcmTargetVersionSetter;
    }

    public RduClient createVcRduClient(
            VIMConnection managementVcConnection, VIMConnection vcRootUserConnection,
            VIMConnection vcSsoAdminConnection, String certificate) {
        // Only the three connections are checked. certificate may be null and is passed through
        // unchanged to RduClientImpl.
        Validate.notNull(managementVcConnection, "managementVcConnection address cannot be null.");
        Validate.notNull(vcRootUserConnection, "vcRootUserConnection address cannot be null.");
        Validate.notNull(vcSsoAdminConnection, "vcSsoAdminConnection address cannot be null.");
        VcVlcmRestClient vlcmRestClient = vcRestClientFactory
                .createVcVlcmRestClient(vcRootUserConnection.getHostname(),
                        vcRootUserConnection.getSsoUser(), vcRootUserConnection.getSsoPassword());
        VcApplianceRestClient vcApplianceRestClient = vcRestClientFactory
                .createVcApplianceRestClient(vcRootUserConnection.getHostname(),
                        vcRootUserConnection.getSsoUser(), vcRootUserConnection.getSsoPassword());
        RduStatus rduStatus = new RduStatus(vlcmRestClient);
        this.rduStatus = rduStatus;
        //VAPI Client
        UserPassSecurityContext userPassSecCtx = new UserPassSecurityContext(ROOT,
                vcRootUserConnection.getSsoPassword().toCharArray());
        // The user name is the fixed ROOT constant rather than the connection's SSO user, paired
        // with the root connection's SSO password. The future only returns the context already
        // built, and the lambda below hands that same future to the client whenever it asks for
        // credentials.
        CompletableFuture<ExecutionContext.SecurityContext> userPassSupplier =
                CompletableFuture.supplyAsync(() -> userPassSecCtx);

        ApiClient rduApiClient = vapiClientFactory
                .createJsonRpcClientWithAuthFilter(HTTPS + vcRootUserConnection.getHostname() +
                        LCM_API, () -> userPassSupplier, VAPI_SESSION_TIMEOUT_MILLIS);

        // Create the VcApplianceClient instance
        RemoteEndpoint vcApplianceEndpoint =
                new RemoteEndpoint(HTTPS + vcSsoAdminConnection.getHostname() + APPLIANCE_API,
                        vcSsoAdminConnection.getSsoUser(), vcSsoAdminConnection.getSsoPassword());
        log.info("vcApplianceEndpoint is - {}", vcApplianceEndpoint);
        VcApplianceClient applianceManagementApiClient =
                vcApplianceFactory.createVcApplianceClientWithAuthFilter(vcApplianceEndpoint);

        // VlcmUpgrader gets both the appliance management client for the SSO-admin endpoint and
        // the root-user REST clients, plus an OngoingRDUCheck over the shared RduStatus.
        VlcmUpgrader vlcmUpgrader =
                new VlcmUpgrader(applianceManagementApiClient, vapiUtils, vcManagerFactory,
                        managementVcConnection, vcRootUserConnection, vsphereUtils,
                        vcApplianceRestClient,
                        vlcmRestClient, new OngoingRDUCheck(rduStatus));
        ReadinessCheckExecutor readinessCheckExecutor =
                new ReadinessCheckExecutor(applianceManagementApiClient, vcSsoAdminConnection,
                        vsphereUtils, vcApplianceRestClient, rduStatus);
        // Every client built above is handed to RduClientImpl, so the returned object works with
        // connections created just for this call. A second call builds a separate set.
        return new RduClientImpl(managementVcConnection, vcRootUserConnection, rduApiClient,
                vlcmUpgrader, rduPrechecks, specUtils, vapiUtils, vlcmRestClient,
                readinessCheckExecutor, rduStatus, featureRepo, vcApplianceRestClient,
                vlcmTargetVersionSetter, certificate);
    }
}
