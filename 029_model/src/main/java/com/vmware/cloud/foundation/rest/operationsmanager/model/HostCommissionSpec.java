/*
 * Holds the request data for commissioning one host as nine string fields: address, login, storage
 * type, network pool and thumbprints. Gson reads and writes each field under the JSON key in its
 * SerializedName annotation, and the Schema annotations describe the same fields for API
 * documentation. Callers fill it through the chaining methods, which set a field and return the
 * same object, or through the void setters. Both kinds of method write the same field, so they can
 * be mixed freely. equals, hashCode and toString all cover the same nine fields, which keeps the
 * three consistent with each other.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains the input to commission a host to VMware Cloud Foundation
 */
@Schema(description = " This specification contains the input to commission a host to VMware Cloud Foundation")
public class HostCommissionSpec {
    /**
     * The JSON key matches the field name, so renaming the Java field leaves the wire format
     * unchanged as long as this annotation keeps its value.
     */
    @SerializedName("fqdn")
    private String fqdn = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("storageType")
    private String storageType = null;

    /**
     * No check links this value to storageType, so either field can be set without the other.
     */
    @SerializedName("vvolStorageProtocolType")
    private String vvolStorageProtocolType = null;

    /**
     * The spec can carry both a pool ID and a pool name. The class stores whatever it is given and
     * never checks that the two agree or that either is present.
     */
    @SerializedName("networkPoolId")
    private String networkPoolId = null;

    @SerializedName("networkPoolName")
    private String networkPoolName = null;

    @SerializedName("sshThumbprint")
    private String sshThumbprint = null;

    @SerializedName("sslThumbprint")
    private String sslThumbprint = null;

    /**
     * Returns this so that calls chain. For example, new
     * HostCommissionSpec().fqdn(a).username(b).password(c) yields one object with three fields set
     * and the other six still null.
     */
    public HostCommissionSpec fqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

    /**
     * FQDN of the host
     *
     * @return fqdn
     **/
    @Schema(required = true, description = "FQDN of the host")
    public String getFqdn() {
        return fqdn;
    }

    /**
     * Has the same effect as the chaining method fqdn but returns nothing, following the JavaBeans
     * setter convention.
     */
    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public HostCommissionSpec username(String username) {
        this.username = username;
        return this;
    }

    /**
     * Username of the host
     *
     * @return username
     **/
    @Schema(required = true, description = "Username of the host")
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public HostCommissionSpec password(String password) {
        this.password = password;
        return this;
    }

    /**
     * Password of the host
     *
     * @return password
     **/
    @Schema(required = true, description = "Password of the host")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public HostCommissionSpec storageType(String storageType) {
        this.storageType = storageType;
        return this;
    }

    /**
     * Storage Type
     *
     * @return storageType
     **/
    @Schema(example = "One among: VSAN, VSAN_ESA, VSAN_REMOTE, VSAN_MAX, NFS, NFS41, " +
            "VMFS_FC, VVOL, VMFS, FC, VVOL", required = true, description = "Storage Type")
    public String getStorageType() {
        // Returns the stored string as is. The values listed in the schema example are not
        // enforced here, so any text, including null, passes through.
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public HostCommissionSpec vvolStorageProtocolType(String vvolStorageProtocolType) {
        this.vvolStorageProtocolType = vvolStorageProtocolType;
        return this;
    }

    /**
     * vVol Storage Protocol Type
     *
     * @return vvolStorageProtocolType
     **/
    @Schema(example = "One among: ISCSI, NFS, FC", description = "vVol Storage Protocol Type")
    public String getVvolStorageProtocolType() {
        return vvolStorageProtocolType;
    }

    public void setVvolStorageProtocolType(String vvolStorageProtocolType) {
        this.vvolStorageProtocolType = vvolStorageProtocolType;
    }

    public HostCommissionSpec networkPoolId(String networkPoolId) {
        this.networkPoolId = networkPoolId;
        return this;
    }

    /**
     * ID of the network pool to associate the host with
     *
     * @return networkPoolId
     **/
    @Schema(required = true, description = "ID of the network pool to associate the host with")
    public String getNetworkPoolId() {
        return networkPoolId;
    }

    public void setNetworkPoolId(String networkPoolId) {
        this.networkPoolId = networkPoolId;
    }

    public HostCommissionSpec networkPoolName(String networkPoolName) {
        this.networkPoolName = networkPoolName;
        return this;
    }

    /**
     * Name of the network pool to associate the host with
     *
     * @return networkPoolName
     **/
    @Schema(description = "Name of the network pool to associate the host with")
    public String getNetworkPoolName() {
        return networkPoolName;
    }

    public void setNetworkPoolName(String networkPoolName) {
        this.networkPoolName = networkPoolName;
    }

    public HostCommissionSpec sshThumbprint(String sshThumbprint) {
        this.sshThumbprint = sshThumbprint;
        return this;
    }

    /**
     * SSH thumbprint of the host
     *
     * @return sshThumbprint
     **/
    @Schema(description = "SSH thumbprint of the host")
    public String getSshThumbprint() {
        return sshThumbprint;
    }

    public void setSshThumbprint(String sshThumbprint) {
        this.sshThumbprint = sshThumbprint;
    }

    public HostCommissionSpec sslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
        return this;
    }

    /**
     * SSL thumbprint of the host
     *
     * @return sslThumbprint
     **/
    @Schema(description = "SSL thumbprint of the host")
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // A reference compared with itself returns true before any field is read.
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a HostCommissionSpec. This keeps equals symmetric in both directions.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HostCommissionSpec hostCommissionSpec = (HostCommissionSpec) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed specs with no
        // fields set compare equal. A single differing field, such as another sslThumbprint, makes
        // the result false.
        return Objects.equals(this.fqdn, hostCommissionSpec.fqdn) &&
                Objects.equals(this.username, hostCommissionSpec.username) &&
                Objects.equals(this.password, hostCommissionSpec.password) &&
                Objects.equals(this.storageType, hostCommissionSpec.storageType) &&
                Objects.equals(this.vvolStorageProtocolType, hostCommissionSpec.vvolStorageProtocolType) &&
                Objects.equals(this.networkPoolId, hostCommissionSpec.networkPoolId) &&
                Objects.equals(this.networkPoolName, hostCommissionSpec.networkPoolName) &&
                Objects.equals(this.sshThumbprint, hostCommissionSpec.sshThumbprint) &&
                Objects.equals(this.sslThumbprint, hostCommissionSpec.sslThumbprint);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes. A
        // field added to one of these methods must also be added to the other, or objects used as
        // map keys will be looked up wrongly.
        return Objects.hash(
                fqdn,
                username,
                password,
                storageType,
                vvolStorageProtocolType,
                networkPoolId,
                networkPoolName,
                sshThumbprint,
                sslThumbprint
        );
    }

    @Override
    public java.lang.String toString() {
        // Builds one labelled line per field inside braces. For example, fqdn "host1" gives the
        // line "    fqdn: host1", and an unset field prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class HostCommissionSpec {\n");
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
        sb.append("    vvolStorageProtocolType: ").append(toIndentedString(vvolStorageProtocolType)).append("\n");
        sb.append("    networkPoolId: ").append(toIndentedString(networkPoolId)).append("\n");
        sb.append("    networkPoolName: ").append(toIndentedString(networkPoolName)).append("\n");
        sb.append("    sshThumbprint: ").append(toIndentedString(sshThumbprint)).append("\n");
        sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // A null value becomes the literal text "null", so toString never calls a method on a null
        // reference.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n
        // b", so a multi-line value stays nested under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
