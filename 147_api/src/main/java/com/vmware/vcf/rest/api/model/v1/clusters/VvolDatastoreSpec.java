/*
 * Carries the request settings for one vVol datastore: its name and the nested provider spec. Bean
 * validation rejects a blank name and cascades into the provider spec.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@Schema(name = "VvolDatastoreSpec", description = "This specification contains cluster storage configuration for vVol")
public class VvolDatastoreSpec {

    /**
     * Blank means null, empty or whitespace only. The message is a key that is resolved from the
     * validation message bundle.
     */
    @Schema(description = "Name of the datastore", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{clusters.DM_DATASTORENAME_BLANK}")
    @Valid
    private String name;

    @Schema(description = "Vasa Provider spec", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    private VasaProviderSpec vasaProviderSpec;

    /**
     * The builder is put on this constructor, so the no-arg constructor and setters stay available
     * for deserialization.
     */
    @Builder
    public VvolDatastoreSpec(final String name, final VasaProviderSpec vasaProviderSpec) {
        this.name = name;
        this.vasaProviderSpec = vasaProviderSpec;
    }
}
