package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.vcf.rest.api.model.v1.brownfield.BrownfieldOverlaySpec;
import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.OverlayVtepSpec;
import com.vmware.vcf.rest.api.model.v1.domains.VpcSpec;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "SddcNsxtSpec", description = "NSX specification of an SDDC")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SddcNsxtSpec {
    /**
     * Null fields, including an unset manager list, are omitted from the JSON.
     */
    private List<NsxtManagerSpec> nsxtManagers;

    private String nsxtManagerSize;

    private String vipFqdn;

    private String rootNsxtManagerPassword;

    private String nsxtAdminPassword;

    private String nsxtAuditPassword;

    /**
     * Integer rather than int, so an absent VLAN id stays null and is omitted from the JSON
     * instead of reading as 0.
     */
    private Integer transportVlanId;

    private IpAddressPoolSpec ipAddressPoolSpec;

    private VpcSpec vpcSpec;

    private OverlayVtepSpec overlayVtepSpec;

    private BrownfieldOverlaySpec brownfieldOverlaySpec;

    /**
     * These flags are boxed: null means not given. Unboxing one without a null check throws
     * NullPointerException.
     */
    private Boolean skipNsxOverlayOverManagementNetwork;

    private Boolean enableEdgeClusterSync;

    private String version;

    private Boolean useExistingDeployment;

    private String sslThumbprint;
}
