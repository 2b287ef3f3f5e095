package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Spec contains parameters needed for products to deploy on entered vCenter.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
@Schema(description = "Spec contains parameters needed for products to deploy on entered vCenter",
    name = "VsphereDeploymentEndpointSpec"
)
@Since(1.0)
@Valid
public class VsphereDeploymentEndpointSpec {

  /**
   * vCenter information needed for contacting it.
   */
  @Schema(description = "Information of vCenter which is used to deploy on it",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotNull(message = "{vspheredeploymentendpointspec.VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_VCENTER_NULL}"
  )
  @Valid
  private RemoteEndpointSpec vcenter;

  /**
   * Storage for products to deploy on it.
   */
  @Schema(description = "Storage used for products deployment",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotBlank(
      message = "{vspheredeploymentendpointspec.VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_STORAGE_BLANK}"
  )
  private String storage;

  /**
   * Cluster where to deploy products.
   */
  @Schema(description = "Cluster where to deploy products",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotBlank(
      message = "{vspheredeploymentendpointspec.VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_CLUSTER_BLANK}")
  private String cluster;

  /**
   * Datacenter where to deploy products.
   */
  @Schema(description = "Datacenter used for products deployment",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotBlank(
      message = "{vspheredeploymentendpointspec."
          + "VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_DATACENTER_BLANK}"
  )
  private String datacenter;

  /**
   * Resource pool where to deploy products.
   */
  @Schema(description = "Resource pool used for products deployment",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotBlank(
      message = "{vspheredeploymentendpointspec."
          + "VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_RESOURCE_POOL_BLANK}"
  )
  private String resourcePool;

  /**
   * Folder in vCenter where to deploy VMs.
   */
  @Schema(description =
      "Folder in vCenter where to deploy products Virtual Machines",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotBlank(
      message = "{vspheredeploymentendpointspec."
          + "VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_VM_FOLDER_BLANK}"
  )
  private String vmFolder;

  /**
   * All folders which exist in vCenter.
   */
  @Schema(description = "All existing folders in vCenter",
      requiredMode = RequiredMode.REQUIRED
  )
  @NotEmpty(
      message = "{vspheredeploymentendpointspec."
          + "VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_VM_FOLDERS_EMPTY}"
  )
  private Map<String, String> vmFolders;
}
