/*
 * Encodes the binary lifecycle rules as constant lookup tables keyed by BinaryStatus and
 * operation. ALLOWED_OPERATIONS_FOR_BINARY_STATUS says which operations may start from a status.
 * BINARY_STATUS_TRANSITIONS gives the status an operation name and status lead to.
 * NOT_ALLOWED_OPERATIONS_SEVERITY grades a rejected request by current status and requested
 * operation. A status absent from a table makes get return null, for example PRESENT in the
 * severity table.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.constants;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.DELETING;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.ERROR;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.IMPORTING;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.NOT_PRESENT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.PENDING_DELETE;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.PENDING_IMPORT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus.PRESENT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation.Name.DELETE;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation.Name.IMPORT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation.Status.FAILURE;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation.Status.IN_PROGRESS;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation.Status.PENDING;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation.Status.SUCCESS;
import static java.util.Map.entry;

import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation;

import java.util.Map;
import java.util.Set;

public interface BinaryOperations {

    /**
     * Settled statuses (ERROR, PRESENT, NOT_PRESENT) allow both IMPORT and DELETE. A pending or
     * running status allows only the operation already under way. For example, IMPORTING allows
     * IMPORT; a DELETE there is graded ERROR in the severity table, which grades a repeated IMPORT
     * as WARNING.
     */
    Map<BinaryStatus, Set<Operation.Name>> ALLOWED_OPERATIONS_FOR_BINARY_STATUS = Map.of(
            ERROR, Set.of(IMPORT, DELETE),
            PRESENT, Set.of(DELETE, IMPORT),
            NOT_PRESENT, Set.of(DELETE, IMPORT),
            PENDING_IMPORT, Set.of(IMPORT),
            IMPORTING, Set.of(IMPORT),
            PENDING_DELETE, Set.of(DELETE),
            DELETING, Set.of(DELETE)
    );

    // Maps an operation with the given operation status to the binary status it results in.
    @SuppressWarnings("java:S115")
    Map<Operation, BinaryStatus> BINARY_STATUS_TRANSITIONS = Map.ofEntries(
            entry(createOperationForCheck(IMPORT, SUCCESS), PRESENT),
            entry(createOperationForCheck(IMPORT, FAILURE), ERROR),
            entry(createOperationForCheck(IMPORT, PENDING), PENDING_IMPORT),
            entry(createOperationForCheck(IMPORT, IN_PROGRESS), IMPORTING),
            entry(createOperationForCheck(DELETE, PENDING), PENDING_DELETE),
            entry(createOperationForCheck(DELETE, IN_PROGRESS), DELETING),
            entry(createOperationForCheck(DELETE, SUCCESS), NOT_PRESENT),
            entry(createOperationForCheck(DELETE, FAILURE), ERROR)
    );

    // Map from binary status to the severity for the given operation not allowed in this state.
    Map<BinaryStatus, Map<Operation.Name, Severity>> NOT_ALLOWED_OPERATIONS_SEVERITY = Map.of(
            PENDING_IMPORT, Map.ofEntries(
                    entry(DELETE, Severity.ERROR),
                    entry(IMPORT, Severity.WARNING)
            ),
            IMPORTING, Map.ofEntries(
                    entry(DELETE, Severity.ERROR),
                    entry(IMPORT, Severity.WARNING)
            ),
            PENDING_DELETE, Map.ofEntries(
                    entry(IMPORT, Severity.ERROR),
                    entry(DELETE, Severity.WARNING)
            ),
            DELETING, Map.ofEntries(
                    entry(IMPORT, Severity.ERROR),
                    entry(DELETE, Severity.WARNING)
            )
    );

    /**
     * Exactly the statuses that a SUCCESS or FAILURE outcome reaches in BINARY_STATUS_TRANSITIONS;
     * the four pending and in-progress statuses are excluded.
     */
    Set<BinaryStatus> TERMINAL_BINARY_STATUSES = Set.of(PRESENT, NOT_PRESENT, ERROR);

    /**
     * Transition keys are Operations built from a name and status and passed through
     * toOperationForCheck, so lookups compare against that converted form.
     */
    private static Operation createOperationForCheck(Operation.Name opName, Operation.Status opStatus) {
        return new Operation("ignored", opName, opStatus).toOperationForCheck();
    }
}
