package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * An alias plus a certificate chain held as a list of strings.
 */
@Schema(description = "RootCaCerts")
public class RootCaCerts {
    @SerializedName("alias")
    private String alias = null;

    /**
     * Left null when absent. A null list and an empty list are not equal in equals.
     */
    @SerializedName("certChain")
    private List<String> certChain = null;

    public RootCaCerts alias(String alias) {
        this.alias = alias;
        return this;
    }

    @Schema(description = "")
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The list is stored by reference, not copied, so later edits to the caller's list change this
     * object too.
     */
    public RootCaCerts certChain(List<String> certChain) {
        this.certChain = certChain;
        return this;
    }

    /**
     * Returns the internal list itself, so callers that modify it also modify this object.
     */
    @Schema(description = "")
    public List<String> getCertChain() {
        return certChain;
    }

    public void setCertChain(List<String> certChain) {
        this.certChain = certChain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RootCaCerts rootCaCerts = (RootCaCerts) o;
        // List equality is order-sensitive, so the same certificates in another order make the
        // objects unequal.
        return Objects.equals(this.alias, rootCaCerts.alias) &&
                Objects.equals(this.certChain, rootCaCerts.certChain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alias, certChain);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RootCaCerts {\n");
        sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
        sb.append("    certChain: ").append(toIndentedString(certChain)).append("\n");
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
