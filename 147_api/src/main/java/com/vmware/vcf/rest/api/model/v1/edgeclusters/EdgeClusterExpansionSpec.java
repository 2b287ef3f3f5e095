/*
 * Carries the request body for expanding an NSX edge cluster. Bean Validation checks it field by
 * field: the three edge node passwords must not be blank, and one to eight edge node specs are
 * required, each validated in turn. The class-level BGPPeerConstraint adds a whole-object check.
 * Lombok generates the accessors, the builder, and the no-argument and all-argument constructors
 * used to bind and build it.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.clusters.HostGroupSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.validation.BGPPeerConstraint;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents the specification to expand existing Edge Clusters
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "This specification contains the parameters required "
      + "to expand a NSX edge cluster.", name = "EdgeClusterExpansionSpec")
@Valid
@BGPPeerConstraint
public class EdgeClusterExpansionSpec {

   /**
    * The three password fields share one message key, so a blank password reports the same error
    * whichever user it belongs to.
    */
   @Schema(description = "Edge Password for root user.",
      requiredMode = Schema.RequiredMode.REQUIRED)
   @NotBlank(message = "{edgeclusters.ECM_EDGE_PASSWORD_BLANK}")
   private String edgeNodeRootPassword;

   @Schema(description = "Edge Password for admin user",
      requiredMode = Schema.RequiredMode.REQUIRED)
   @NotBlank(message = "{edgeclusters.ECM_EDGE_PASSWORD_BLANK}")
   private String edgeNodeAdminPassword;

   @Schema(description = "Edge Password for audit user",
      requiredMode = Schema.RequiredMode.REQUIRED)
   @NotBlank(message = "{edgeclusters.ECM_EDGE_PASSWORD_BLANK}")
   private String edgeNodeAuditPassword;

   /**
    * This is a boxed Boolean, so it stays null when the client omits it. Readers must handle null
    * as well as true and false.
    */
   @Schema(description = "Set to true to bypass normal ICMP-based check of " +
           "Edge TEP / host TEP routability (default is false, meaning do check)",
           requiredMode = Schema.RequiredMode.NOT_REQUIRED)
   private Boolean skipTepRoutabilityCheck;

   @Schema(description = "Specifications for Edge Node",
      requiredMode = Schema.RequiredMode.REQUIRED)
   @NotEmpty(message = "{edgeclusters.ECM_EDGE_SPECS_EMPTY}")
   @NotNull(message = "{edgeclusters.ECM_EDGE_SPECS_EMPTY}")
      @Size(min = 1, max = 8,
         message = "{edgeclusters.ECM_EDGE_NODE_SPECS_SIZERANGE}")
   @Valid
   private List<NsxTEdgeNodeSpec> edgeNodeSpecs;

   /**
    * This list is optional; when present, each pool spec is validated.
    */
   @Schema(description = "Specifications for new NSX IP address pool(s)")
   @Valid
   private List<IpAddressPoolSpec> newIpAddressPoolSpecs;

   /**
    * hidden = true keeps this out of the generated API schema, but it is still bound and validated
    * when sent.
    */
   @Schema(description = "Specifications for new vSphere host group(s)",
           requiredMode = Schema.RequiredMode.NOT_REQUIRED,
           hidden = true)
   @Valid
   private List<HostGroupSpec> newHostGroupSpecs;

   /**
    * No validation is applied to these names or to the list.
    */
   @Schema(description = "List of names for the additional Tier-1(s) to be " +
           "created during expansion")
   private List<String> additionalTier1Names;

   /**
    * This is also boxed, so it is null when omitted.
    */
   @Schema(description = "Select whether all Tier-1(s) being created per this spec " +
           "are hosted on the Edge cluster or not (default is false, meaning hosted)",
           requiredMode = Schema.RequiredMode.NOT_REQUIRED)
   private Boolean tier1Unhosted;

}
