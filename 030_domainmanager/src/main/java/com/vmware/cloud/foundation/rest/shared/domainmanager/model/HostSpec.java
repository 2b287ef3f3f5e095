package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Describes one host through id, serialNumber, ipAddress, hostName, username, password,
 * sshThumbprint, licenseKey and azName. All fields are plain strings with no format checks.
 */
@Schema(description = "HostSpec")
public class HostSpec {
    /**
     * Every field starts null. Gson leaves a field null when its key is absent from the JSON.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("licenseKey")
    private String licenseKey = null;

    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("hostName")
    private String hostName = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("azName")
    private String azName = null;

    @SerializedName("sshThumbprint")
    private String sshThumbprint = null;

    @SerializedName("serialNumber")
    private String serialNumber = null;

    /**
     * Each fluent setter returns this, so a spec can be built in one chain, e.g. new
     * HostSpec().hostName(h).username(u).password(p).
     */
    public HostSpec id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HostSpec licenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
    }

    @Schema(description = "")
    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public HostSpec ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    @Schema(description = "")
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public HostSpec hostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Schema(description = "")
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public HostSpec username(String username) {
        this.username = username;
        return this;
    }

    @Schema(description = "")
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public HostSpec password(String password) {
        this.password = password;
        return this;
    }

    @Schema(description = "")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public HostSpec azName(String azName) {
        this.azName = azName;
        return this;
    }

    @Schema(description = "")
    public String getAzName() {
        return azName;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public HostSpec sshThumbprint(String sshThumbprint) {
        this.sshThumbprint = sshThumbprint;
        return this;
    }

    @Schema(description = "")
    public String getSshThumbprint() {
        return sshThumbprint;
    }

    public void setSshThumbprint(String sshThumbprint) {
        this.sshThumbprint = sshThumbprint;
    }

    public HostSpec serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    @Schema(description = "")
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass() comparison, a subclass of HostSpec never equals a plain
        // HostSpec.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HostSpec hostSpec = (HostSpec) o;
        // All nine fields take part, including password and licenseKey. Two specs for the same
        // host with different credentials are therefore not equal.
        return Objects.equals(this.id, hostSpec.id) &&
                Objects.equals(this.licenseKey, hostSpec.licenseKey) &&
                Objects.equals(this.ipAddress, hostSpec.ipAddress) &&
                Objects.equals(this.hostName, hostSpec.hostName) &&
                Objects.equals(this.username, hostSpec.username) &&
                Objects.equals(this.password, hostSpec.password) &&
                Objects.equals(this.azName, hostSpec.azName) &&
                Objects.equals(this.sshThumbprint, hostSpec.sshThumbprint) &&
                Objects.equals(this.serialNumber, hostSpec.serialNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, which keeps the two consistent. Changing any
        // field after the object goes into a hash set changes its bucket.
        return Objects.hash(id, licenseKey, ipAddress, hostName, username, password, azName, sshThumbprint, serialNumber);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HostSpec {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    licenseKey: ").append(toIndentedString(licenseKey)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    hostName: ").append(toIndentedString(hostName)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    azName: ").append(toIndentedString(azName)).append("\n");
        sb.append("    sshThumbprint: ").append(toIndentedString(sshThumbprint)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Continuation lines of each value are indented four spaces, and a null field prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
