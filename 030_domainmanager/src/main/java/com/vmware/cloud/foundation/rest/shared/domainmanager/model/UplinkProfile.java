package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This specification contains the policies for the links from hypervisor hosts
 * to NSX logical switch.
 */
@Schema(description = "This specification contains the policies for the links from hypervisor hosts to NSX logical switch.")

public class UplinkProfile {

    /**
     * The uplink profile name
     */

    @SerializedName("name")
    private String name = null;

    /**
     * The teaming policies to be associated with the uplink profile
     */

    @SerializedName("teamings")
    private List<TeamingSpec> teamings = new ArrayList<TeamingSpec>();

    /**
     * The VLAN used for tagging overlay traffic of the associated Host Switch
     */

    @SerializedName("transportVlan")
    private Integer transportVlan = null;

    /**
     * List of supported teaming policies in NSX
     */

    @SerializedName("supportedTeamingPolicies")
    private Map<String, String> supportedTeamingPolicies = null;

    public UplinkProfile name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The uplink profile name
     * @return name
     */
    @Schema(required = true, description = "The uplink profile name")
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the list that starts out empty; a null here makes a later addTeamingsItem call
     * throw NullPointerException.
     */
    public UplinkProfile teamings(List<TeamingSpec> teamings) {
        this.teamings = teamings;
        return this;
    }

    /**
     * No null check, unlike putSupportedTeamingPoliciesItem: this relies on teamings still holding
     * a list.
     */
    public UplinkProfile addTeamingsItem(TeamingSpec teamingsItem) {
        this.teamings.add(teamingsItem);
        return this;
    }

    /**
     * The teaming policies to be associated with the uplink profile
     * @return teamings
     */
    @Schema(required = true, description = "The teaming policies to be associated with the uplink profile")
    public List<TeamingSpec> getTeamings() {
        return teamings;
    }


    public void setTeamings(List<TeamingSpec> teamings) {
        this.teamings = teamings;
    }

    /**
     * The VLAN is stored as given; nothing here checks its range.
     */
    public UplinkProfile transportVlan(Integer transportVlan) {
        this.transportVlan = transportVlan;
        return this;
    }

    /**
     * The VLAN used for tagging overlay traffic of the associated Host Switch
     * @return transportVlan
     */
    @Schema(description = "The VLAN used for tagging overlay traffic of the associated Host Switch")
    public Integer getTransportVlan() {
        return transportVlan;
    }


    public void setTransportVlan(Integer transportVlan) {
        this.transportVlan = transportVlan;
    }

    public UplinkProfile supportedTeamingPolicies(Map<String, String> supportedTeamingPolicies) {
        this.supportedTeamingPolicies = supportedTeamingPolicies;
        return this;
    }

    /**
     * The map is created on the first put; a repeated key replaces the earlier value, and HashMap
     * keeps no insertion order.
     */
    public UplinkProfile putSupportedTeamingPoliciesItem(String key, String supportedTeamingPoliciesItem) {
        if (this.supportedTeamingPolicies == null) {
            this.supportedTeamingPolicies = new HashMap<String, String>();
        }
        this.supportedTeamingPolicies.put(key, supportedTeamingPoliciesItem);
        return this;
    }

    /**
     * List of supported teaming policies in NSX
     * @return supportedTeamingPolicies
     */
    @Schema(description = "List of supported teaming policies in NSX")
    public Map<String, String> getSupportedTeamingPolicies() {
        return supportedTeamingPolicies;
    }


    public void setSupportedTeamingPolicies(Map<String, String> supportedTeamingPolicies) {
        this.supportedTeamingPolicies = supportedTeamingPolicies;
    }


    /**
     * Compares all four fields; teamings is compared element by element in order through
     * TeamingSpec.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UplinkProfile uplinkProfile = (UplinkProfile) o;
        return Objects.equals(this.name, uplinkProfile.name) &&
                Objects.equals(this.teamings, uplinkProfile.teamings) &&
                Objects.equals(this.transportVlan, uplinkProfile.transportVlan) &&
                Objects.equals(this.supportedTeamingPolicies, uplinkProfile.supportedTeamingPolicies);
    }

    /**
     * The hash takes in each TeamingSpec's hash, so changing a teaming after this profile is put
     * in a HashSet hides the profile from lookup.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, teamings, transportVlan, supportedTeamingPolicies);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class UplinkProfile {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    teamings: ").append(toIndentedString(teamings)).append("\n");
        sb.append("    transportVlan: ").append(toIndentedString(transportVlan)).append("\n");
        sb.append("    supportedTeamingPolicies: ").append(toIndentedString(supportedTeamingPolicies)).append("\n");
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
        // Nested TeamingSpec output has several lines, so this indents it one level deeper under
        // the teamings field.
        return o.toString().replace("\n", "\n    ");
    }

}
