package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Storage container of a VVOL storage provider
 */
@Data
@NoArgsConstructor
@Schema(description = "Storage container of a VVOL storage provider")
public class VvolStorageContainer {
}
