/*
 * VMFS-on-FC storage settings that reuse the inherited datastore name and its 80-character limit.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Schema(
        name = "FcSpec",
        description = "Cluster storage configuration for VMFS on FC"
)
public class FcSpec extends DatastoreConfiguration {

    @Builder
    public FcSpec(@NotBlank(message = "{clusters.DM_DATASTORENAME_BLANK}") final String datastoreName) {
        super(datastoreName);
    }

}
