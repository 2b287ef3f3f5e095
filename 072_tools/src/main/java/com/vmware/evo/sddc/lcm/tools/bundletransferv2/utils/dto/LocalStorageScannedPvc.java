/*
 * Pairs two product version catalogs from a local storage scan: fully downloaded and partially
 * downloaded content.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.dto;

import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LocalStorageScannedPvc {
    private ProductVersionCatalog fullyDownloaded;
    private ProductVersionCatalog partiallyDownloaded;
}
