/*
 * Describes the single list operation of the group service associations API in the form the vAPI
 * runtime needs: an input struct type, a lazily resolved output type, and REST metadata that binds
 * the operation to a GET request. GroupServiceAssociationsStub reads __listInput and __listOutput
 * when it builds each invocation, and it fills the input fields using the same names declared
 * here. Static fields initialize in textual order, so __operationDefs must stay below __listDef or
 * it would hold null.
 */
package com.vmware.nsx_policy.infra;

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
 * The class defines the input/output structure definitions and metadata(REST)
 * information for the operations in the GroupServiceAssociations interface.
 */
public class GroupServiceAssociationsDefinitions {


    // GroupServiceAssociations.list operation input type

    /**
     * listInput
     */
    public static final StructType __listInput = __listInputInit();


    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // intent_path is the only field not wrapped in OptionalType, so it is the one required
        // input. The stub sets it in the ListInvocationImpl constructor, and the eight optional
        // fields stay unset unless their fluent setters are called.
        fields.put("intent_path", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("service_type", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));


        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);

    }

    // GroupServiceAssociations.list operation output type
    public static final Type __listOutput = new TypeReference<StructType>() {
        // resolve runs only when the output type is actually needed, so the model struct is looked
        // up lazily rather than during this class's static initialization.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceListResult;
        }
    };


    // GroupServiceAssociations.list operation REST metadata
    public static final OperationDef __listDef = __listDefInit();


    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/group-service-associations",
                "GET",
                "application/json",
                "application/json",
                true);
        // Each of the nine input fields is registered as a request parameter under an identical
        // name, so intent_path and all the optional filters travel on the GET request rather than
        // in a body.
        operationDef.registerRequestParam("intent_path", "intent_path");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("service_type", "service_type");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * A list of the metadata for all the methods in this service.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);

}
