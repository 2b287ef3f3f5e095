/*
 * Request body that names an upload source by references to objects already registered: a required
 * vCenter ID, plus optional cluster, cluster managed object reference and image IDs, and two flags
 * that are hidden from the published schema. Lombok makes the fields private and generates
 * accessors, a builder and both constructors. The no-argument constructor and setters let Jackson
 * bind incoming JSON, and null fields are left out when the object is serialized.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Class representing the specification for uploading the personality
 * from a vcenter inventory.
 */
@Data
@Builder
@FieldDefaults (level = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Schema (
        name = "PersonalityUploadSpecReferred",
        description = "Personality upload specification for uploading the personality from a referred vCenter"
                + "cluster. This mode of uploading personality is useful when the source vCenter cluster is "
                + "internal to the " + "target VCF deployment.")
@JsonInclude (JsonInclude.Include.NON_NULL)
public class PersonalityUploadSpecReferred {

    /**
     * Reference to a vCenter registered in SDDC manager
     */
    @JsonProperty ("vCenterId")
    @Schema (
            description = "Source vCenter ID from SDDC manager inventory",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    String vCenterId;

    /**
     * Reference to a cluster registered in SDDC manager
     */
    @Schema (
            description = "Source cluster ID from SDDC manager inventory",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    String clusterId;

    // This field needs no @JsonProperty, because Lombok's getClusterMorId maps back to the same
    // name. vCenterId and vCenterImageId do need it: Jackson would otherwise read their getters
    // getVCenterId and getVCenterImageId as vcenterId and vcenterImageId. The two Boolean flags
    // below are hidden only from the OpenAPI schema, so JSON can still set them. As wrappers, they
    // stay null when absent and are then omitted on output.
    @Schema (
        description = "Managed Object Reference ID of the cluster in vCenter",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    String clusterMorId;

    /**
     * Reference to an image available in vcenter
     */
    @JsonProperty ("vCenterImageId")
    @Schema (
            description = "Source ID of the image in vCenter",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    String vCenterImageId;

    /**
     * Check status of domain
     */
    @Schema (
            description = "Check the Domain Status",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE, hidden = true)
    Boolean checkDomainStatus;

    /**
     * Skip Reserved Vibs while uploading personality
     */
    @Schema (
            description = "Skip Reserved VIBs while uploading personality",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE, hidden = true)
    Boolean skipReservedVibs;
}
