/*
 * Operation definitions for the migration service's finalize_infra operation: an input type with
 * no fields, a Void output, and an OperationDef that maps the call to an HTTP POST. The static
 * fields are initialized in textual order, so the definition exists before it is collected into
 * __operationDefs.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains operation definitions.
 */
public class MigrationDefinitions
{
    public static final StructType __finalizeInfraInput = __finalizeInfraInputInit();
    public static final Type __finalizeInfraOutput = new VoidType();

    private static StructType __finalizeInfraInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The empty field map makes finalize_infra take no input fields.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __finalizeInfraDefInit() {
        // Maps the operation to POST on /api/v1/migration with the query action=finalize_infra,
        // using JSON for both content types.
        OperationDef operationDef = new OperationDef("finalize_infra",
              "/api/v1/migration?action=finalize_infra", "POST",
              "application/json", "application/json", true);
        return operationDef;
    }
    public static final OperationDef __finalizeInfraDef = __finalizeInfraDefInit();

    /**
     * Declared after __finalizeInfraDef, so the list receives the built definition rather than
     * null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__finalizeInfraDef);
}
