package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An operation run on a binary: its id (taken from the task), what it does and how far it got.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Operation {

    /**
     * Id used by {@link #toOperationForCheck()}, so that operations compare by name and status
     * only.
     */
    private static final String CHECK_ID = "";

    public enum Name {
        IMPORT,
        DELETE
    }

    public enum Status {
        PENDING,
        IN_PROGRESS,
        SUCCESS,
        FAILURE
    }

    private String id;
    private Name name;
    private Status status;
    /**
     * Why the operation failed; null unless its status is FAILURE.
     */
    private ErrorResponse error;

    /**
     * Leaves error null, which fits every status but FAILURE.
     */
    public Operation(String id, Name name, Status status) {
        this(id, name, status, null);
    }

    /**
     * The same operation without its id, as the key of the status transition tables.
     */
    public Operation toOperationForCheck() {
        // The generated equals covers every field, so with id and error cleared, two operations
        // with the same name and status are equal.
        return new Operation(CHECK_ID, name, status, null);
    }
}
