package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.UUID;
import java.util.Objects;

/**
 * id is held as a UUID rather than a string. The other fields are strings, a boxed Long and a
 * list, and all are null until set.
 */
@Schema(description = "Task")
public class Task {
    @SerializedName("id")
    private UUID id = null;

    @SerializedName("resourceType")
    private String resourceType = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("state")
    private String state = null;

    /**
     * A boxed Long keeps "absent" as null, distinct from 0. equals treats null and 0 as different
     * values.
     */
    @SerializedName("completionTimestamp")
    private Long completionTimestamp = null;

    @SerializedName("errors")
    private List<Error> errors = null;

    public Task id(UUID id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public Task resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    @Schema(description = "")
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public Task description(String description) {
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

    public Task state(String state) {
        this.state = state;
        return this;
    }

    @Schema(description = "")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Task completionTimestamp(Long completionTimestamp) {
        this.completionTimestamp = completionTimestamp;
        return this;
    }

    @Schema(description = "")
    public Long getCompletionTimestamp() {
        return completionTimestamp;
    }

    public void setCompletionTimestamp(Long completionTimestamp) {
        this.completionTimestamp = completionTimestamp;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes to that list show up in this
     * Task and alter its equals and hashCode.
     */
    public Task errors(List<Error> errors) {
        this.errors = errors;
        return this;
    }

    @Schema(description = "")
    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Task task = (Task) o;
        // errors is compared with List equality. The same elements in a different order make two
        // tasks unequal, and a null list differs from an empty one.
        return Objects.equals(this.id, task.id) &&
                Objects.equals(this.resourceType, task.resourceType) &&
                Objects.equals(this.description, task.description) &&
                Objects.equals(this.state, task.state) &&
                Objects.equals(this.completionTimestamp, task.completionTimestamp) &&
                Objects.equals(this.errors, task.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, resourceType, description, state, completionTimestamp, errors);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Task {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    completionTimestamp: ").append(toIndentedString(completionTimestamp)).append("\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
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
