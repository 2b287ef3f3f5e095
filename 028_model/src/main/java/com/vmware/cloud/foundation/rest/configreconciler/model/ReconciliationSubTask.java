/*
 * Describes one step of a reconciliation run as a read-only view. Each field has only a getter, so
 * values arrive by deserialization, for example by Gson writing the private fields reflectively
 * under their @SerializedName keys. A subtask can hold errors, resources and further subtasks of
 * its own type. This forms a tree that equals, hashCode and toString walk recursively through the
 * child lists. The timestamps are OffsetDateTime values and keep their offset.
 */
package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Objects;

/**
 * List of reconciliation subtask of the reconciliation task
 **/
@Schema(description = "List of reconciliation subtask of the reconciliation task")

public class ReconciliationSubTask {
    @SerializedName("driftId")
    private String driftId = null;

    @SerializedName("driftName")
    private String driftName = null;

    @SerializedName("driftDescription")
    private String driftDescription = null;

    @SerializedName("type")
    private String type = null;

    /**
     * A plain string. The schema example lists PENDING, IN_PROGRESS, SUCCESSFUL, FAILED, SKIPPED
     * and NOT_APPLICABLE, but nothing here restricts the value to those.
     */
    @SerializedName("status")
    private String status = null;

    /**
     * OffsetDateTime.equals compares local time and offset, so 10:00Z and 11:00+01:00 are the same
     * instant yet make two otherwise identical subtasks unequal.
     */
    @SerializedName("creationTimestamp")
    private OffsetDateTime creationTimestamp = null;

    @SerializedName("completionTimestamp")
    private OffsetDateTime completionTimestamp = null;

    /**
     * Null when absent rather than empty; the schema marks this list as optional.
     */
    @SerializedName("errors")
    private List<Error> errors = null;

    @SerializedName("resources")
    private List<Resource> resources = null;

    /**
     * Child subtasks of the same type. The structure must be a tree without cycles, because
     * equals, hashCode and toString each descend into every child.
     */
    @SerializedName("reconciliationSubTasks")
    private List<ReconciliationSubTask> reconciliationSubTasks = null;

    /**
     * Drift id
     *
     * @return driftId
     **/
    @Schema(required = true, description = "Drift id")
    public String getDriftId() {
        return driftId;
    }

    /**
     * Localized drift name
     *
     * @return driftName
     **/
    @Schema(required = true, description = "Localized drift name")
    public String getDriftName() {
        return driftName;
    }

    /**
     * Localized drift description
     *
     * @return driftDescription
     **/
    @Schema(required = true, description = "Localized drift description")
    public String getDriftDescription() {
        return driftDescription;
    }

    /**
     * Reconciliation subtask type
     *
     * @return type
     **/
    @Schema(required = true, description = "Reconciliation subtask type")
    public String getType() {
        return type;
    }

    /**
     * Reconciliation subtask status
     *
     * @return status
     **/
    @Schema(example = "One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED, SKIPPED, NOT_APPLICABLE", required = true, description = "Reconciliation subtask status")
    public String getStatus() {
        return status;
    }

    /**
     * Reconciliation subtask creation timestamp
     *
     * @return creationTimestamp
     **/
    @Schema(required = true, description = "Reconciliation subtask creation timestamp")
    public OffsetDateTime getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * Reconciliation subtask completion timestamp
     *
     * @return completionTimestamp
     **/
    @Schema(required = true, description = "Reconciliation subtask completion timestamp")
    public OffsetDateTime getCompletionTimestamp() {
        return completionTimestamp;
    }

    /**
     * List of errors in case of a failure
     *
     * @return errors
     **/
    @Schema(description = "List of errors in case of a failure")
    public List<Error> getErrors() {
        // Returns the live list, so a caller that adds to it changes this subtask and its hash.
        return errors;
    }

    /**
     * List of resources associated with Reconciliation subtask
     *
     * @return resources
     **/
    @Schema(description = "List of resources associated with Reconciliation subtask")
    public List<Resource> getResources() {
        return resources;
    }

    /**
     * List of child reconciliation subtask associated with this reconciliation subtask
     *
     * @return reconciliationSubTasks
     **/
    @Schema(description = "List of child reconciliation subtask associated with this reconciliation subtask")
    public List<ReconciliationSubTask> getReconciliationSubTasks() {
        return reconciliationSubTasks;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReconciliationSubTask reconciliationSubTask = (ReconciliationSubTask) o;
        // Compares all ten fields null-safely. The list fields are compared element by element in
        // order, so this recursion reaches each nested Error, Resource and child subtask.
        return Objects.equals(this.driftId, reconciliationSubTask.driftId) &&
                Objects.equals(this.driftName, reconciliationSubTask.driftName) &&
                Objects.equals(this.driftDescription, reconciliationSubTask.driftDescription) &&
                Objects.equals(this.type, reconciliationSubTask.type) &&
                Objects.equals(this.status, reconciliationSubTask.status) &&
                Objects.equals(this.creationTimestamp, reconciliationSubTask.creationTimestamp) &&
                Objects.equals(this.completionTimestamp, reconciliationSubTask.completionTimestamp) &&
                Objects.equals(this.errors, reconciliationSubTask.errors) &&
                Objects.equals(this.resources, reconciliationSubTask.resources) &&
                Objects.equals(this.reconciliationSubTasks, reconciliationSubTask.reconciliationSubTasks);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal trees give equal hashes; every
        // child list is hashed in full on each call.
        return Objects.hash(driftId, driftName, driftDescription, type, status, creationTimestamp, completionTimestamp, errors, resources, reconciliationSubTasks);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ReconciliationSubTask {\n");

        sb.append("    driftId: ").append(toIndentedString(driftId)).append("\n");
        sb.append("    driftName: ").append(toIndentedString(driftName)).append("\n");
        sb.append("    driftDescription: ").append(toIndentedString(driftDescription)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    creationTimestamp: ").append(toIndentedString(creationTimestamp)).append("\n");
        sb.append("    completionTimestamp: ").append(toIndentedString(completionTimestamp)).append("\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
        // toIndentedString shifts a child subtask's multi-line text four more spaces for each
        // nesting level, so deeper subtasks print further to the right.
        sb.append("    reconciliationSubTasks: ").append(toIndentedString(reconciliationSubTasks)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A child whose text is three lines, the class header, a driftId line and a closing brace,
        // gains four extra spaces before its second and third lines.
        return o.toString().replace("\n", "\n    ");
    }

}
