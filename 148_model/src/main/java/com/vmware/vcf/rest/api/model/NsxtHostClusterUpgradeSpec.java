/*
 * Carries the input for upgrading one host cluster: the cluster's id and two optional flags. It is
 * a mutable object that Gson fills from JSON by the @SerializedName keys. All three fields start
 * null. hostClusterId is marked required only in the @Schema metadata, and nothing in this class
 * rejects a missing value. equals, hashCode and toString each cover all three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * NSX Host cluster upgrade input spec
 */
@Schema(description = "NSX Host cluster upgrade input spec")
public class NsxtHostClusterUpgradeSpec {
    @SerializedName("hostClusterId")
    private String hostClusterId = null;

    /**
     * The two flags are Boolean, so null (not given) stays distinct from false. Code that reads
     * isHostParallelUpgrade or isLiveUpgrade into a boolean must handle null first, or unboxing
     * throws NullPointerException.
     */
    @SerializedName("hostParallelUpgrade")
    private Boolean hostParallelUpgrade = null;

    @SerializedName("liveUpgrade")
    private Boolean liveUpgrade = null;

    /**
     * Chained form that returns this, as in new
     * NsxtHostClusterUpgradeSpec().hostClusterId(id).liveUpgrade(true). It writes the same field
     * as setHostClusterId.
     */
    public NsxtHostClusterUpgradeSpec hostClusterId(String hostClusterId) {
        this.hostClusterId = hostClusterId;
        return this;
    }

    /**
     * NSX upgradable resource ID of the host cluster
     * @return hostClusterId
     */
    @Schema(required = true, description = "NSX upgradable resource ID of the host cluster")

    public String getHostClusterId() {
        return hostClusterId;
    }

    public void setHostClusterId(String hostClusterId) {
        this.hostClusterId = hostClusterId;
    }

    public NsxtHostClusterUpgradeSpec hostParallelUpgrade(Boolean hostParallelUpgrade) {
        this.hostParallelUpgrade = hostParallelUpgrade;
        return this;
    }

    /**
     * Flag for disabling/enabling parallel upgrade within the cluster
     * @return hostParallelUpgrade
     */
    @Schema(description = "Flag for disabling/enabling parallel upgrade within the cluster")

    public Boolean isHostParallelUpgrade() {
        return hostParallelUpgrade;
    }

    public void setHostParallelUpgrade(Boolean hostParallelUpgrade) {
        this.hostParallelUpgrade = hostParallelUpgrade;
    }

    public NsxtHostClusterUpgradeSpec liveUpgrade(Boolean liveUpgrade) {
        this.liveUpgrade = liveUpgrade;
        return this;
    }

    /**
     * Flag for disabling/enabling live upgrade of hosts in the transportnode clusters
     * @return liveUpgrade
     */
    @Schema(description = "Flag for disabling/enabling live upgrade of hosts in the transportnode clusters")

    public Boolean isLiveUpgrade() {
        return liveUpgrade;
    }

    public void setLiveUpgrade(Boolean liveUpgrade) {
        this.liveUpgrade = liveUpgrade;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to this type, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtHostClusterUpgradeSpec nsxtHostClusterUpgradeSpec = (NsxtHostClusterUpgradeSpec) o;
        return Objects.equals(this.hostClusterId, nsxtHostClusterUpgradeSpec.hostClusterId) &&
                Objects.equals(this.hostParallelUpgrade, nsxtHostClusterUpgradeSpec.hostParallelUpgrade) &&
                Objects.equals(this.liveUpgrade, nsxtHostClusterUpgradeSpec.liveUpgrade);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal specs hash alike. Changing a field
        // while the spec is a HashMap key or HashSet member makes that entry unreachable by
        // lookup.
        return Objects.hash(hostClusterId, hostParallelUpgrade, liveUpgrade);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxtHostClusterUpgradeSpec {\n");

        sb.append("    hostClusterId: ").append(toIndentedString(hostClusterId)).append("\n");
        sb.append("    hostParallelUpgrade: ").append(toIndentedString(hostParallelUpgrade)).append("\n");
        sb.append("    liveUpgrade: ").append(toIndentedString(liveUpgrade)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so a multi-line value stays indented under its
        // field name. A null value prints as "null".
        return o.toString().replace("\n", "\n    ");
    }
}
