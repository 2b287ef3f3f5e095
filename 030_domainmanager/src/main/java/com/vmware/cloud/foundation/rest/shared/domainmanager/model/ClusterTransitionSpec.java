package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped spec wrapping a nested RemediationOptionsSpec; when the JSON omits it, the field
 * stays null.
 */
@Schema(description = "ClusterTransitionSpec")
public class ClusterTransitionSpec {
    @SerializedName("remediationOptionsSpec")
    private RemediationOptionsSpec remediationOptionsSpec = null;

    public ClusterTransitionSpec remediationOptionsSpec(RemediationOptionsSpec remediationOptionsSpec) {
        this.remediationOptionsSpec = remediationOptionsSpec;
        return this;
    }

    @Schema(description = "")
    public RemediationOptionsSpec getRemediationOptionsSpec() {
        return remediationOptionsSpec;
    }

    public void setRemediationOptionsSpec(RemediationOptionsSpec remediationOptionsSpec) {
        this.remediationOptionsSpec = remediationOptionsSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterTransitionSpec clusterTransitionSpec = (ClusterTransitionSpec) o;
        // Delegates to the nested spec's own equals, so this is only as deep as that class's
        // comparison; two null specs are equal.
        return Objects.equals(this.remediationOptionsSpec, clusterTransitionSpec.remediationOptionsSpec);
    }

    @Override
    public int hashCode() {
        // The hash comes from the nested object, so changing that object after use as a key
        // changes this hash too.
        return Objects.hash(remediationOptionsSpec);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterTransitionSpec {\n");
        sb.append("    remediationOptionsSpec: ").append(toIndentedString(remediationOptionsSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * The nested spec prints over several lines; replacing each newline with newline plus four
     * spaces indents its body one level under remediationOptionsSpec.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
