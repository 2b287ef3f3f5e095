/*
 * Describes an uplink profile as a Gson-mapped data object: a name, a list of teaming entries, an
 * optional transport VLAN, and a string-to-string map of teaming policies. Each property has a
 * chaining method that returns this and a plain setter that writes the same field. The teaming
 * list starts empty and is appended to directly, while the policy map starts null and is created
 * on the first put. equals, hashCode and toString read all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This specification contains the policies for the links from hypervisor hosts to NSX logical switch.
 */
@Schema(description = "This specification contains the policies for the links from hypervisor hosts to NSX logical switch.")
public class UplinkProfile {

    @SerializedName("name")
    private String name = null;

    /**
     * Starts as an empty ArrayList so addTeamingsItem works on a new profile; a setter can replace
     * it with null or with the caller's own list, which is then shared, not copied.
     */
    @SerializedName("teamings")
    private List<TeamingSpec> teamings = new ArrayList<>();

    /**
     * A boxed Integer left null when no VLAN is given; no range check is applied, so any int is
     * stored.
     */
    @SerializedName("transportVlan")
    private Integer transportVlan = null;

    /**
     * Null until it is set or first put to; in equals, a null map and an empty map are not equal.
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

    public UplinkProfile teamings(List<TeamingSpec> teamings) {
        this.teamings = teamings;
        return this;
    }

    public UplinkProfile addTeamingsItem(TeamingSpec teamingsItem) {
        // Appends with no null check, so this throws NullPointerException if teamings was set to
        // null; duplicate entries are kept.
        teamings.add(teamingsItem);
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

    public UplinkProfile putSupportedTeamingPoliciesItem(String key, String supportedTeamingPoliciesItem) {
        // Creates a HashMap on the first put, so a profile with no policies keeps the field null.
        if (this.supportedTeamingPolicies == null) {
            this.supportedTeamingPolicies = new HashMap<>();
        }
        // Map.put replaces the value of a key already present: putting key A with X and then A
        // with Y leaves one entry, A mapped to Y.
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UplinkProfile uplinkProfile = (UplinkProfile) o;
        // Teaming lists must match element by element in order, while the policy maps compare as
        // maps, so their entry order does not matter.
        return Objects.equals(this.name, uplinkProfile.name) &&
                Objects.equals(this.teamings, uplinkProfile.teamings) &&
                Objects.equals(this.transportVlan, uplinkProfile.transportVlan) &&
                Objects.equals(this.supportedTeamingPolicies, uplinkProfile.supportedTeamingPolicies);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals; changing a held list or map while the profile
        // serves as a hash key changes this value.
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
        // Shifts every later line right by four spaces, so a multi-line nested value prints under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }
}
