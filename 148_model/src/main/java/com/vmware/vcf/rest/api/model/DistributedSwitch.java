package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Distributed switch of a workload management cluster.
 */
@Schema(description = "Distributed switch of a workload management cluster")
public class DistributedSwitch {
}
