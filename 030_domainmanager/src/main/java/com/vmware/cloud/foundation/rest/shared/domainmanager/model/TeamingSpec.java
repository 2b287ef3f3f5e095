/*
 * Describes one teaming policy as a Gson-mapped record: a policy string, a required list of active
 * uplinks and an optional list of stand-by uplinks. Each field has a fluent method that returns
 * this for chaining and a plain setter, and the two lists also have add methods that append one
 * name at a time. equals, hashCode and toString read all three fields. Because List equality
 * depends on order, two specs with the same uplinks in a different order are not equal.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the teaming policies associated with the uplink profile.
 */
@Schema(description = "This specification contains the teaming policies associated with the uplink profile.")

public class TeamingSpec {

    /**
     * The teaming policy associated with the uplink profile
     */

    @SerializedName("policy")
    private String policy = null;

    /**
     * The list of active uplinks
     */

    @SerializedName("activeUplinks")
    private List<String> activeUplinks = new ArrayList<String>();

    /**
     * The list of stand by uplinks
     */

    @SerializedName("standByUplinks")
    private List<String> standByUplinks = null;

    public TeamingSpec policy(String policy) {
        this.policy = policy;
        return this;
    }

    /**
     * The teaming policy associated with the uplink profile
     * @return policy
     */
    @Schema(
            example = "One among: FAILOVER_ORDER, LOADBALANCE_SRCID, LOADBALANCE_SRC_MAC",
            required = true,
            description = "The teaming policy associated with the uplink profile")
    public String getPolicy() {
        return policy;
    }


    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public TeamingSpec activeUplinks(List<String> activeUplinks) {
        this.activeUplinks = activeUplinks;
        return this;
    }

    /**
     * Unlike addStandByUplinksItem there is no null check here, so it depends on activeUplinks
     * being non-null. That holds from construction because the field starts as an empty list, but
     * not once null has been passed to activeUplinks or setActiveUplinks.
     */
    public TeamingSpec addActiveUplinksItem(String activeUplinksItem) {
        this.activeUplinks.add(activeUplinksItem);
        return this;
    }

    /**
     * The list of active uplinks
     * @return activeUplinks
     */
    @Schema(required = true, description = "The list of active uplinks")
    public List<String> getActiveUplinks() {
        return activeUplinks;
    }


    public void setActiveUplinks(List<String> activeUplinks) {
        this.activeUplinks = activeUplinks;
    }

    public TeamingSpec standByUplinks(List<String> standByUplinks) {
        this.standByUplinks = standByUplinks;
        return this;
    }

    public TeamingSpec addStandByUplinksItem(String standByUplinksItem) {
        // Stand-by uplinks are optional, so the list starts null and is created on the first add.
        // A getter call before any add returns null rather than an empty list.
        if (this.standByUplinks == null) {
            this.standByUplinks = new ArrayList<String>();
        }
        this.standByUplinks.add(standByUplinksItem);
        return this;
    }

    /**
     * The list of stand by uplinks
     * @return standByUplinks
     */
    @Schema(description = "The list of stand by uplinks")
    public List<String> getStandByUplinks() {
        return standByUplinks;
    }


    public void setStandByUplinks(List<String> standByUplinks) {
        this.standByUplinks = standByUplinks;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TeamingSpec teamingSpec = (TeamingSpec) o;
        // Example: policy FAILOVER_ORDER with active [uplink1] and stand-by null differs from the
        // same spec with stand-by [], since Objects.equals treats null and an empty list as
        // different.
        return Objects.equals(this.policy, teamingSpec.policy) &&
                Objects.equals(this.activeUplinks, teamingSpec.activeUplinks) &&
                Objects.equals(this.standByUplinks, teamingSpec.standByUplinks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(policy, activeUplinks, standByUplinks);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TeamingSpec {\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    activeUplinks: ").append(toIndentedString(activeUplinks)).append("\n");
        sb.append("    standByUplinks: ").append(toIndentedString(standByUplinks)).append("\n");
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
        // Only newline characters are widened. A list prints on one line, such as [uplink1,
        // uplink2], while a multi-line value gets four extra spaces on each following line so it
        // nests under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
