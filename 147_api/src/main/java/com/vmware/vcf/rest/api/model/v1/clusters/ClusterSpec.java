/*
 * Request model for adding a cluster to a workload domain, bound from JSON and checked with Bean
 * Validation. Lombok generates getters, setters, a builder whose toBuilder copies an instance for
 * edits, and a package-private all-args constructor. The @Valid fields carry validation down into
 * the nested host, datastore, network, option, resource pool and Supervisor specs. The class
 * declares no no-argument constructor, so instances come from the builder or the annotated
 * constructor.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.sddcs.ResourcePoolSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "This specification contains the parameters required to add a cluster to a workload domain",
        name = "ClusterSpec")
@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({
        "name",
        "datacenterName",
        "clusterImageId",
        "hostIdForHostSeeding",
        "hostSpecs",
        "datastoreSpec",
        "networkSpec",
        "advancedOptions",
        "skipThumbprintValidation",
        "resourcePoolSpecs",
        "supervisorActivationSpec"
}))
public class ClusterSpec {
    // A null name passes, since @Size checks only non-null values, so this only caps the length at
    // 80 characters.
    @Schema(
            description = "Name of the new cluster that will be added to the specified workload domain",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(max = 80,
            message = "{clusters.DM_CLUSTERNAME_MAXSIZE}")
    private String name;

    // Like the name, this is optional and limited to 80 characters when present.
    @Schema(description = "Name of the vCenter Datacenter in which the Cluster will be added. "
            + "Required only if there is more than one Datacenter",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(max = 80,
            message = "{clusters.DM_DATACENTERNAME_MAXSIZE}")
    private String datacenterName;

    @Schema(description = "ID of the Cluster Image to be used only with the Cluster managed by vSphere Lifecycle "
            + "Manager Images. \n This is required, if we want to create a cluster on vCenter 9.0 or above. ")
    private String clusterImageId;

    @Schema(
            description = "The identifier of the UNASSIGNED host that will be used as the reference host to extract "
                    + "the image from when creating the desired state for the cluster.  It MUST "
                    + "NOT denote an ASSIGNED host")
    private String hostIdForHostSeeding;

    // @NotEmpty rejects both null and an empty list, and @Size then bounds the count. For example,
    // 97 hosts fail with the size-range message. @Valid checks every HostSpec in the list.
    @Schema(description = "List of vSphere host information from the free pool to consume in the workload domain",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{clusters.DM_HOSTSYSTEMSPEC_EMPTY}")
    @Size(min = 1,
            max = 96,
            message = "{clusters.DM_HOSTSYSTEMSPEC_SIZERANGE}")
    @Valid
    private List<HostSpec> hostSpecs;

    // Null fails with the datastore message; otherwise @Valid validates the nested DatastoreSpec.
    @Schema(description = "Cluster storage configuration; e.g. VSAN, NFS, vVol(nfs/iscsi/fc), vSAN Remote",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_DATASTORESPEC_NULL}")
    @Valid
    private DatastoreSpec datastoreSpec;

    // A network spec must be present and is validated recursively.
    @Schema(description = "Network configuration for the cluster",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_NETWORKSPEC_NULL}")
    @Valid
    private NetworkSpec networkSpec;

    @Schema(description = "Advanced options used for cluster creation")
    @Valid
    private AdvancedOptions advancedOptions;

    /**
     * @deprecated This property is deprecated.
     */
    @Deprecated
    @Schema(description = "Skip thumbprint validation for ESXi during add cluster/host operation. "
            + "\nThis property is deprecated.")
    private Boolean skipThumbprintValidation;

    // Hidden from the generated API schema, but still bound and validated when supplied.
    @Valid
    @Schema(description = "Resource Pools specification",
            hidden = true)
    private List<ResourcePoolSpec> resourcePoolSpecs;

    // Optional; its nested constraints are checked only when it is present.
    @Schema(description = "Contains the necessary parameters to activate Supervisor.")
    @Valid
    private SupervisorActivationSpec supervisorActivationSpec;
}
