/*
 * Describes how a vCenter is installed and configured in a workload domain: VM name, network
 * details, root password, datacenter name, VM size and storage size. Gson maps each private field
 * to its @SerializedName key, and callers set values through setters or fluent methods that return
 * this. equals and hashCode compare all six fields and rely on NetworkDetailsSpec's own equals and
 * hashCode for the nested network settings. toString embeds the nested spec's string form,
 * indented.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains the installation and configuration of vCenter in a workload domain")
public class VcenterSpec {

    @SerializedName("name")
    private String name = null;

    /**
     * The only field the schema marks required, though its setter and fluent method still accept
     * null.
     */
    @SerializedName("networkDetailsSpec")
    private NetworkDetailsSpec networkDetailsSpec = null;

    @SerializedName("rootPassword")
    private String rootPassword = null;

    @SerializedName("datacenterName")
    private String datacenterName = null;

    @SerializedName("vmSize")
    private String vmSize = null;

    @SerializedName("storageSize")
    private String storageSize = null;


    /**
     * Fluent setters like this one let a spec be built in a single chain, e.g. new
     * VcenterSpec().name(n).datacenterName(d).vmSize(v).
     */
    public VcenterSpec name(String name) {
        this.name = name;
        return this;
    }


    @Schema(description = "Name of the vCenter virtual machine")
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * Stores the given object itself, so changes made later through the caller's reference show up
     * in this spec.
     */
    public VcenterSpec networkDetailsSpec(NetworkDetailsSpec networkDetailsSpec) {
        this.networkDetailsSpec = networkDetailsSpec;
        return this;
    }


    @Schema(required = true, description = "")
    public NetworkDetailsSpec getNetworkDetailsSpec() {
        return networkDetailsSpec;
    }


    public void setNetworkDetailsSpec(NetworkDetailsSpec networkDetailsSpec) {
        this.networkDetailsSpec = networkDetailsSpec;
    }


    public VcenterSpec rootPassword(String rootPassword) {
        this.rootPassword = rootPassword;
        return this;
    }


    @Schema(description = "vCenter root shell password")
    public String getRootPassword() {
        return rootPassword;
    }


    public void setRootPassword(String rootPassword) {
        this.rootPassword = rootPassword;
    }


    public VcenterSpec datacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
        return this;
    }


    @Schema(description = "vCenter datacenter name")
    public String getDatacenterName() {
        return datacenterName;
    }


    public void setDatacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
    }


    public VcenterSpec vmSize(String vmSize) {
        this.vmSize = vmSize;
        return this;
    }


    /**
     * A free String; the sizes in the example are not validated here, so any text is stored as
     * given.
     */
    @Schema(example = "One among:xlarge, large, medium, small, tiny", description = "VCenter VM size")
    public String getVmSize() {
        return vmSize;
    }


    public void setVmSize(String vmSize) {
        this.vmSize = vmSize;
    }


    public VcenterSpec storageSize(String storageSize) {
        this.storageSize = storageSize;
        return this;
    }


    /**
     * Independent of vmSize; both are optional, stay null unless set, and their example values are
     * not checked.
     */
    @Schema(example = "One among:lstorage, xlstorage", description = "VCenter storage size")
    public String getStorageSize() {
        return storageSize;
    }


    public void setStorageSize(String storageSize) {
        this.storageSize = storageSize;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VcenterSpec vcenterSpec = (VcenterSpec) o;
        // The comparison includes rootPassword, so two specs that differ only in password are
        // unequal.
        return Objects.equals(name, vcenterSpec.name) &&
                Objects.equals(networkDetailsSpec, vcenterSpec.networkDetailsSpec) &&
                Objects.equals(rootPassword, vcenterSpec.rootPassword) &&
                Objects.equals(datacenterName, vcenterSpec.datacenterName) &&
                Objects.equals(vmSize, vcenterSpec.vmSize) &&
                Objects.equals(storageSize, vcenterSpec.storageSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, networkDetailsSpec, rootPassword, datacenterName, vmSize, storageSize);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class VcenterSpec {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // The nested spec prints through its own toString, and toIndentedString pushes each of its
        // later lines four spaces right so it nests under this block.
        sb.append("    networkDetailsSpec: ").append(toIndentedString(networkDetailsSpec)).append("\n");
        sb.append("    rootPassword: ").append(toIndentedString(rootPassword)).append("\n");
        sb.append("    datacenterName: ").append(toIndentedString(datacenterName)).append("\n");
        sb.append("    vmSize: ").append(toIndentedString(vmSize)).append("\n");
        sb.append("    storageSize: ").append(toIndentedString(storageSize)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns the literal null for unset fields instead of throwing, which keeps toString usable
     * on a partly filled spec.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
