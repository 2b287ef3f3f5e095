/*
 * NSX configuration for a new cluster, covering the Geneve VLAN, IP address pools, uplink profiles
 * and overlay VTEP settings. No field carries @NotNull, so a spec with every field null passes
 * validation at this level. The deprecated fields remain bindable and are still validated
 * alongside their replacements.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.hibernate.validator.constraints.Range;

/**
 * Container for NSX cluster specification details
 *
 **/
@Schema(name = "NsxTClusterSpec", description = "This specification contains NSX configuration for a new cluster.")
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"geneveVlanId",
        "ipAddressPoolSpec", "ipAddressPoolsSpec", "uplinkProfiles", "overlayVtepSpec"})))
public class NsxTClusterSpec {

    @Deprecated
    @Schema(description = "Vlan id of Geneve. (This field is deprecated, instead please use transportVlan in " +
            "uplinkProfiles)", deprecated = true)
    @Range(max = 4094, message = "{clusters.DM_GENEVEVLANID_MAXRANGE}")
    private Integer geneveVlanId;

    @Deprecated
    @Schema(description = "The IP address pool specification. (This field is deprecated. Please use ipAddressPoolsSpec instead for providing IP address pools)",
            deprecated = true)
    @Valid
    private IpAddressPoolSpec ipAddressPoolSpec;

    @Schema(description = "The list of IP address pools specification")
    @Valid
    @NoLikeElements(includeForComparison = {"name"}, message = "{clusters.DM_DUPLICATE_IP_ADDRESS_POOL_SPECS}")
    private List<IpAddressPoolSpec> ipAddressPoolsSpec;

    @Schema(description = "The list of uplink profile specifications.")
    @Valid
    @NoLikeElements(includeForComparison = {"name"}, message = "{clusters.DM_DUPLICATE_UPLINK_PROFILES}")
    private List<UplinkProfile> uplinkProfiles;

    // hidden = true keeps this field out of the generated schema, yet Jackson can still bind it
    // through the constructor properties.
    @Schema(description = "VTEP specification for configuring the NSX Overlay.", nullable = true, hidden = true)
    @Valid
    private OverlayVtepSpec overlayVtepSpec;
}
