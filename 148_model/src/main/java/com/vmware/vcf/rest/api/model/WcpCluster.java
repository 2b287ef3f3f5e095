package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Cluster of a workload management activation.
 */
@Schema(description = "Cluster of a workload management activation")
public class WcpCluster {
}
