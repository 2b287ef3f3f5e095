package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * type and message are independent optional strings. A key missing from the JSON leaves its field
 * null.
 */
@Schema(description = "ErrorCause")
public class ErrorCause {
    @SerializedName("type")
    private String type = null;

    @SerializedName("message")
    private String message = null;

    public ErrorCause type(String type) {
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

    public ErrorCause message(String message) {
        this.message = message;
        return this;
    }

    @Schema(description = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorCause errorCause = (ErrorCause) o;
        // Both fields take part in equality, so causes with the same type but different message
        // text are distinct.
        return Objects.equals(this.type, errorCause.type) &&
                Objects.equals(this.message, errorCause.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, keeping hash and equality consistent.
        return Objects.hash(type, message);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ErrorCause {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
