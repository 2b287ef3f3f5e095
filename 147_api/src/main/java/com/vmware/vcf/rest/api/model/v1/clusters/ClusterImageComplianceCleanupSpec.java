/*
 * Empty request body for cleaning up a cluster's compliance results. With no fields, the builder
 * and the no-argument constructor both produce an instance carrying no data.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.NoArgsConstructor;

@Schema (description = "This specification contains parameters required to cleanup compliance results of a Cluster before transition to vSphere Lifecycle Manager Images",
         name = "ClusterImageComplianceCleanupSpec")
@Builder
@NoArgsConstructor
@Valid
public class ClusterImageComplianceCleanupSpec {

}
