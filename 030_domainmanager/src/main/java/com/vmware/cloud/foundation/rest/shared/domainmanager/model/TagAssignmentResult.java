/*
 * Holds the outcome of an assign or detach tags call as a Gson-mapped pair: a nullable success
 * flag and a list of error messages. Values are set either through the fluent methods, which
 * return this so calls can be chained, or through the plain setters. equals, hashCode and toString
 * all read the same two fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a Tag Assignment Result
 */
@Schema(description = "Represents a Tag Assignment Result")

public class TagAssignmentResult {

    /**
     * Success value of Assign/Detach Tags operation
     */
    @SerializedName("success")
    private Boolean success = null;

    /**
     * Default Error messages for Assign/Detach Tags operation
     */

    @SerializedName("defaultErrorMessages")
    private List<String> defaultErrorMessages = null;

    public TagAssignmentResult success(Boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Success value of Assign/Detach Tags operation
     * @return success
     */
    @Schema(description = "Success value of Assign/Detach Tags operation")
    public Boolean isSuccess() {
        // Returns the boxed value, so callers see null rather than false when success was never
        // set.
        return success;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public TagAssignmentResult defaultErrorMessages(List<String> defaultErrorMessages) {
        this.defaultErrorMessages = defaultErrorMessages;
        return this;
    }

    /**
     * Creates the list lazily because the field starts null. Later items go into that same list,
     * including a list handed in earlier through defaultErrorMessages or the setter, which is
     * stored by reference.
     */
    public TagAssignmentResult addDefaultErrorMessagesItem(String defaultErrorMessagesItem) {
        if (this.defaultErrorMessages == null) {
            this.defaultErrorMessages = new ArrayList<String>();
        }
        this.defaultErrorMessages.add(defaultErrorMessagesItem);
        return this;
    }

    /**
     * Default Error messages for Assign/Detach Tags operation
     * @return defaultErrorMessages
     */
    @Schema(description = "Default Error messages for Assign/Detach Tags operation")
    public List<String> getDefaultErrorMessages() {
        return defaultErrorMessages;
    }


    public void setDefaultErrorMessages(List<String> defaultErrorMessages) {
        this.defaultErrorMessages = defaultErrorMessages;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so an instance of a subclass never equals a
        // plain TagAssignmentResult, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TagAssignmentResult tagAssignmentResult = (TagAssignmentResult) o;
        return Objects.equals(this.success, tagAssignmentResult.success) &&
                Objects.equals(this.defaultErrorMessages, tagAssignmentResult.defaultErrorMessages);
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 961: Objects.hash starts at 1 and computes 31 * result
        // + 0 once for each null field.
        return Objects.hash(success, defaultErrorMessages);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TagAssignmentResult {\n");
        sb.append("    success: ").append(toIndentedString(success)).append("\n");
        sb.append("    defaultErrorMessages: ").append(toIndentedString(defaultErrorMessages)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
