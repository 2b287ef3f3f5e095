package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Element of Release: the bill of materials of one SKU of a release. No member of it is read in this code base.
 */
@Schema(description = "Element of a release: the bill of materials of one SKU of a release")
public class SkuBomDetails {
}
