/*
 * Request fragment describing one remote vSAN datastore to mount on a client cluster. It holds the
 * datastore UUID, network topology, site affinity mappings and encryption settings. Validation
 * requires the UUID and cascades into each site affinity and into the encryption settings.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(
        description = "This specification contains cluster storage configuration for vSAN",
        name = "VsanRemoteDatastoreSpec"
)
@Builder
@Getter
@Setter
@NoArgsConstructor
public class VsanRemoteDatastoreSpec {

    /**
     * NotBlank rejects null, the empty string and whitespace-only text, and reports the failure
     * under the given message key.
     */
    @Schema(
            description = "vSAN Remote Datastore UUID",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{clusters.DM_VSAN_REMOTE_DATASTORE_ID_BLANK}")
    private String datastoreUuid;

    /**
     * Plain text with no constraint, so any value passes validation, including null.
     */
    @Schema(
            description = "The network topology between the client and server cluster in the vSAN remote datastore "
                    + "mount. Eg. Symmetric/Asymmetric based on configuration of stretched server/client cluster."
    )
    private String networkTopology;

    /**
     * Cascading validation means every listed affinity must have a non-blank server site. A null
     * list passes.
     */
    @Schema(
            description = "Site affinity mapping for server and client cluster."
    )
    @Valid
    private List<VsanSiteAffinity> siteAffinity;

    /**
     * Unlike the encryption field in VsanDatastoreSpec, this one is marked Valid, so
     * EncryptionConfig's own constraints are checked here.
     */
    @Schema(
            description = "HCI mesh encryption config to enable DIT encryption between server and client cluster."
    )
    @Valid
    private EncryptionConfig encryptionConfig;

    /**
     * Lombok's class-level Builder calls this all-arguments constructor, so its parameter order
     * must match the field order.
     */
    public VsanRemoteDatastoreSpec(final String datastoreUuid, final String networkTopology,
                                   final List<VsanSiteAffinity> siteAffinity,
                                   final EncryptionConfig encryptionConfig) {
        this.datastoreUuid = datastoreUuid;
        this.networkTopology = networkTopology;
        this.siteAffinity = siteAffinity;
        this.encryptionConfig = encryptionConfig;
    }
}
