package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * VCF Operations fleet management component.
 */
@Schema(description = "VCF Operations fleet management component")
public class VcfOperationsFleetManagement {
}
