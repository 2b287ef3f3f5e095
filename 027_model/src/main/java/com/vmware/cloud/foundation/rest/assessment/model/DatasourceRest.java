package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "DatasourceRest")
public class DatasourceRest {
    /**
     * INTERNAL_MIXED is the only constant; fromValue throws IllegalArgumentException for any other
     * name.
     */
    public enum AuthTypeEnum {
        INTERNAL_MIXED;

        public String getValue() {
            return name();
        }

        public static AuthTypeEnum fromValue(String value) {
            return valueOf(value);
        }
    }

    @SerializedName("type")
    private String type = null;

    @SerializedName("authType")
    private AuthTypeEnum authType = null;

    /**
     * Nested object; its own equals and toString are used below.
     */
    @SerializedName("endpoint")
    private RemoteEndpoint endpoint = null;

    public DatasourceRest type(String type) {
        this.type = type;
        return this;
    }

    @Schema(description = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DatasourceRest authType(AuthTypeEnum authType) {
        this.authType = authType;
        return this;
    }

    @Schema(description = "")
    public AuthTypeEnum getAuthType() {
        return authType;
    }

    public void setAuthType(AuthTypeEnum authType) {
        this.authType = authType;
    }

    /**
     * Stores the endpoint by reference and returns this for chaining.
     */
    public DatasourceRest endpoint(RemoteEndpoint endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    @Schema(description = "")
    public RemoteEndpoint getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(RemoteEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatasourceRest datasourceRest = (DatasourceRest) o;
        // All three fields must match; null equals null.
        return Objects.equals(this.type, datasourceRest.type) &&
                Objects.equals(this.authType, datasourceRest.authType) &&
                Objects.equals(this.endpoint, datasourceRest.endpoint);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares.
        return Objects.hash(type, authType, endpoint);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DatasourceRest {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    authType: ").append(toIndentedString(authType)).append("\n");
        sb.append("    endpoint: ").append(toIndentedString(endpoint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the endpoint's multi-line output so it nests under "endpoint:".
        return o.toString().replace("\n", "\n    ");
    }
}
