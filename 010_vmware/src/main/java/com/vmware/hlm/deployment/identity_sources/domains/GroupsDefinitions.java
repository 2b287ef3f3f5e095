/*
 * Builds the static type descriptions used to marshal the groups list call: the result and filter
 * structures, the input structure, the output type and the REST operation definition. Static
 * fields initialize in textual order, so each field can only read fields declared above it. The
 * output type and the filter field instead refer to their structures through TypeReference
 * objects, whose resolve() reads the static field only when called.
 */
package com.vmware.hlm.deployment.identity_sources.domains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Class definitions for model objects from the
 * com.vmware.hlm.deployment.identity_sources.domains package.
 */
public class GroupsDefinitions {


    // Structure and union vAPI type definitions
    public static final com.vmware.vapi.bindings.type.StructType listResult =
        GroupsTypes.ListResult.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType filterSpec =
        GroupsTypes.FilterSpec.__initStructType();

    // Operation input vAPI type definitions
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
        __listInputInit();
    /**
     * The TypeReference delays reading listResult until resolve() is called, rather than capturing
     * it at construction.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return listResult;
        }
    };

    // Operation method definitions
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
        __listDefInit();


    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("name", new com.vmware.vapi.bindings.type.IdType("com.vmware.hlm.deployment.identity_sources.Domains"));
        // OptionalType marks the filter as not required, while name has no such wrapper.
        fields.put("filter", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return GroupsDefinitions.filterSpec;
                    }
                }));

        // The input structure is named "operation-input" and maps to a plain StructValue rather
        // than to a bindings class.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false,
             null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "list", "/hlm/deployment/identity-sources/domains/{name}/groups", "GET", "application/json", "application/json", false);
        
        // Binds the input field "name" to the {name} placeholder, so a name of "x" fills the path
        // as /hlm/deployment/identity-sources/domains/x/groups.
        operationDef.registerPathVariable("name", "name");
        

        return operationDef;
    }


    /**
     * This must stay below __listDef, because a list built before that field is initialized would
     * hold null.
     */
    public final static List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs
        = Arrays.<com.vmware.vapi.internal.bindings.OperationDef>asList(
        __listDef
    );
}
