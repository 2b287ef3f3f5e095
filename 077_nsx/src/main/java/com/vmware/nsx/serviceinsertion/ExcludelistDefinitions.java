/*
 * Describes each exclude-list operation as data for the vAPI bindings. For every operation there
 * is an input struct type, an output type and an OperationDef that ties the operation name to a
 * REST path, HTTP method and JSON content types, and names the input field that goes into the
 * request body or a request parameter. ExcludelistStub reads the input and output types when it
 * builds each invocation, and __operationDefs gathers the four OperationDefs into one list.
 * Everything is built once, by static initializers that run in field order when the class is first
 * loaded.
 */
package com.vmware.nsx.serviceinsertion;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the operations of this service together with their input and output
 * types. These are used in initializing the stub used to access the service.
 */
public class ExcludelistDefinitions { 

    /**
     * Builds the add_member input struct with one field, resource_reference. Its type is a
     * TypeReference, so the model struct is looked up in StructDefinitions only when resolve is
     * called. No constraint validators are attached, because __validators stays null.
     */
    private static com.vmware.vapi.bindings.type.StructType __addMemberInputInit() {
    
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
    
        __fields.put("resource_reference", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.resourceReference;
            }
        });
    
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    /**
     * Kept in a static final field so every invocation shares one input type. ExcludelistStub
     * passes it to both StubParameters and the StructValueBuilder, so the field names added there
     * must match the keys put into __fields.
     */
    public static final com.vmware.vapi.bindings.type.StructType __addMemberInput =
            __addMemberInputInit();

    /**
     * add_member returns the same ResourceReference struct type it takes as input, and that type
     * is resolved lazily in the same way.
     */
    public static final com.vmware.vapi.bindings.type.Type __addMemberOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.resourceReference;
        }
    };

    /**
     * Maps add_member to a POST on the exclude-list path with action=add_member in the query
     * string, with JSON in and out. registerRequestBody names resource_reference as the field
     * whose value becomes the request body, so it must match the key used in __addMemberInputInit.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __addMemberDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __addMemberOperationDef = new com.vmware.vapi.internal.bindings.OperationDef("add_member",
                "/api/v1/serviceinsertion/excludelist?action=add_member","POST", "application/json",
                "application/json", true);
        __addMemberOperationDef.registerRequestBody("resource_reference");
        return __addMemberOperationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __addMemberDef =
            __addMemberDefInit();

    /**
     * get takes no arguments, so its input struct is built from an empty field map. The stub still
     * builds a StructValueBuilder over this empty struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
    
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
    
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();

    /**
     * get's output, update's input and update's output all resolve to
     * StructDefinitions.SIExcludeList_2, so get reads the same type that update takes and returns.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.SIExcludeList_2;
        }
    };

    /**
     * get is a plain GET on the exclude-list path with no body and no parameters registered, which
     * fits its input having no fields.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __getOperationDef = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/api/v1/serviceinsertion/excludelist","GET", "application/json",
                "application/json", true);
        return __getOperationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    /**
     * remove_member takes only object_id, declared as a plain StringType rather than a reference
     * to a model struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __removeMemberInputInit() {
    
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
    
        __fields.put("object_id", new com.vmware.vapi.bindings.type.StringType());
    
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __removeMemberInput =
            __removeMemberInputInit();

    public static final com.vmware.vapi.bindings.type.Type __removeMemberOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.resourceReference;
        }
    };

    /**
     * Unlike add_member, remove_member registers no body. registerRequestParam binds the object_id
     * input field to a request parameter of the same name, and the call is a POST with
     * action=remove_member.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __removeMemberDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __removeMemberOperationDef = new com.vmware.vapi.internal.bindings.OperationDef("remove_member",
                "/api/v1/serviceinsertion/excludelist?action=remove_member","POST", "application/json",
                "application/json", true);
        __removeMemberOperationDef.registerRequestParam("object_id", "object_id");
        return __removeMemberOperationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __removeMemberDef =
            __removeMemberDefInit();

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
    
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
    
        __fields.put("si_exclude_list", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.SIExcludeList_2;
            }
        });
    
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
            __updateInputInit();

    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.SIExcludeList_2;
        }
    };

    /**
     * update is a PUT on the same path that get reads, and the whole si_exclude_list field is
     * registered as the request body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __updateOperationDef = new com.vmware.vapi.internal.bindings.OperationDef("update",
                "/api/v1/serviceinsertion/excludelist","PUT", "application/json",
                "application/json", true);
        __updateOperationDef.registerRequestBody("si_exclude_list");
        return __updateOperationDef;
    }

    /**
     * __updateDef is the last of the four definitions that __operationDefs lists. Static fields
     * initialize in textual order, so the list must stay below all four fields, or it would
     * capture nulls. Because the list comes from Arrays.asList, it has a fixed size and adding to
     * it throws UnsupportedOperationException.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
            __updateDefInit();

    /**
     * A list of {@link com.vmware.vapi.internal.bindings.OperationDef} instances
     * describing the methods in the interface.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
            new com.vmware.vapi.internal.bindings.OperationDef[]{__addMemberDef, __getDef, __removeMemberDef,
                    __updateDef});
}
