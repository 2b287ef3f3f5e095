/*
 * Describes the five permission operations (create, get, delete, list and update) as vAPI input
 * structs, output types and REST operation definitions, and collects the definitions in
 * __operationDefs. The struct types of the data classes are built first, then, for each operation,
 * an input struct, an output type and an OperationDef, in that order, because static fields
 * initialize in declaration order. Input structs name their fields after the parameters of the
 * Permissions methods, and each OperationDef maps those fields onto the HTTP request, with
 * identifiers going into the path and specs into the body.
 */
package com.vmware.vcenter.authorization;

import java.util.Arrays;
import java.util.List;

/**
 * Type and operation definitions for the
 * {@code com.vmware.vcenter.authorization.permissions} interface.
 */
public class PermissionsDefinitions {

    /**
     * Each of these calls the data class's own __initStructType, and the TypeReference fields
     * below hand back these instances on demand.
     */
    public static final com.vmware.vapi.bindings.type.StructType principal =
            PermissionsTypes.Principal.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType createSpec =
            PermissionsTypes.CreateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info =
            PermissionsTypes.Info.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateSpec =
            PermissionsTypes.UpdateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType filterSpec =
            PermissionsTypes.FilterSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType listItem =
            PermissionsTypes.ListItem.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType listResult =
            PermissionsTypes.ListResult.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType iterationSpec =
            PermissionsTypes.IterationSpec.__initStructType();

    /**
     * The create input holds one field, "spec", which resolves to createSpec.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput =
            __createInputInit();
    /**
     * create returns a Permission identifier rather than a struct, and the IdType carries the
     * resource type name.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput =
            new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.authorization.Permission");
    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef =
            __createDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();
    /**
     * This resolves on demand to info, so get returns the full permission description struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vcenter.authorization.PermissionsDefinitions.info;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput =
            __deleteInputInit();
    /**
     * Both delete and update return VoidType, matching the Invocable<Void> of their invocation
     * interfaces.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
            new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef =
            __deleteDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();
    /**
     * This resolves to listResult, the struct that list returns.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vcenter.authorization.PermissionsDefinitions.listResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
            __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
            __updateDefInit();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValueValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The TypeReference defers reading createSpec until resolve() runs, so the field type does
        // not depend on initialization order within this class.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.authorization.PermissionsDefinitions.createSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValueValidators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        // Create is a POST to the permissions collection, and both content types are JSON.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "create",
                "/vcenter/authorization/permissions",
                "POST",
                "application/json",
                "application/json",
                false);
        // The whole create spec is sent as the request body.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValueValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The id field is typed as a Permission identifier, the same IdType that create returns,
        // so the result of create fits the input of get.
        fields.put("permission", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.authorization.Permission"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValueValidators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/vcenter/authorization/permissions/{permission}",
                "GET",
                "application/json",
                "application/json",
                false);
        // This binds the input field "permission" to the {permission} placeholder; for example, an
        // id of abc gives the path /vcenter/authorization/permissions/abc.
        operationDef.registerPathVariable("permission", "permission");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValueValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Delete takes the same single identifier field as get, so only the HTTP verb tells the
        // two operations apart.
        fields.put("permission", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.authorization.Permission"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValueValidators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "delete",
                "/vcenter/authorization/permissions/{permission}",
                "DELETE",
                "application/json",
                "application/json",
                false);
        // As with get, the id is carried in the path and nothing goes in a body.
        operationDef.registerPathVariable("permission", "permission");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValueValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // filter is wrapped in OptionalType, matching the optional filter builder method on
        // ListInvocation, so a list call that never sets it still has a valid input.
        fields.put("filter", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.authorization.PermissionsDefinitions.filterSpec;
            }
        }));
        // iterate is optional in the same way and matches the iterate builder method.
        fields.put("iterate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.authorization.PermissionsDefinitions.iterationSpec;
            }
        }));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValueValidators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // list is sent as a POST to the collection with action=list in the query string, not as a
        // GET.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/vcenter/authorization/permissions?action=list",
                "POST",
                "application/json",
                "application/json",
                false);
        // Unlike the other four definitions, list registers no path variable and no request-body
        // field.
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValueValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Update combines both mappings, with the identifier field going into the path and the
        // spec into the body, as registered in __updateDefInit.
        fields.put("permission", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.authorization.Permission"));
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.authorization.PermissionsDefinitions.updateSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValueValidators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // Update is a PATCH on the path of a single permission.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update",
                "/vcenter/authorization/permissions/{permission}",
                "PATCH",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("permission", "permission");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * Declared after all five definitions so that it captures initialized values rather than null;
     * the list keeps the order create, get, delete, list, update.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            Arrays.asList(
                    __createDef,
                    __getDef,
                    __deleteDef,
                    __listDef,
                    __updateDef
             );
}
