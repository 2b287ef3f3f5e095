/*
 * Carries one edge node's uplink settings: a VLAN, an interface address in CIDR form and BGP
 * peering data, checked by Bean Validation before use. Lombok supplies the builder, both
 * constructors and the accessors, and Jackson leaves null fields out of output. The three
 * single-peer fields remain beside the list of peers, and nothing here checks that the two forms
 * agree.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Schema(name = "NsxTEdgeUplinkNetwork", description = "This specification contains input  parameters required to configure  uplink"
        + " network for NSX  edge node VM")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxTEdgeUplinkNetwork
{
    /**
     * Required and limited to 2 through 4094 inclusive, so 1 and 4095 both fail. Min and Max let
     * null pass, which is why NotNull is also needed.
     */
    @Schema(description = "Uplink Vlan", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{edgeclusters.ECM_UPLINK_VLAN_BLANK}")
    @Valid
    @Min(value = 2, message = "{edgeclusters.ECM_MIN_VLAN}")
    @Max(value = 4094, message = "{edgeclusters.ECM_MAX_VLAN}")
    private Integer uplinkVlan;

    @Schema(description = "Uplink IP", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{edgeclusters.ECM_UPLINK_IP_BLANK}")
    @Valid
    @Pattern(regexp = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25"
            + "[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\/(([0-9])|([12][0-9])|" + "(3[0-2]))$", message = "{edgeclusters.ECM_IPADDRESS_CIDR_PATTERN}")
    private String uplinkInterfaceIP;

    /**
     * Optional, because Pattern accepts null, but when present it must have the same CIDR form as
     * the interface address.
     */
    @Deprecated
    @Schema(description = "[Deprecated] BGP Peer IP (please use bgpPeers instead)")
    @Valid
    @Pattern(regexp = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25"
            + "[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\/(([0-9])|([12][0-9])|" + "(3[0-2]))$", message = "{edgeclusters.ECM_IPADDRESS_CIDR_PATTERN}")
    private String peerIP;

    /**
     * The allowed range is 1 to 4294967295, the unsigned 32-bit maximum. That exceeds int, hence
     * the Long field and the long literal.
     */
    @Deprecated
    @Schema(description = "[Deprecated] ASN of Peer (please use bgpPeers instead)")
    @Valid
    @Min(value = 1, message = "{edgeclusters.ECM_MIN_ASN}")
    @Max(value = 4294967295l, message = "{edgeclusters.ECM_MAX_ASN}")
    private Long asnPeer;

    @Deprecated
    @Schema(description = "[Deprecated] BGP Peer Password (please use bgpPeers instead)")
    private String bgpPeerPassword;

    /**
     * Valid cascades the checks into every BgpPeerSpec in the list. A null list is not checked.
     */
    @Schema(description = "List of BGP Peer configuration")
    @Valid
    private List<BgpPeerSpec> bgpPeers;
}
