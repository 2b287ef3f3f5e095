/*
 * Carries the result of a cluster image compliance check as a REST payload. Jackson binds it to
 * JSON, Schema annotations document it for OpenAPI, and Bean Validation constraints mark the
 * required parts. Lombok supplies accessors, equals, hashCode, a builder and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.clusterimages.ClusterImageReference;
import com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema (description = "Represents results of Cluster Image Compliance check",
         name = "ClusterImageCompliance")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude (JsonInclude.Include.NON_NULL)
public class ClusterImageCompliance {
   
   @Schema (description = "The cluster associated with the image compliance check result",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)   
   private ClusterReference cluster;
   
   @Schema (description = "Cluster image that was used for running the image compliance check. "
            + "This value is available if compliance check is run for transitioning "
            + "to vSphere Lifecycle Manager Images. This value is not available if Host seeding is used "
            + "for running compliance check for transitioning to vSphere Lifecycle Manager Images.",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
   private ClusterImageReference clusterImage;
   
   // Holds the full software content of the image, while clusterImage only refers to the image.
   @Schema (description = "Details of the cluster image that was used for running the image compliance check",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED) 
   private SoftwareInfo clusterImageDetails; //different than clusterImage reference
   
   // Status is a plain String, so the listed values are only documentation. NotBlank rejects null,
   // empty and whitespace-only strings, and its message comes from the message key.
   @Schema (description = "Cluster image compliance status",
            example = "COMPLIANT, NON_COMPLIANT, INCOMPATIBLE, UNAVAILABLE, ERROR",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
   @NotBlank(message = "{clusters.DM_BLANK_COMPLIANCE_STATUS}")
   private String status;
   
   // NotNull only rejects a missing list; an empty list still passes validation.
   @Schema (description = "Detailed results of cluster image compliance check",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
   @NotNull(message = "{clusters.DM_EMPTY_IMAGE_COMPLIANCE_DETAILS}")
   private List<ClusterImageComplianceDetail> imageComplianceDetails;
   
   // Written as a string in UTC, so the XXX offset prints as Z; for example, a time of
   // 02:20:15.844 ends the string as T02:20:15.844Z. The bracketed milliseconds are optional when
   // parsing.
   @Schema (description = "Update time for the cluster compliance, e.g. 2020-06-08T02:20:15.844Z, " +
           "in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format", 
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE )
   @JsonFormat (shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
   @NotNull(message = "{clusters.DM_BLANK_TIMESTAMP}")
   private Instant timestamp;
   
}
