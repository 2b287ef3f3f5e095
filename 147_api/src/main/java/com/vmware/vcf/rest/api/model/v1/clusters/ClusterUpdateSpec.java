/*
 * Describes a request to update one cluster, carrying a name plus one slot per kind of update:
 * expansion, compaction, stretch and unstretch, image transition, remediation, compliance check
 * and cleanup, DNS/NTP and primary datastore changes, and three boolean flags. A class-level
 * constraint checks the spec as a whole for ambiguity, field annotations constrain each slot, and
 * @Valid carries validation into the nested specs. Instances come from the Lombok builder or the
 * package-level constructor and are read through getters only, since no setters are generated.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.HasExactlyOneNonNull;
import com.vmware.vcf.rest.api.model.v1.common.DnsNtpUpdateSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * The ConstructorProperties list below must follow field declaration order, because the generated
 * all-args constructor takes its parameters in that order; moving a field without updating the
 * list would bind incoming properties to the wrong parameters.
 */
@Schema(name = "ClusterUpdateSpec",
        description = "This specification contains the parameters required to perform update operation on cluster")
@HasExactlyOneNonNull(message = "{clusters.DM_AMBIGUOUS_CLUSTER_UPDATE_SPEC}", excludeEmptyFields = true)
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"name", "clusterExpansionSpec", "clusterCompactionSpec", "clusterStretchSpec", "clusterUnstretchSpec",
        "markForDeletion", "markAsDefault", "prepareForStretch", "clusterTransitionSpec", "clusterRemediationSpec",
        "clusterImageComplianceCheckSpec", "clusterImageComplianceCleanupSpec", "clusterUpdateSpec", "dnsNtpUpdateSpec", "clusterPrimaryDatastoreUpdateSpec"}))
public class ClusterUpdateSpec {

    @Schema(description = "Cluster Name")
    private String name;

    @Schema(description = "Parameters required to perform cluster expansion, optional otherwise")
    @Valid
    private ClusterExpansionSpec clusterExpansionSpec;

    @Schema(description = "Parameters required to perform cluster compaction, optional otherwise")
    @Valid
    private ClusterCompactionSpec clusterCompactionSpec;

    @Schema(description = "Parameters required to perform Stretch operation on cluster, "
            + "optional otherwise")
    @Valid
    private ClusterStretchSpec clusterStretchSpec;

    @Schema(description = "Parameters required to perform Unstretch operation on cluster, "
            + "optional otherwise")
    @Valid
    private ClusterUnstretchSpec clusterUnstretchSpec;

    // Under Bean Validation, @AssertTrue accepts null, so each of these three flags is either
    // absent or true; sending false fails with the given message key.
    @Schema(description = "Prepare the cluster for deletion")
    @AssertTrue(message = "{clusters.DM_INVALID_MARK_FOR_DELETION_SPEC}")
    private Boolean markForDeletion;

    @Schema(description = "Mark the cluster as default cluster")
    @AssertTrue(message = "{clusters.DM_INVALID_DEFAULT_CLUSTER_UPDATE_SPEC}")
    private Boolean markAsDefault;

    @Schema(description = "Prepare the cluster for stretch")
    @AssertTrue(message = "{clusters.DM_INVALID_PREPARE_FOR_STRETCH_SPEC}")
    private Boolean prepareForStretch;

    @Schema(description = "Parameters required to transition a cluster to vSphere Lifecycle Manager Images, "
            + "optional otherwise")
    @Valid
    private ClusterTransitionSpec clusterTransitionSpec;

    @Schema(description = "Parameters required to remediate a cluster after transition "
            + "to vSphere Lifecycle Manager Images, optional otherwise", hidden = true)
    @Valid
    private ClusterRemediationSpec clusterRemediationSpec;

    @Schema(description = "Parameters required to check compliance of a cluster before transition "
            + "to vSphere Lifecycle Manager Images, optional otherwise")
    @Valid
    private ClusterImageComplianceCheckSpec clusterImageComplianceCheckSpec;

    // Left out of the generated API documentation like the remediation spec, but still bound and
    // validated when it is present.
    @Schema(hidden = true, description = "Parameters required to cleanup compliance results of a cluster before transition "
            + "to vSphere Lifecycle Manager Images, optional otherwise")

    @Valid
    private ClusterImageComplianceCleanupSpec clusterImageComplianceCleanupSpec;

    // Nested spec of this same class, deprecated and hidden from the schema; without @Valid, its
    // own fields are not validated through this one.
    @Deprecated
    @Schema(description = "Cluster update Specification", hidden = true)
    private ClusterUpdateSpec clusterUpdateSpec;

    @Schema(description = "Spec containing the DNS/NTP details that need to be updated")
    @Valid
    private DnsNtpUpdateSpec dnsNtpUpdateSpec;

    @Schema(description = "Parameter required to change the primary datastore ID for given cluster.")
    @Valid
    private ClusterPrimaryDatastoreUpdateSpec clusterPrimaryDatastoreUpdateSpec;
}
