/*
 * Describes the create operation as data for the vAPI runtime: an input struct naming its four
 * fields, an output type for the result list, and an HTTP binding that sends audit_log_request as
 * a JSON POST body and the other three fields as query parameters.
 */
package com.vmware.nsx.administration;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditLogsDefinitions{

    public static final StructType __createInput = __createInputInit();
    /**
     * The TypeReference defers the lookup of the model struct until resolve is called, instead of
     * doing it while this class initialises.
     */
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.auditLogListResult; } };
    public static final OperationDef __createDef = __createDefInit();

    private static StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> VALIDATORS = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("audit_log_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.auditLogRequest; } });
        // Only audit_log_request is required; the other three fields are wrapped in OptionalType
        // so a call may leave them out.
        fields.put("cursor", new OptionalType(new IntegerType()));
        fields.put("fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        return new StructType("operation-input", fields, StructValue.class, VALIDATORS, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
                "create",
                "/api/v1/administration/audit-logs",
                "POST",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerRequestBody("audit_log_request");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("fields", "fields");
        operationDef.registerRequestParam("page_size", "page_size");
        return operationDef;
    }

    /**
     * Static fields initialise in declaration order, so this list must stay below __createDef;
     * placed above it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );

}
