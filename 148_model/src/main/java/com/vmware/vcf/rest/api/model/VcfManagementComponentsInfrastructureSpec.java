/*
 * Holds two network specifications of the same type, VcfManagementComponentsNetworkSpec, which
 * Gson maps to the JSON keys localRegionNetwork and xRegionNetwork. Each has a chainable setter, a
 * void setter and a getter over one field. equals, hashCode and toString all cover both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.VcfManagementComponentsNetworkSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Specification for infrastructure to be used for VCF Management Components
 * deployment
 **/
@Schema(description = "Specification for infrastructure to be used for VCF Management Components deployment")
public class VcfManagementComponentsInfrastructureSpec {
    @SerializedName("localRegionNetwork")
    private VcfManagementComponentsNetworkSpec localRegionNetwork = null;

    /**
     * The JSON key stays "xRegionNetwork" as set by the annotation, even though the getter and
     * setter spell it with a capital X.
     */
    @SerializedName("xRegionNetwork")
    private VcfManagementComponentsNetworkSpec xRegionNetwork = null;

    public VcfManagementComponentsInfrastructureSpec localRegionNetwork(VcfManagementComponentsNetworkSpec localRegionNetwork) {
        this.localRegionNetwork = localRegionNetwork;
        return this;
    }

    /**
     * VCF Management Components Network Specification
     *
     * @return localRegionNetwork
     **/
    @Schema(description = "")
    public VcfManagementComponentsNetworkSpec getLocalRegionNetwork() {
        return localRegionNetwork;
    }

    public void setLocalRegionNetwork(VcfManagementComponentsNetworkSpec localRegionNetwork) {
        this.localRegionNetwork = localRegionNetwork;
    }

    /**
     * Returns this, so both networks can be set in one expression, as in new
     * VcfManagementComponentsInfrastructureSpec().localRegionNetwork(a).xRegionNetwork(b).
     */
    public VcfManagementComponentsInfrastructureSpec xRegionNetwork(VcfManagementComponentsNetworkSpec xRegionNetwork) {
        this.xRegionNetwork = xRegionNetwork;
        return this;
    }

    /**
     * VCF Management Components Network Specification
     *
     * @return xRegionNetwork
     **/
    @Schema(description = "")
    public VcfManagementComponentsNetworkSpec getXRegionNetwork() {
        return xRegionNetwork;
    }

    public void setXRegionNetwork(VcfManagementComponentsNetworkSpec xRegionNetwork) {
        this.xRegionNetwork = xRegionNetwork;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass excludes subclass instances, even when their fields match, and also
        // rejects null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VcfManagementComponentsInfrastructureSpec vcfManagementComponentsInfrastructureSpec = (VcfManagementComponentsInfrastructureSpec) o;
        // Two unset fields count as equal, so two fresh specs compare equal.
        return Objects.equals(this.localRegionNetwork, vcfManagementComponentsInfrastructureSpec.localRegionNetwork) &&
                Objects.equals(this.xRegionNetwork, vcfManagementComponentsInfrastructureSpec.xRegionNetwork);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Changing either field while the object
        // is held in a hash-based collection strands it there.
        return Objects.hash(localRegionNetwork, xRegionNetwork);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VcfManagementComponentsInfrastructureSpec {\n");

        sb.append("    localRegionNetwork: ").append(toIndentedString(localRegionNetwork)).append("\n");
        sb.append("    xRegionNetwork: ").append(toIndentedString(xRegionNetwork)).append("\n");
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
        // Indents each line after the first by four spaces, so a nested network spec's fields line
        // up under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
