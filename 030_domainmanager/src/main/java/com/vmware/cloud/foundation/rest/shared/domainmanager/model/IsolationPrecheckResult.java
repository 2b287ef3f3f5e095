/*
 * Holds the outcome of the prechecks run before an isolation operation: lists of failures,
 * warnings and implications as text, plus the execution status string. Each of the three lists is
 * null until set or until its first item is added, and each has the same trio of chaining setter,
 * adder that creates the list and plain setter. executionStatus is the only field the schema marks
 * required; it is a free string whose documented values include IN_PROGRESS, COMPLETED and FAILED.
 * equals, hashCode and toString cover all four fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Isolation Precheck Results
 **/
@Schema(description = "Isolation Precheck Results")
public class IsolationPrecheckResult {

    /**
     * Null means no failure was recorded or the JSON lacked the key; an empty list is a distinct
     * state that equals treats differently.
     */
    @SerializedName("precheckFailures")
    private List<String> precheckFailures = null;

    @SerializedName("precheckWarnings")
    private List<String> precheckWarnings = null;

    @SerializedName("implications")
    private List<String> implications = null;

    @SerializedName("executionStatus")
    private String executionStatus = null;

    /**
     * Stores the list by reference, so items the caller adds afterwards, or adds through
     * addPrecheckFailuresItem here, show up in both places.
     */
    public IsolationPrecheckResult precheckFailures(List<String> precheckFailures) {
        this.precheckFailures = precheckFailures;
        return this;
    }

    public IsolationPrecheckResult addPrecheckFailuresItem(String precheckFailuresItem) {
        // Creates the list on first use; for example two calls on a fresh result give a
        // two-element list in call order.
        if (this.precheckFailures == null) {
            this.precheckFailures = new ArrayList<>();
        }
        this.precheckFailures.add(precheckFailuresItem);
        return this;
    }

    /**
     * Conditions that will have to be remediated inorder to proceed with isolation operation
     */
    @Schema(description = "Conditions that will have to be remediated inorder to proceed with isolation operation")
    public List<String> getPrecheckFailures() {
        return this.precheckFailures;
    }

    public void setPrecheckFailures(List<String> precheckFailures) {
        this.precheckFailures = precheckFailures;
    }

    public IsolationPrecheckResult precheckWarnings(List<String> precheckWarnings) {
        this.precheckWarnings = precheckWarnings;
        return this;
    }

    public IsolationPrecheckResult addPrecheckWarningsItem(String precheckWarningsItem) {
        // Same creation on first use as for failures, kept separate so adding a warning never
        // creates the failures list.
        if (this.precheckWarnings == null) {
            this.precheckWarnings = new ArrayList<>();
        }
        this.precheckWarnings.add(precheckWarningsItem);
        return this;
    }

    /**
     * Conditions that may have to cause side effects if not remediated during execution of isolation operation
     */
    @Schema(description = "Conditions that may have to cause side effects if not remediated during execution of isolation operation")
    public List<String> getPrecheckWarnings() {
        return this.precheckWarnings;
    }

    public void setPrecheckWarnings(List<String> precheckWarnings) {
        this.precheckWarnings = precheckWarnings;
    }

    public IsolationPrecheckResult implications(List<String> implications) {
        this.implications = implications;
        return this;
    }

    public IsolationPrecheckResult addImplicationsItem(String implicationsItem) {
        // Created on demand like the other lists, so a result with no implications keeps this
        // field null.
        if (this.implications == null) {
            this.implications = new ArrayList<>();
        }
        this.implications.add(implicationsItem);
        return this;
    }

    /**
     * Implications of breaking ELM
     */
    @Schema(description = "Implications of breaking ELM")
    public List<String> getImplications() {
        return this.implications;
    }

    public void setImplications(List<String> implications) {
        this.implications = implications;
    }

    public IsolationPrecheckResult executionStatus(String executionStatus) {
        // Accepts any string; nothing here limits it to the values listed in the schema example.
        this.executionStatus = executionStatus;
        return this;
    }

    /**
     * Execution status of the prechecks
     */
    @Schema(required = true, description = "Execution status of the prechecks", example = "One among: IN_PROGRESS, FAILED, COMPLETED, UNKNOWN, SKIPPED, CANCELLED, CANCELLATION_IN_PROGRESS")
    public String getExecutionStatus() {
        return this.executionStatus;
    }

    public void setExecutionStatus(String executionStatus) {
        this.executionStatus = executionStatus;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        IsolationPrecheckResult isolationPrecheckResult = (IsolationPrecheckResult) o;
        // Compares the three lists in order and then the status; two results that differ only in
        // the element order of one list are not equal.
        return Objects.equals(this.precheckFailures, isolationPrecheckResult.precheckFailures) &&
               Objects.equals(this.precheckWarnings, isolationPrecheckResult.precheckWarnings) &&
               Objects.equals(this.implications, isolationPrecheckResult.implications) &&
               Objects.equals(this.executionStatus, isolationPrecheckResult.executionStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals uses, keeping the two consistent for hash-based
        // collections.
        return Objects.hash(precheckFailures, precheckWarnings, implications, executionStatus);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class IsolationPrecheckResult {\n");

        // Each list prints through List.toString, such as [a, b], or as null if never set.
        sb.append("    precheckFailures: ").append(toIndentedString(precheckFailures)).append("\n");
        sb.append("    precheckWarnings: ").append(toIndentedString(precheckWarnings)).append("\n");
        sb.append("    implications: ").append(toIndentedString(implications)).append("\n");
        sb.append("    executionStatus: ").append(toIndentedString(executionStatus)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
