/*
 * Describes the wire shape of the three operations on the default custom-attributes resource, all
 * on one REST path. Create is a POST with a body and an action parameter, list is a GET with eight
 * optional request parameters, and patch is a PATCH with a body. For each operation it builds an
 * input struct type, an output type and an operation definition, then collects the definitions in
 * __operationDefs. The keys in each input struct match the names registered on the matching
 * OperationDef. Every member is a static final set in declaration order when the class loads.
 */
package com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Definitions class provides <tt>com.vmware.vapi.data.StructValue</tt> definitions for each
 * operation defined in the associated interface.
 */
public class DefaultDefinitions {

    /**
     * Create pairs the policyCustomAttributes model struct with a string action. Neither field is
     * wrapped in OptionalType, unlike every list field.
     */
    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("policy_custom_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyCustomAttributes;
            }
        });
        fields.put("action", new StringType());
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __createOutput = new VoidType();

    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("create", "/policy/api/v1/global-infra/context-profiles/custom-attributes/default", "POST", "application/json", "application/json", true);
        operationDef.registerRequestBody("policy_custom_attributes");
        operationDef.registerRequestParam("action", "action");
        return operationDef;
    }

    /**
     * Every list field is wrapped in OptionalType, so a list input may leave any or all of them
     * unset, and none of them is required.
     */
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("attribute_key", new OptionalType(new StringType()));
        fields.put("attribute_source", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * List is the only operation here with a non-void result. As with the body fields, its result
     * definition is read only when resolve() is called.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyContextProfileListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Each optional field maps to a request parameter of the identical name; for example, the
        // page_size field travels as the page_size parameter. No body is registered for this GET.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/global-infra/context-profiles/custom-attributes/default", "GET", "application/json", "application/json", true);
        operationDef.registerRequestParam("attribute_key", "attribute_key");
        operationDef.registerRequestParam("attribute_source", "attribute_source");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch carries only the body struct, without create's action field.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("policy_custom_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyCustomAttributes;
            }
        });
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // Uses the same path as create and list, so only the HTTP method tells the three
        // operations apart.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/global-infra/context-profiles/custom-attributes/default", "PATCH", "application/json", "application/json", true);
        operationDef.registerRequestBody("policy_custom_attributes");
        return operationDef;
    }

    /**
     * This list must stay below the three definition fields, because static initialisers run in
     * textual order and an earlier position would put nulls in it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __createDef,
        __listDef,
        __patchDef,
    });

}
