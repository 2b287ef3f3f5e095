/*
 * Pairs a storage provider ID with its vVol provider details, the latter marked required in the
 * schema; Lombok @Data supplies accessors.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Schema(description = "Storage Provider Model")
@Data
public class StorageProvider {
    @Schema(description = "Storage Provider ID")
    private String id;
    @Schema(description = "vVol Storage Provider", requiredMode = Schema.RequiredMode.REQUIRED)
    private VvolStorageProvider vvolStorageProvider;


}
