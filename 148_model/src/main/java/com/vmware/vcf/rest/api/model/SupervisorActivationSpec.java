/*
 * Gathers the settings used to activate a supervisor on a cluster in a Gson-mapped bean: a zone
 * name, an optional supervisor name, a service CIDR, a management network and a VPC network. The
 * last three are nested model objects that Gson reads and writes under their own keys. Every field
 * starts null and is set through chained fluent methods or plain setters, and the class itself
 * checks none of them. equals, hashCode and toString cover all five fields and pass the nested
 * objects to those objects' own methods.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.Cidr;
import com.vmware.vcf.rest.api.model.v1.clusters.SupervisorManagementNetwork;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains cluster's supervisor configuration.")
public class SupervisorActivationSpec {
    @SerializedName("zoneName")
    private String zoneName = null;

    @SerializedName("supervisorName")
    private String supervisorName = null;

    /**
     * Nested objects are held by reference, so changes made through the object returned by a
     * getter alter this spec.
     */
    @SerializedName("serviceCidr")
    private Cidr serviceCidr = null;

    @SerializedName("managementNetwork")
    private SupervisorManagementNetwork managementNetwork = null;

    @SerializedName("vpcNetwork")
    private SupervisorVpcNetwork vpcNetwork = null;

    /**
     * The zone name
     **/
    public SupervisorActivationSpec zoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    /**
     * required = true is schema metadata only; a null zone name is still accepted here.
     */
    @Schema(required = true, description = "The zone name")
    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * The supervisor name. Optional.
     **/
    public SupervisorActivationSpec supervisorName(String supervisorName) {
        // Null is a valid state and is what an omitted name looks like after deserialisation.
        this.supervisorName = supervisorName;
        return this;
    }

    @Schema(description = "The supervisor name. Optional.")
    public String getSupervisorName() {
        return supervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    /**
     * Chains like the other fluent methods, e.g. new
     * SupervisorActivationSpec().zoneName("z").serviceCidr(cidr).
     */
    public SupervisorActivationSpec serviceCidr(Cidr serviceCidr) {
        this.serviceCidr = serviceCidr;
        return this;
    }

    /**
     * Marked required in the schema but not enforced here.
     */
    @Schema(required = true, description = "")
    public Cidr getServiceCidr() {
        return serviceCidr;
    }

    public void setServiceCidr(Cidr serviceCidr) {
        this.serviceCidr = serviceCidr;
    }

    public SupervisorActivationSpec managementNetwork(SupervisorManagementNetwork managementNetwork) {
        this.managementNetwork = managementNetwork;
        return this;
    }

    @Schema(required = true, description = "")
    public SupervisorManagementNetwork getManagementNetwork() {
        return managementNetwork;
    }

    public void setManagementNetwork(SupervisorManagementNetwork managementNetwork) {
        this.managementNetwork = managementNetwork;
    }

    public SupervisorActivationSpec vpcNetwork(SupervisorVpcNetwork vpcNetwork) {
        this.vpcNetwork = vpcNetwork;
        return this;
    }

    /**
     * Likewise required only in the schema; the field can still be null.
     */
    @Schema(required = true, description = "")
    public SupervisorVpcNetwork getVpcNetwork() {
        return vpcNetwork;
    }

    public void setVpcNetwork(SupervisorVpcNetwork vpcNetwork) {
        this.vpcNetwork = vpcNetwork;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check excludes subclasses, so only exact SupervisorActivationSpec instances
        // can match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupervisorActivationSpec supervisorActivationSpec = (SupervisorActivationSpec) o;
        // Equality of the three nested fields rests on the equals of Cidr,
        // SupervisorManagementNetwork and SupervisorVpcNetwork, so this result is only as exact as
        // theirs.
        return Objects.equals(this.zoneName, supervisorActivationSpec.zoneName)
                && Objects.equals(this.supervisorName, supervisorActivationSpec.supervisorName)
                && Objects.equals(this.serviceCidr, supervisorActivationSpec.serviceCidr)
                && Objects.equals(this.managementNetwork, supervisorActivationSpec.managementNetwork)
                && Objects.equals(this.vpcNetwork, supervisorActivationSpec.vpcNetwork);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals; the nested types' hashCode feeds into the result.
        return Objects.hash(zoneName, supervisorName, serviceCidr, managementNetwork, vpcNetwork);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SupervisorActivationSpec {\n");
        sb.append("    zoneName: ").append(toIndentedString(zoneName)).append("\n");
        sb.append("    supervisorName: ").append(toIndentedString(supervisorName)).append("\n");
        // Nested objects may print on several lines; toIndentedString moves their continuation
        // lines under this block.
        sb.append("    serviceCidr: ").append(toIndentedString(serviceCidr)).append("\n");
        sb.append("    managementNetwork: ").append(toIndentedString(managementNetwork)).append("\n");
        sb.append("    vpcNetwork: ").append(toIndentedString(vpcNetwork)).append("\n");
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
        // Example: "c\nd" becomes "c\n    d".
        return o.toString().replace("\n", "\n    ");
    }

}
