/*
 * Describes an NFS datastore as the inherited datastore name plus a required NAS volume. The
 * builder sits on the constructor, so built instances pass the name up to the parent.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NFS datastore configuration data model
 */
@Schema(description = "This specification contains cluster storage configuration for NFS", name = "NfsDatastoreSpec")
@NoArgsConstructor
public class NfsDatastoreSpec extends DatastoreConfiguration {

    /**
     * Validation rejects a null volume with this message, then checks the volume's own
     * constraints.
     */
    @Schema(description = "NAS volume configuration for NFS based cluster")
    @NotNull(message = "{clusters.DM_NASVOLUMESPEC_NULL}")
    @Valid
    @Getter
    @Setter
    private NasVolumeSpec nasVolume;

    /**
     * Parameter constraints apply only under constructor validation; object validation uses field
     * annotations.
     */
    @Builder
    public NfsDatastoreSpec(@NotBlank(message = "{clusters.DM_DATASTORENAME_BLANK}") String datastoreName,
            @NotNull(message = "{clusters.DM_NASVOLUMESPEC_NULL}") @Valid NasVolumeSpec nasVolume) {
        // Must run first.
        super(datastoreName);
        this.nasVolume = nasVolume;
    }

}
