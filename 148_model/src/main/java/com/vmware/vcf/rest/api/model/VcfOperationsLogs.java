package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * VCF Operations for logs component.
 */
@Schema(description = "VCF Operations for logs component")
public class VcfOperationsLogs {
}
