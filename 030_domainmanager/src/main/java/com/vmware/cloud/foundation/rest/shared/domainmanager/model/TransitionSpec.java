package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contains the parameters required to run Baseline to vLCM transition on
 * Standalone Hosts in a domain
 */
@Schema(description = "Contains the parameters required to run Baseline to vLCM transition on Standalone Hosts in a domain")

public class TransitionSpec {

    /**
     * List of resources on which transition will be executed. If not provided
     * transition will be run for all hosts for which compliance was run.
     */

    @SerializedName("resources")
    private List<TransitionResourceSpec> resources = null;

    /**
     * Defaults to null; when it is null, toString prints the word null for this field.
     */
    @SerializedName("hostRemediationOptions")
    private HostRemediationOptionsSpec hostRemediationOptions = null;

    /**
     * Keeps the caller's list as given, with no copy; passing null brings back the case where no
     * resource list was given.
     */
    public TransitionSpec resources(List<TransitionResourceSpec> resources) {
        this.resources = resources;
        return this;
    }

    /**
     * A null list is created on the first add, so after any add the list is no longer null and
     * holds at least one entry.
     */
    public TransitionSpec addResourcesItem(TransitionResourceSpec resourcesItem) {
        if (this.resources == null) {
            this.resources = new ArrayList<TransitionResourceSpec>();
        }
        this.resources.add(resourcesItem);
        return this;
    }

    /**
     * List of resources on which transition will be executed. If not provided
     * transition will be run for all hosts for which compliance was run.
     * @return resources
     */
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
     */
    @Schema(description = "")
    public HostRemediationOptionsSpec getHostRemediationOptions() {
        return hostRemediationOptions;
    }


    public void setHostRemediationOptions(HostRemediationOptionsSpec hostRemediationOptions) {
        this.hostRemediationOptions = hostRemediationOptions;
    }


    /**
     * A null resource list and an empty one are not equal, so a spec built through
     * addResourcesItem never equals one with no list at all.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransitionSpec transitionSpec = (TransitionSpec) o;
        return Objects.equals(this.resources, transitionSpec.resources) &&
                Objects.equals(this.hostRemediationOptions, transitionSpec.hostRemediationOptions);
    }

    /**
     * Uses the same two fields as equals, which keeps hashCode consistent with equals.
     */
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
        // Indents nested multi-line output, such as a TransitionResourceSpec's toString, by four
        // spaces under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
