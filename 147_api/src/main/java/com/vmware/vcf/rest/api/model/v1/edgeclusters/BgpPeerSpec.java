/*
 * Holds one BGP peer of an uplink: its address with prefix length, its ASN and its password, with
 * Bean Validation constraints on the first two.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(
    description = "This specification contains configuration inputs required for BGP configuration " +
                  "for an uplink",
    name = "BgpPeerSpec"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Valid
public class BgpPeerSpec {

  @Schema(description = "BGP Peer IP", requiredMode = Schema.RequiredMode.REQUIRED)
  @Valid
  @Pattern(regexp = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\/(([0-9])|([12][0-9])|(3[0-2]))$",
      message = "{edgeclusters.ECM_IPADDRESS_CIDR_PATTERN}")
  private String ip;

  @Schema(description = "ASN of Peer", requiredMode = Schema.RequiredMode.REQUIRED)
  @Valid
  @Min(value = 1, message = "{edgeclusters.ECM_MIN_ASN}")
  @Max(value = 4294967295L, message = "{edgeclusters.ECM_MAX_ASN}")
  private Long asn;

  @Schema(description = "BGP Peer Password", requiredMode = Schema.RequiredMode.REQUIRED)
  private String password;
}
