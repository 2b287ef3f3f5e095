/*
 * Describes a vVol storage provider by name, URL and storage containers. It is built only through
 * the empty constructor and setters, and equality covers all three fields.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@Schema(description = "vVol Storage Provider Model")
public class VvolStorageProvider {

    @Schema(description = "vVol Storage Provider Name", requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;

    @Schema(description = "vVol Storage Provider URL", requiredMode = Schema.RequiredMode.REQUIRED)
    private String url;

    /**
     * Required only in the schema, since nothing here rejects null. The setter keeps the caller's
     * collection as is.
     */
    @Schema(description = "Associated Storage Containers", requiredMode = Schema.RequiredMode.REQUIRED)
    private Collection<VvolStorageContainer> storageContainers;
}
