package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.domains.HostRemediationOptionsSpec;
import com.vmware.vcf.rest.api.model.v1.domains.TransitionResourceSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contains the parameters required to run Baseline to vLCM transition on Standalone Hosts in a domain
 */
@Schema(description = "Contains the parameters required to run Baseline to vLCM transition on Standalone Hosts in a domain")

public class TransitionSpec {

  /**
   * A null resources list is kept distinct from an empty one. Gson omits a null list from the
   * JSON, but it writes an empty list as [].
   */
  @SerializedName("resources")
  private List<TransitionResourceSpec> resources = null;

  @SerializedName("hostRemediationOptions")
  private HostRemediationOptionsSpec hostRemediationOptions = null;


  public TransitionSpec resources(List<TransitionResourceSpec> resources) {
    this.resources = resources;
    return this;
  }

  /**
   * The list is created on the first add, so callers never need to set it up beforehand.
   */
  public TransitionSpec addResourcesItem(TransitionResourceSpec resourcesItem) {
    if (this.resources == null) {
      this.resources = new ArrayList<>();
    }
    this.resources.add(resourcesItem);
    return this;
  }

   /**
   * List of resources on which transition will be executed. If not provided transition will be run for all hosts for which compliance was run.
   * @return resources
  **/
  @Schema(description = "List of resources on which transition will be executed. If not provided transition will be run for all hosts for which compliance was run.")
  public List<TransitionResourceSpec> getResources() {
    return resources;
  }

  public void setResources(List<TransitionResourceSpec> resources) {
    this.resources = resources;
  }

  public TransitionSpec hostRemediationOptions(HostRemediationOptionsSpec hostRemediationOptions) {
    this.hostRemediationOptions = hostRemediationOptions;
    return this;
  }

   /**
   * Get hostRemediationOptions
   * @return hostRemediationOptions
  **/
  @Schema(description = "")
  public HostRemediationOptionsSpec getHostRemediationOptions() {
    return hostRemediationOptions;
  }

  public void setHostRemediationOptions(HostRemediationOptionsSpec hostRemediationOptions) {
    this.hostRemediationOptions = hostRemediationOptions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransitionSpec transitionSpec = (TransitionSpec) o;
    // resources is compared by element order, using each TransitionResourceSpec's own equals.
    return Objects.equals(this.resources, transitionSpec.resources) &&
        Objects.equals(this.hostRemediationOptions, transitionSpec.hostRemediationOptions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resources, hostRemediationOptions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransitionSpec {\n");
    sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
    sb.append("    hostRemediationOptions: ").append(toIndentedString(hostRemediationOptions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
