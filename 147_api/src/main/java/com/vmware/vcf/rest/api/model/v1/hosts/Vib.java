package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Model class that represents 3rd party VIBs packages information on the hosts. 
 * This class captures details like VIB name, version, vendor, acceptance level and installation date.
 */
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "Vib", description = "Summary information for the 3rd-party VIBs installed on an ESXi host")
public class Vib {

    /**
     * The name of the VIB.
     */
    @Schema(description = "Name of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    /**
     * The version of the VIB.
     */
    @Schema(description = "Version of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    /**
     * The vendor of the VIB.
     */
    @Schema(description = "Vendor of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    private String vendor;

    /**
     * The acceptance level of the VIB.
     * Possible values include: VMwareCertified, VMwareAccepted, PartnerSupported, CommunitySupported.
     */
    @Schema(description = "Acceptance level of the VIB", accessMode = Schema.AccessMode.READ_ONLY, example = "VMwareCertified, VMwareAccepted, PartnerSupported, or CommunitySupported")
    private String acceptanceLevel;

    /**
     * The installation date of the VIB, serialized as yyyy-MM-dd in UTC.
     */
    @Schema(description = "Installation date of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd", timezone = "UTC")
    private Instant installDate;
}
