/*
 * Describes the two dynamic runbook operations, get and list, as static type and operation
 * descriptors that the stub reads. Each operation has three parts: an input struct type naming its
 * parameters, an output type resolved lazily from the model's struct definitions, and an
 * OperationDef binding the operation name to an HTTP GET path with JSON in and out. Path variables
 * and query parameters are registered by input field name. The field names in the input structs,
 * the stub's addStructField calls and the registrations here must therefore all agree.
 */
package com.vmware.nsx_policy.infra.sha;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicRunbooksDefinitions {



    /**
     * Input struct for get has one required string field, runbook_id, and no validators; its name
     * must match the stub's addStructField call and the path variable registration.
     */
    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        StructType type = null;

        fields.put("runbook_id", new StringType());

        type = new StructType("operation-input",
                                fields,
                                StructValue.class,
                                validators,
                                false, null, null, null, null);

        return type;
    }

    /**
     * Deferred through a TypeReference, so the model struct is looked up only when resolve is
     * called, not while this class initializes.
     */
    public final static Type __getOutput =
        new TypeReference<StructType>() { public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.odsDynamicRunbook;
        }
    };



    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sha/dynamic-runbooks/{runbook-id}", "GET", "application/json", "application/json", true);
        // Fills the {runbook-id} URL placeholder from the runbook_id input field; for example
        // runbook_id r1 gives /policy/api/v1/infra/sha/dynamic-runbooks/r1.
        operationDef.registerPathVariable("runbook-id", "runbook_id");

        return operationDef;
    }

    public final static StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        StructType type = null;

        // Every list parameter is wrapped in OptionalType, so each may be left unset by the
        // caller.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        type = new StructType("operation-input",
                                fields,
                                StructValue.class,
                                validators,
                                false, null, null, null, null);

        return type;
    }

    public final static Type __listOutput =
        new TypeReference<StructType>() { public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.odsDynamicRunbookListResult;
        }
    };



    public final static OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/sha/dynamic-runbooks", "GET", "application/json", "application/json", true);
        
        // Each field is sent as a query parameter of the same name rather than in the path.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * Declared last because static initializers run in textual order; placed above the defs it
     * would hold nulls.
     */
    public final static List<OperationDef> __operationDefs = 
        Arrays.asList(
                __getDef,
                __listDef
        );
}
