/*
 * Gathers what a deployment call needs into one value: VC and vSAN models, two endpoints, VM
 * config commands, certificate and trust-store details, and flags. Lombok gives a builder, getters
 * and both constructors, with no generated setters.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vc;

import com.vmware.evo.sddc.common.plugin.model.Vc;
import com.vmware.evo.sddc.common.plugin.model.VmConfigCmds;
import com.vmware.evo.sddc.common.plugin.model.Vsan;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * VC Create
 */
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class DeployVcInput {

    private Vc vc;
    private Vsan vsan;
    private RemoteEndpoint vcRemoteEndpoint;
    private RemoteEndpoint deploymentEndpoint;
    private VmConfigCmds vmConfigCmds;
    private String vcLicenseLocation;
    /**
     * These Boolean flags are boxed, so an unset builder field stays null rather than false.
     */
    private Boolean ceipEnabled;
    private Map<String, String> aliasToCertificateMap;
    private String targetThumbprint;
    private String targetCertificatePath;
    private String trustStorePath;
    private String trustStorePassword;
    private String commandForReplacingTrustStore;
    private Boolean upgradeProductsPrechecksBlocking;
    private Boolean isExistingSddcManager;

    private Set<String> trustedCertificates;
    private Boolean isVsanConfigured;

    /**
     * The only setter, so the certificate path can be filled in after the object is built.
     */
    public void setTargetCertificatePath(String path) {
        this.targetCertificatePath = path;
    }
}
