package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Edge cluster of a workload management activation.
 */
@Schema(description = "Edge cluster of a workload management activation")
public class WcpEdgeCluster {
}
