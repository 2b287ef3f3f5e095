/*
 * Request body holding vSAN datastore settings for a cluster: the inherited datastore name,
 * failures to tolerate, license key, dedup and compression, ESA settings and encryption. Bean
 * Validation checks the field ranges and cascades into the ESA settings. Lombok supplies the
 * accessors and an empty constructor for deserialization. The builder is generated from the
 * explicit constructor, so builder callers set all six values in one place.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.validator.constraints.Range;

@Schema(
        description = "This specification contains cluster storage configuration for vSAN",
        name = "VsanDatastoreSpec"
)
@Getter
@Setter
@NoArgsConstructor
public class VsanDatastoreSpec extends DatastoreConfiguration {

    /**
     * Range leaves min at its default of 0, so 0 through 3 are accepted and 4 is rejected. A null
     * value passes, which is why the value is optional for ESA. The braced text is a key resolved
     * from the validation message bundle.
     */
    @Schema(
            description = "Number of vSphere host failures to tolerate in the vSAN cluster. This field is required for vSAN OSA configuration.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Range(max = 3,  message = "{clusters.DM_FTT_RANGE}")
    private Integer failuresToTolerate;

    @Schema(
            description = "License key for the vSAN data store to be applied in vCenter"
    )
    private String licenseKey;

    @Schema(
            description = "Enable vSAN deduplication and compression. This features is only available "
                    + "for clusters in which the hosts are all-flash"
    )
    private Boolean dedupAndCompressionEnabled;

    /**
     * Valid cascades validation into EsaConfig, so its own constraints are checked whenever this
     * spec is validated.
     */
    @Schema(
            description = "Enable vSAN ESA configuration. This feature is only available for"
                    + " cluster in which the hosts are vSAN ESA supported."
    )
    @Valid
    private EsaConfig esaConfig;

    /**
     * This field has package access. The class-level Getter and Setter still generate public
     * accessors for it.
     */
    @Schema(
            description = "Encryption related config for vSAN enabled clusters"
    )
    EncryptionConfig encryptionConfig;

    // The builder is placed on this constructor so that it also covers the inherited datastore name
    @Builder
    public VsanDatastoreSpec(final String datastoreName,
                             @Range(max = 3,  message = "{clusters.DM_FTT_RANGE}") final Integer failuresToTolerate,
                             final String licenseKey, final Boolean dedupAndCompressionEnabled,
                             final EsaConfig esaConfig, final EncryptionConfig encryptionConfig) {
        // The inherited datastore name is handed to the superclass constructor, which must run
        // before any field of this class is assigned.
        super(datastoreName);
        // Each argument is stored exactly as given, including nulls. The builder therefore leaves
        // every field it is not told to set as null.
        this.failuresToTolerate = failuresToTolerate;
        this.licenseKey = licenseKey;
        this.dedupAndCompressionEnabled = dedupAndCompressionEnabled;
        this.esaConfig = esaConfig;
        this.encryptionConfig = encryptionConfig;
    }
}
