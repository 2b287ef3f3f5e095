/*
 * Describes how one resource should be upgraded, as a Lombok data bean documented with Swagger and
 * checked with Bean Validation. Nested option objects are validated only through the fields marked
 * @Valid, and a null nested object is skipped. Most fields are boxed, so null means the request
 * did not supply them.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.time.Instant;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Object to define Resource Upgrade details
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Resource Upgrade Specification",
   name = "ResourceUpgradeSpec")
public class ResourceUpgradeSpec {

   @Schema(description = "Resource ID for Upgrade",
      requiredMode = Schema.RequiredMode.REQUIRED)
   @NotBlank(message = "{upgrades.LCM_RESOURCE_ID_BLANK}")
   private String resourceId;

   /**
    * This is a free-form String, and no constraint limits it to the listed example values.
    */
   @Schema(description = "Resource type",
      example = "One among: DOMAIN, CLUSTER, STANDALONE_HOST")
   private String type;

   @Schema(description = "If Resource Type is UNASSIGNED_HOST, set flag for " +
      "enabling shutting down VM's before Upgrade")
   private Boolean shutdownVms;

   @Schema(description = "If Resource Type is UNASSIGNED_HOST, set the target" +
      " version for Upgrade")
   private String toVersion;

   /**
    * The bracketed part of the pattern makes milliseconds optional, XXX requires an ISO offset
    * such as Z, and UTC is the zone used when formatting.
    */
   @Schema(description = "Upgrade Scheduled Time")
   @JsonFormat(shape = JsonFormat.Shape.STRING,
      pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
   private Instant scheduledTimestamp;

   @Schema(description = "Flag for enabling Upgrade Now. If true, " +
      "scheduledTimestamp is ignored")
   private Boolean upgradeNow;

   @Schema(description = "Personality Specifications for vLCM based upgrade")
   @Valid
   private PersonalitySpec personalitySpec;

   @Schema(description = "Custom ISO Specifications for VUM " +
      "Clusters Upgrade with Custom ISO")
   @Valid
   private CustomIsoSpec customIsoSpec;

   @Schema(description = "Flag for requesting Quick Boot for ESXi upgrade")
   @Deprecated
   private Boolean enableQuickboot;

   @Schema(description = "Flag for requesting Evacuation of Offline VMs for "
      + "ESXi upgrade")
   @Deprecated
   private Boolean evacuateOfflineVms;

   @Schema(description = "Upgrade options for ESXi cluster upgrade")
   @Valid
   private EsxUpgradeOptionsSpec esxUpgradeOptionsSpec;

   @Schema(description = "Upgrade options for standalone ESXi host upgrade")
   @Valid
   private EsxStandaloneHostUpgradeOptionsSpec esxStandaloneHostUpgradeOptionsSpec;

   /**
    * A Set drops a host identifier that is listed twice.
    */
   @Schema(
           description = "Set of hosts selected for remediation for ESXi upgrade",
           requiredMode = Schema.RequiredMode.NOT_REQUIRED)
   private Set<String> hostsToUpgrade;
}
