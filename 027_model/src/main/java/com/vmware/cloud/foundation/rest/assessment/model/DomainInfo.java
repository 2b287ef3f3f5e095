package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "DomainInfo")
public class DomainInfo {
    @SerializedName("domainId")
    private String domainId = null;

    @SerializedName("domainName")
    private String domainName = null;

    @SerializedName("domainType")
    private String domainType = null;

    public DomainInfo domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    @Schema(description = "")
    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public DomainInfo domainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    @Schema(description = "")
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public DomainInfo domainType(String domainType) {
        this.domainType = domainType;
        return this;
    }

    @Schema(description = "")
    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a DomainInfo, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainInfo domainInfo = (DomainInfo) o;
        return Objects.equals(this.domainId, domainInfo.domainId) &&
                Objects.equals(this.domainName, domainInfo.domainName) &&
                Objects.equals(this.domainType, domainInfo.domainType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domainId, domainName, domainType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DomainInfo {\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
        sb.append("    domainType: ").append(toIndentedString(domainType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as the text "null". Each newline inside a nested value gains four spaces so
     * nested output lines up, e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
