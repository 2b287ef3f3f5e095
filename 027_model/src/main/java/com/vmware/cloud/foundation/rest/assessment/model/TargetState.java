/*
 * Models a target state as a Gson-mapped bean: each private field is bound to a JSON key by
 * @SerializedName, and each has a fluent method that sets it and returns this, a plain setter, and
 * a getter. A target state can name a base target state and a resource state definition, carries a
 * group of count-expression strings with a severity, and nests further target states in children,
 * so one instance can be the root of a tree. The severity enum has its own Gson adapter that
 * converts between constants and their string values. equals, hashCode and toString read every
 * field, including the children list, so they descend through the whole tree.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, so a new instance reads as all-absent; the two list fields stay null
 * until a setter, a fluent method or an add*Item call fills them.
 */
public class TargetState {
    /**
     * Only the identifier string of another target state is held; no TargetState object is linked
     * or looked up here.
     */
    @SerializedName("baseTargetStateId")
    private String baseTargetStateId = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("description")
    private String description = null;

    /**
     * The list reference is stored as given, without a copy, so later changes to the caller's list
     * show up here and in equals and hashCode.
     */
    @SerializedName("externalValidations")
    private List<ExternalValidation> externalValidations = null;

    /**
     * The count-expression fields are independent strings; nothing in this class requires the
     * messages, code, name or link to be set when the expression is set.
     */
    @SerializedName("countExpression")
    private String countExpression = null;

    @SerializedName("countExpressionFailedMessage")
    private String countExpressionFailedMessage = null;

    @SerializedName("countExpressionCode")
    private String countExpressionCode = null;

    @SerializedName("countExpressionName")
    private String countExpressionName = null;

    @SerializedName("countExpressionRemediationMessage")
    private String countExpressionRemediationMessage = null;

    @SerializedName("countExpressionRemediationLink")
    private String countExpressionRemediationLink = null;

    @SerializedName("countExpressionImpactMessage")
    private String countExpressionImpactMessage = null;

    @SerializedName("countExpressionRunCondition")
    private String countExpressionRunCondition = null;

    @JsonAdapter(CountExpressionSeverityEnum.Adapter.class)
    public enum CountExpressionSeverityEnum {
        OPTIONAL("OPTIONAL"),
        WARNING("WARNING"),
        CRITICAL("CRITICAL");

        /**
         * Each constant's value is the same text as its name, e.g. WARNING holds "WARNING", so the
         * JSON text and the constant name coincide.
         */
        private String value;

        CountExpressionSeverityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the three constants with case-sensitive equals; "warning", any unknown text, or a
         * null input all return null rather than throwing, so callers must expect a null severity.
         */
        public static CountExpressionSeverityEnum fromValue(String input) {
            for (CountExpressionSeverityEnum b : CountExpressionSeverityEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CountExpressionSeverityEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CountExpressionSeverityEnum enumeration)
                    throws IOException {
                // Writes the constant's value as a JSON string, e.g. CRITICAL is written as
                // "CRITICAL".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CountExpressionSeverityEnum read(final JsonReader jsonReader) throws IOException {
                // The token is read as a string and matched through fromValue, so "OPTIONAL" maps
                // to OPTIONAL while an unmatched string such as "LOW" quietly becomes null instead
                // of causing a parse error.
                Object value = jsonReader.nextString();
                return CountExpressionSeverityEnum.fromValue((String) (value));
            }
        }
    }

    /**
     * Null both when the key is absent from the JSON and when its text matched no constant in the
     * adapter.
     */
    @SerializedName("countExpressionSeverity")
    private CountExpressionSeverityEnum countExpressionSeverity = null;

    /**
     * The id and the resourceStateDefinition object below are stored separately; setting one never
     * updates the other, so they can disagree.
     */
    @SerializedName("resourceStateDefinitionId")
    private String resourceStateDefinitionId = null;

    @SerializedName("resourceStateDefinition")
    private ResourceState resourceStateDefinition = null;

    /**
     * Nested target states forming the tree under this one; each child is a full TargetState that
     * may hold its own children.
     */
    @SerializedName("children")
    private List<TargetState> children = null;

    /**
     * Fluent form of the setter: it stores the value and returns this so calls chain, e.g. new
     * TargetState().id("a").description("b") sets both fields on one instance.
     */
    public TargetState baseTargetStateId(String baseTargetStateId) {
        this.baseTargetStateId = baseTargetStateId;
        return this;
    }

    @Schema(description = "")
    public String getBaseTargetStateId() {
        return baseTargetStateId;
    }

    public void setBaseTargetStateId(String baseTargetStateId) {
        this.baseTargetStateId = baseTargetStateId;
    }

    public TargetState id(String id) {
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

    public TargetState description(String description) {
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

    public TargetState externalValidations(List<ExternalValidation> externalValidations) {
        this.externalValidations = externalValidations;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be appended without a prior setter call; if a
     * list was supplied earlier, the item goes into that same list, which must then accept
     * additions.
     */
    public TargetState addExternalValidationsItem(ExternalValidation externalValidationsItem) {
        if (this.externalValidations == null) {
            this.externalValidations = new ArrayList<ExternalValidation>();
        }
        this.externalValidations.add(externalValidationsItem);
        return this;
    }

    @Schema(description = "")
    public List<ExternalValidation> getExternalValidations() {
        return externalValidations;
    }

    public void setExternalValidations(List<ExternalValidation> externalValidations) {
        this.externalValidations = externalValidations;
    }

    public TargetState countExpression(String countExpression) {
        this.countExpression = countExpression;
        return this;
    }

    @Schema(description = "")
    public String getCountExpression() {
        return countExpression;
    }

    public void setCountExpression(String countExpression) {
        this.countExpression = countExpression;
    }

    public TargetState countExpressionFailedMessage(String countExpressionFailedMessage) {
        this.countExpressionFailedMessage = countExpressionFailedMessage;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionFailedMessage() {
        return countExpressionFailedMessage;
    }

    public void setCountExpressionFailedMessage(String countExpressionFailedMessage) {
        this.countExpressionFailedMessage = countExpressionFailedMessage;
    }

    public TargetState countExpressionCode(String countExpressionCode) {
        this.countExpressionCode = countExpressionCode;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionCode() {
        return countExpressionCode;
    }

    public void setCountExpressionCode(String countExpressionCode) {
        this.countExpressionCode = countExpressionCode;
    }

    public TargetState countExpressionName(String countExpressionName) {
        this.countExpressionName = countExpressionName;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionName() {
        return countExpressionName;
    }

    public void setCountExpressionName(String countExpressionName) {
        this.countExpressionName = countExpressionName;
    }

    public TargetState countExpressionRemediationMessage(String countExpressionRemediationMessage) {
        this.countExpressionRemediationMessage = countExpressionRemediationMessage;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionRemediationMessage() {
        return countExpressionRemediationMessage;
    }

    public void setCountExpressionRemediationMessage(String countExpressionRemediationMessage) {
        this.countExpressionRemediationMessage = countExpressionRemediationMessage;
    }

    public TargetState countExpressionRemediationLink(String countExpressionRemediationLink) {
        this.countExpressionRemediationLink = countExpressionRemediationLink;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionRemediationLink() {
        return countExpressionRemediationLink;
    }

    public void setCountExpressionRemediationLink(String countExpressionRemediationLink) {
        this.countExpressionRemediationLink = countExpressionRemediationLink;
    }

    public TargetState countExpressionImpactMessage(String countExpressionImpactMessage) {
        this.countExpressionImpactMessage = countExpressionImpactMessage;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionImpactMessage() {
        return countExpressionImpactMessage;
    }

    public void setCountExpressionImpactMessage(String countExpressionImpactMessage) {
        this.countExpressionImpactMessage = countExpressionImpactMessage;
    }

    public TargetState countExpressionRunCondition(String countExpressionRunCondition) {
        this.countExpressionRunCondition = countExpressionRunCondition;
        return this;
    }

    @Schema(description = "")
    public String getCountExpressionRunCondition() {
        return countExpressionRunCondition;
    }

    public void setCountExpressionRunCondition(String countExpressionRunCondition) {
        this.countExpressionRunCondition = countExpressionRunCondition;
    }

    /**
     * Accepts null, which clears the severity; the same state results when JSON parsing meets an
     * unknown severity string.
     */
    public TargetState countExpressionSeverity(CountExpressionSeverityEnum countExpressionSeverity) {
        this.countExpressionSeverity = countExpressionSeverity;
        return this;
    }

    @Schema(description = "")
    public CountExpressionSeverityEnum getCountExpressionSeverity() {
        return countExpressionSeverity;
    }

    public void setCountExpressionSeverity(CountExpressionSeverityEnum countExpressionSeverity) {
        this.countExpressionSeverity = countExpressionSeverity;
    }

    public TargetState resourceStateDefinitionId(String resourceStateDefinitionId) {
        this.resourceStateDefinitionId = resourceStateDefinitionId;
        return this;
    }

    @Schema(description = "")
    public String getResourceStateDefinitionId() {
        return resourceStateDefinitionId;
    }

    public void setResourceStateDefinitionId(String resourceStateDefinitionId) {
        this.resourceStateDefinitionId = resourceStateDefinitionId;
    }

    /**
     * Stores the nested ResourceState object as given; resourceStateDefinitionId is left
     * unchanged.
     */
    public TargetState resourceStateDefinition(ResourceState resourceStateDefinition) {
        this.resourceStateDefinition = resourceStateDefinition;
        return this;
    }

    @Schema(description = "")
    public ResourceState getResourceStateDefinition() {
        return resourceStateDefinition;
    }

    public void setResourceStateDefinition(ResourceState resourceStateDefinition) {
        this.resourceStateDefinition = resourceStateDefinition;
    }

    public TargetState children(List<TargetState> children) {
        this.children = children;
        return this;
    }

    /**
     * Same lazy ArrayList creation as addExternalValidationsItem; it returns the parent, not the
     * child, so chained calls keep adding siblings to the same node.
     */
    public TargetState addChildrenItem(TargetState childrenItem) {
        if (this.children == null) {
            this.children = new ArrayList<TargetState>();
        }
        this.children.add(childrenItem);
        return this;
    }

    @Schema(description = "")
    public List<TargetState> getChildren() {
        return children;
    }

    public void setChildren(List<TargetState> children) {
        this.children = children;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain TargetState, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetState targetState = (TargetState) o;
        // Objects.equals counts two nulls as equal but a null list differs from an empty one, so a
        // node whose children list was created and emptied does not equal one whose children is
        // still null; lists compare element by element, which recurses into each child.
        return Objects.equals(this.baseTargetStateId, targetState.baseTargetStateId) &&
                Objects.equals(this.id, targetState.id) &&
                Objects.equals(this.description, targetState.description) &&
                Objects.equals(this.externalValidations, targetState.externalValidations) &&
                Objects.equals(this.countExpression, targetState.countExpression) &&
                Objects.equals(this.countExpressionFailedMessage, targetState.countExpressionFailedMessage) &&
                Objects.equals(this.countExpressionCode, targetState.countExpressionCode) &&
                Objects.equals(this.countExpressionName, targetState.countExpressionName) &&
                Objects.equals(this.countExpressionRemediationMessage, targetState.countExpressionRemediationMessage) &&
                Objects.equals(this.countExpressionRemediationLink, targetState.countExpressionRemediationLink) &&
                Objects.equals(this.countExpressionImpactMessage, targetState.countExpressionImpactMessage) &&
                Objects.equals(this.countExpressionRunCondition, targetState.countExpressionRunCondition) &&
                Objects.equals(this.countExpressionSeverity, targetState.countExpressionSeverity) &&
                Objects.equals(this.resourceStateDefinitionId, targetState.resourceStateDefinitionId) &&
                Objects.equals(this.resourceStateDefinition, targetState.resourceStateDefinition) &&
                Objects.equals(this.children, targetState.children);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal instances hash alike;
        // because every field is mutable, changing one after the object is placed in a HashSet or
        // used as a HashMap key changes its hash.
        return Objects.hash(baseTargetStateId, id, description, externalValidations, countExpression, countExpressionFailedMessage, countExpressionCode, countExpressionName, countExpressionRemediationMessage, countExpressionRemediationLink, countExpressionImpactMessage, countExpressionRunCondition, countExpressionSeverity, resourceStateDefinitionId, resourceStateDefinition, children);
    }


    @Override
    public String toString() {

        // Each field line passes its value through toIndentedString so multi-line output from
        // nested objects stays indented inside this object's braces.
        StringBuilder sb = new StringBuilder();
        sb.append("class TargetState {\n");

        sb.append("    baseTargetStateId: ").append(toIndentedString(baseTargetStateId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    externalValidations: ").append(toIndentedString(externalValidations)).append("\n");
        sb.append("    countExpression: ").append(toIndentedString(countExpression)).append("\n");
        sb.append("    countExpressionFailedMessage: ").append(toIndentedString(countExpressionFailedMessage)).append("\n");
        sb.append("    countExpressionCode: ").append(toIndentedString(countExpressionCode)).append("\n");
        sb.append("    countExpressionName: ").append(toIndentedString(countExpressionName)).append("\n");
        sb.append("    countExpressionRemediationMessage: ").append(toIndentedString(countExpressionRemediationMessage)).append("\n");
        sb.append("    countExpressionRemediationLink: ").append(toIndentedString(countExpressionRemediationLink)).append("\n");
        sb.append("    countExpressionImpactMessage: ").append(toIndentedString(countExpressionImpactMessage)).append("\n");
        sb.append("    countExpressionRunCondition: ").append(toIndentedString(countExpressionRunCondition)).append("\n");
        // The enum prints through its toString, which gives the value string, e.g. WARNING.
        sb.append("    countExpressionSeverity: ").append(toIndentedString(countExpressionSeverity)).append("\n");
        sb.append("    resourceStateDefinitionId: ").append(toIndentedString(resourceStateDefinitionId)).append("\n");
        sb.append("    resourceStateDefinition: ").append(toIndentedString(resourceStateDefinition)).append("\n");
        // The children list prints through List.toString, so each child's multi-line text appears
        // inside square brackets and is shifted four more spaces for every level of nesting.
        sb.append("    children: ").append(toIndentedString(children)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the literal text "null" for a missing value; otherwise every line break is followed
     * by four extra spaces, so a value printing as the three lines "class X {", "    a: 1", "}"
     * comes out with its second and third lines pushed right by four spaces to sit under the field
     * label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
