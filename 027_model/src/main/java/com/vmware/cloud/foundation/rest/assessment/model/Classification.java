package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "Classification")
public class Classification {
    /**
     * Constants serialize by name; fromValue throws IllegalArgumentException for an unknown name
     * and NullPointerException for null.
     */
    public enum SourceEnum {
        INHERITED, CLASSIFIER, USER_INPUT;

        /**
         * Returns the constant's name, such as "USER_INPUT".
         */
        public String getValue() {
            return name();
        }

        public static SourceEnum fromValue(String value) {
            return valueOf(value);
        }
    }

    @SerializedName("type")
    private String type = null;

    @SerializedName("source")
    private SourceEnum source = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("value")
    private String value = null;

    public Classification type(String type) {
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

    public Classification source(SourceEnum source) {
        this.source = source;
        return this;
    }

    @Schema(description = "")
    public SourceEnum getSource() {
        return source;
    }

    public void setSource(SourceEnum source) {
        this.source = source;
    }

    public Classification description(String description) {
        this.description = description;
        return this;
    }

    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Classification value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Returns the value field, not the enum's getValue.
     */
    @Schema(description = "")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Classification classification = (Classification) o;
        // All four fields must match; the enum compares by identity through equals.
        return Objects.equals(this.type, classification.type) &&
                Objects.equals(this.source, classification.source) &&
                Objects.equals(this.description, classification.description) &&
                Objects.equals(this.value, classification.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares.
        return Objects.hash(type, source, description, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Classification {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
