/*
 * Builds, once at class load, the static metadata for the Securitygroups service: the input struct
 * type, the output type and the REST operation definition for get and for list. The static block
 * assigns the fields in order, and __operationDefs then gathers both operation definitions. Each
 * input struct's field names must match the names bound by registerPathVariable and
 * registerRequestParam; a renamed key in one place and not the other leaves the placeholder or
 * parameter unmatched.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class describes the REST resource.
 *
 */
public class SecuritygroupsDefinitions {

    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final OperationDef __getDef;

    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;


    /**
     * Both inputs are required plain strings; get takes no optional inputs.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("enforcement_point_name", new StringType());
        __fields.put("securitygroup_name", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The two {…} placeholders in this path are filled from the input fields bound just below.
        OperationDef __opDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/realized-state/enforcement-points/{enforcement-point-name}/groups/securitygroups/{securitygroup-name}",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Maps the hyphenated template names to the underscored struct fields:
        // {enforcement-point-name} to enforcement_point_name and {securitygroup-name} to
        // securitygroup_name.
        __opDef.registerPathVariable("enforcement-point-name", "enforcement_point_name");
        __opDef.registerPathVariable("securitygroup-name", "securitygroup_name");
        return __opDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("enforcement_point_name", new StringType());
        // The optional fields match the ListInvocation setters; page_size is an IntegerType and
        // receives the Long from pageSize.
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef __opDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/realized-state/enforcement-points/{enforcement-point-name}/groups/securitygroups",
                "GET",
                "application/json",
                "application/json",
                true
        );
        __opDef.registerPathVariable("enforcement-point-name", "enforcement_point_name");
        // The optional fields are registered as request parameters with identical names; for
        // example, sortAscending(false) is carried as sort_ascending with value false.
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("included_fields", "included_fields");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        return __opDef;
    }
    static {
        __getInput = __getInputInit();
        // Uses a TypeReference, so the model struct definition is looked up only when resolve()
        // runs, not during this class's static initialization.
        __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.realizedSecurityGroup;
            }
        };
        __getDef = __getDefInit();
    
        __listInput = __listInputInit();
        __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.realizedSecurityGroupListResult;
            }
        };
        __listDef = __listDefInit();
    }

    /**
     * Has to stay below the static block, because static initializers run in text order; placed
     * earlier, this list would hold null definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        SecuritygroupsDefinitions.__getDef,
        SecuritygroupsDefinitions.__listDef
    );

}
