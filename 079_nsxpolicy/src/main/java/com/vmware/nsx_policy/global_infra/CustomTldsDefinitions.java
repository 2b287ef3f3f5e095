/*
 * Static vAPI metadata for the custom TLD service. For both get and list it builds an input struct
 * type, an output type that is resolved on demand, and an OperationDef that maps the call to an
 * HTTP GET on a REST path. CustomTldsStub reads the input and output types, and __operationDefs
 * gathers both OperationDefs. Static fields are set in declaration order during class
 * initialization, so each init method and field must come before anything that reads it.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.StructDefinitions;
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

/**
 * Operation definitions of the custom TLD override service.
 * 
 */
public class CustomTldsDefinitions {

    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        // The input struct has a single id field of plain StringType, not OptionalType, which
        // makes it the one required input; no validator list is supplied.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * resolve() returns the model's policyCustomTld struct. This StructDefinitions is the model
     * class, not the error definitions the stub imports under the same name.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.policyCustomTld;
        }
    };

    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        // The {id} placeholder in this path is filled from the input field registered on the next
        // line.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/custom-tlds/{id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }

    public final static StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every list field is wrapped in OptionalType, so a request may leave any of them out.
        // page_size is declared as IntegerType, although the stub's setter accepts a Long.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("has_unsupported_app_ids", new OptionalType(new BooleanType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.policyCustomTldListResult;
        }
    };

    public final static OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/custom-tlds", "GET", "application/json", "application/json", true);
        // Each of the seven input fields of __listInput is sent as a request parameter of the same
        // name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("has_unsupported_app_ids", "has_unsupported_app_ids");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Built from __getDef and __listDef, which are declared above. If this field were placed
     * before them, static initialization order would leave null entries in the list.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
                __getDef,
                __listDef
    );

}
