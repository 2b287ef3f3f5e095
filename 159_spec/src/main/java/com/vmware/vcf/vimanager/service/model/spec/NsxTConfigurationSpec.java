/*
 * Mutable bean grouping manager VM, credentials, licensing and optional nested specs, built
 * through Lombok's builder. Only the manager spec is required.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class NsxTConfigurationSpec {
    /**
     * The braces make the validator resolve the message text from its message bundle by that key.
     */
    @Valid
    @NotNull(message = "{domainmanagerdomainspec.DM_SPEC_NSXTMANAGERSPEC_NULL}")
    VirtualMachineSpec nsxtManagerSpec;

    NsxTControllerSpec nsxTControllerSpec;

    /**
     * At most two entries when set; null passes.
     */
    @Valid
    @Size(max=2)
    List<VirtualMachineSpec> additionalManagerNodesSpec;

    String vipFqdn;

    String nsxtLicense;

    String nsxtManagerRootPassword;

    String nsxtManagerAdminPassword;

    String nsxtManagerAuditPassword;

    String nsxtManagerEnablePassword;

    String formFactor;

    String productVersion;

    VpcSpec vpcSpec;

    String customOvaPath;

    BrownfieldOverlayInputSpec brownfieldOverlayInputSpec;

    VnaSpec vnaSpec;
}
