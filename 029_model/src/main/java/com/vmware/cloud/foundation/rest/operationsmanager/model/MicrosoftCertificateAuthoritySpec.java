package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson model for a Microsoft certificate authority request. The username, secret, serverUrl and
 * templateName fields each map to the JSON key of the same name. All start null, and none is
 * checked or required here.
 */
@Schema(description = "MicrosoftCertificateAuthoritySpec")
public class MicrosoftCertificateAuthoritySpec {
    @SerializedName("username")
    private String username = null;

    @SerializedName("secret")
    private String secret = null;

    @SerializedName("serverUrl")
    private String serverUrl = null;

    @SerializedName("templateName")
    private String templateName = null;

    public MicrosoftCertificateAuthoritySpec username(String username) {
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

    /**
     * Returns this so that setup calls can chain, as in new
     * MicrosoftCertificateAuthoritySpec().username(u).secret(s).serverUrl(url).
     */
    public MicrosoftCertificateAuthoritySpec secret(String secret) {
        this.secret = secret;
        return this;
    }

    @Schema(description = "")
    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public MicrosoftCertificateAuthoritySpec serverUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    @Schema(description = "")
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public MicrosoftCertificateAuthoritySpec templateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    @Schema(description = "")
    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * All four fields, secret included, decide equality. Two specs that differ only in secret are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec = (MicrosoftCertificateAuthoritySpec) o;
        return Objects.equals(this.username, microsoftCertificateAuthoritySpec.username) &&
                Objects.equals(this.secret, microsoftCertificateAuthoritySpec.secret) &&
                Objects.equals(this.serverUrl, microsoftCertificateAuthoritySpec.serverUrl) &&
                Objects.equals(this.templateName, microsoftCertificateAuthoritySpec.templateName);
    }

    /**
     * Hashes the same four fields as equals, so equal specs get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(username, secret, serverUrl, templateName);
    }

    /**
     * Prints every field as stored, one per line, secret included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MicrosoftCertificateAuthoritySpec {\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("    secret: ").append(toIndentedString(secret)).append("\n");
        sb.append("    serverUrl: ").append(toIndentedString(serverUrl)).append("\n");
        sb.append("    templateName: ").append(toIndentedString(templateName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
