package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Deployment of a VSP cluster.
 */
@Schema(description = "Deployment of a VSP cluster")
public class VspClusterDeployment {
}
