package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "DomainInput")
public class DomainInput {
    /**
     * The constant names are the wire values: getValue returns name(), so "MANAGEMENT" and "VI"
     * map one to one.
     */
    public enum DomainTypeEnum {
        MANAGEMENT, VI;

        public String getValue() {
            return name();
        }

        /**
         * valueOf is case-sensitive. "vi" or any unknown text throws IllegalArgumentException, and
         * null throws NullPointerException. Callers passing user input must handle both.
         */
        public static DomainTypeEnum fromValue(String value) {
            return valueOf(value);
        }
    }

    @SerializedName("domainId")
    private String domainId = null;

    /**
     * The JSON key here is "name", while DomainInfo uses "domainName", so the two classes cannot
     * read each other's JSON.
     */
    @SerializedName("name")
    private String name = null;

    /**
     * Gson maps this field by constant name through its own enum handling, not through fromValue.
     */
    @SerializedName("domainType")
    private DomainTypeEnum domainType = null;

    public DomainInput domainId(String domainId) {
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

    public DomainInput name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DomainInput domainType(DomainTypeEnum domainType) {
        this.domainType = domainType;
        return this;
    }

    @Schema(description = "")
    public DomainTypeEnum getDomainType() {
        return domainType;
    }

    public void setDomainType(DomainTypeEnum domainType) {
        this.domainType = domainType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainInput domainInput = (DomainInput) o;
        return Objects.equals(this.domainId, domainInput.domainId) &&
                Objects.equals(this.name, domainInput.name) &&
                Objects.equals(this.domainType, domainInput.domainType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domainId, name, domainType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DomainInput {\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    domainType: ").append(toIndentedString(domainType)).append("\n");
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
