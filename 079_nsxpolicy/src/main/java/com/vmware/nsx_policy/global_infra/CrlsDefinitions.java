/*
 * Static schema for the two CRL operations, used when requests are encoded. For each of get and
 * list, it holds an input struct type mapping field names to value types, a lazily resolved output
 * type and an OperationDef. The OperationDef ties the operation to its HTTP method, URL template
 * and query or path parameters. Static blocks fill these final fields in declaration order, and
 * the last field gathers both operation definitions into one list.
 */
package com.vmware.nsx_policy.global_infra;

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
 * Holds only static, final, public members and has no instance state.
 */
public class CrlsDefinitions {

    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final OperationDef __getDef;

    static {
        // Input must be built before the definition, though __getDefInit reads neither field; the
        // three calls simply set up each constant once at class load.
        __getInput = __getInputInit();
        __getOutput = __getOutputInit();
        __getDef = __getDefInit();
    }

    private static StructType __getInputInit() {
        // The null validators list passes no extra constraint validators to the StructType
        // constructor.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // crl_id is the only field not wrapped in OptionalType, so it is required on every get
        // call.
        fields.put("crl_id", new StringType());
        fields.put("details", new OptionalType(new BooleanType()));
        fields.put("fmt", new OptionalType(new StringType()));
        // All get inputs are gathered in one struct named "operation-input" and backed by the
        // generic StructValue class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static Type __getOutputInit() {
        // The model's TLS CRL struct is referenced through resolve and looked up only when resolve
        // is called, not during this class's static initialization.
        return new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsCrl;
            }
        };
    }

    private static OperationDef __getDefInit() {
        // Maps get to an HTTP GET on the global-infra CRL path with a JSON body and response, and
        // takes the id from the URL template.
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/crls/{crl-id}",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Links the hyphenated template placeholder "crl-id" to the underscored input field
        // "crl_id", so a value of "abc" fills the path as /crls/abc.
        operationDef.registerPathVariable("crl-id", "crl_id");
        // The optional details and fmt inputs go out as query parameters under the same names.
        operationDef.registerRequestParam("details", "details");
        operationDef.registerRequestParam("fmt", "fmt");
        return operationDef;
    }

    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;

    static {
        __listInput = __listInputInit();
        __listOutput = __listOutputInit();
        __listDef = __listDefInit();
    }

    private static StructType __listInputInit() {
        // No validators are attached, and none of the nine list fields is required.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("details", new OptionalType(new BooleanType()));
        fields.put("fmt", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("node_id", new OptionalType(new StringType()));
        // page_size is declared as IntegerType here, while the Java list invocation accepts a Long
        // for it.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("type", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static Type __listOutputInit() {
        // Resolves on demand to the list result struct, one page of CRLs, from the model
        // definitions.
        return new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsCrlListResult;
            }
        };
    }

    private static OperationDef __listDefInit() {
        // List uses the collection path with no path variables, so every input must be sent as a
        // query parameter.
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/crls",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Each registration below maps an input field to a query parameter of the same name, one
        // per optional field in __listInput.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("details", "details");
        operationDef.registerRequestParam("fmt", "fmt");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("node_id", "node_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("type", "type");
        return operationDef;
    }

    /**
     * Runs after both static blocks because Java executes static initializers in the order they
     * appear; if it were moved above them, it would capture null for both definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef, __listDef
    );

}
