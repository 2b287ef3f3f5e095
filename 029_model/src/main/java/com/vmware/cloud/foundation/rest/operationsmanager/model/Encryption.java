package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Carries a single passphrase string; nothing here checks its length or content.
 */
@Schema(description = "Encryption")
public class Encryption {
    @SerializedName("passphrase")
    private String passphrase = null;

    public Encryption passphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    @Schema(description = "")
    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Encryption encryption = (Encryption) o;
        // Compares with String.equals, so case and whitespace count.
        return Objects.equals(this.passphrase, encryption.passphrase);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value: 31 + passphrase.hashCode(), or 31 when null.
        return Objects.hash(passphrase);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Encryption {\n");
        sb.append("    passphrase: ").append(toIndentedString(passphrase)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null"; newlines in the value gain four spaces after them.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
