package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "BackupLocation")
public class BackupLocation {
    /**
     * The JSON key is the annotation string, not the field name, so renaming the field leaves the
     * wire format unchanged.
     */
    @SerializedName("server")
    private String server = null;

    /**
     * Boxed so that an absent port stays null instead of turning into 0.
     */
    @SerializedName("port")
    private Integer port = null;

    @SerializedName("protocol")
    private String protocol = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("directoryPath")
    private String directoryPath = null;

    @SerializedName("sshFingerprint")
    private String sshFingerprint = null;

    /**
     * Fluent form of setServer: same assignment, but returns this so calls can chain.
     */
    public BackupLocation server(String server) {
        this.server = server;
        return this;
    }

    @Schema(description = "")
    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public BackupLocation port(Integer port) {
        this.port = port;
        return this;
    }

    @Schema(description = "")
    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public BackupLocation protocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    @Schema(description = "")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public BackupLocation username(String username) {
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

    public BackupLocation password(String password) {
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

    public BackupLocation directoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
        return this;
    }

    @Schema(description = "")
    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public BackupLocation sshFingerprint(String sshFingerprint) {
        this.sshFingerprint = sshFingerprint;
        return this;
    }

    @Schema(description = "")
    public String getSshFingerprint() {
        return sshFingerprint;
    }

    public void setSshFingerprint(String sshFingerprint) {
        this.sshFingerprint = sshFingerprint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackupLocation backupLocation = (BackupLocation) o;
        // Every field takes part, including the credentials, so two locations that differ only in
        // password or fingerprint are not equal.
        return Objects.equals(this.server, backupLocation.server) &&
                Objects.equals(this.port, backupLocation.port) &&
                Objects.equals(this.protocol, backupLocation.protocol) &&
                Objects.equals(this.username, backupLocation.username) &&
                Objects.equals(this.password, backupLocation.password) &&
                Objects.equals(this.directoryPath, backupLocation.directoryPath) &&
                Objects.equals(this.sshFingerprint, backupLocation.sshFingerprint);
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares; add any new field to both.
        return Objects.hash(server, port, protocol, username, password, directoryPath, sshFingerprint);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BackupLocation {\n");
        sb.append("    server: ").append(toIndentedString(server)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    directoryPath: ").append(toIndentedString(directoryPath)).append("\n");
        sb.append("    sshFingerprint: ").append(toIndentedString(sshFingerprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null". Each newline in the value gets four spaces after it, so a nested
     * object's lines stay under its field, e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
