/*
 * Builds, once when the class loads, the static metadata for the three key operations get, set and
 * delete: the struct types describing each operation's input and output, and the REST definitions
 * tying each operation to an HTTP method and a path template. Java runs these static initializers
 * in textual order, so the four struct types at the top are set before anything below reads them.
 * Output types and the spec field reach those structs through TypeReference objects that return
 * the field only when resolve() is called. KeysStub reads the input, output and definition fields
 * when it builds each invocation.
 */
package com.vmware.esx.configuration.components.groups;

public class KeysDefinitions {

    /**
     * Each struct type comes from the __initStructType method of the matching KeysTypes nested
     * class; later definitions refer to these fields by name.
     */
    public static final com.vmware.vapi.bindings.type.StructType getResult = KeysTypes.GetResult.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType validationError = KeysTypes.ValidationError.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateResult = KeysTypes.UpdateResult.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType setSpec = KeysTypes.SetSpec.__initStructType();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // A null list means no constraint validators are attached to this input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Fields are keyed by name, and the same names are used by addStructField in KeysStub and
        // by registerPathVariable below, so a rename must change all three places together.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Each identifier argument is typed as an IdType carrying its resource type name rather
        // than as a plain string.
        fields.put("component", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.component"));
        fields.put("group", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.components.group"));
        fields.put("key", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.components.key"));
        // The input struct is named "operation-input" and bound to the generic StructValue class
        // rather than to a generated Java class.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * Computed once and shared by every get invocation the stub builds.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Resolves lazily to getResult, which is already set by the time resolve() can be called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return getResult;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Maps get to an HTTP GET on the key's path, with JSON for both request and response
        // content types.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/esx/configuration/components/{component}/groups/{group}/keys/{key}", "GET", "application/json", "application/json", false);
        // Each registration fills the path placeholder of that name from the input field of the
        // same name, so component "c1", group "g" and key "k" give
        // /esx/configuration/components/c1/groups/g/keys/k.
        operationDef.registerPathVariable("component", "component");
        operationDef.registerPathVariable("group", "group");
        operationDef.registerPathVariable("key", "key");
        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * Same three identifier fields as the get input, plus the spec field holding the desired
     * value.
     */
    private static com.vmware.vapi.bindings.type.StructType __setInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("component", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.component"));
        fields.put("group", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.components.group"));
        fields.put("key", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.components.key"));
        // The spec type is a deferred reference to setSpec rather than the struct itself.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return setSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * Shared by every set invocation.
     */
    public static final com.vmware.vapi.bindings.type.StructType __setInput = __setInputInit();

    /**
     * Set reports its outcome with updateResult, the same result type that delete uses.
     */
    public static final com.vmware.vapi.bindings.type.Type __setOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return updateResult;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __setDefInit() {
        // Uses HTTP PUT on the same path template as get and delete; only the method differs.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("set", "/esx/configuration/components/{component}/groups/{group}/keys/{key}", "PUT", "application/json", "application/json", false);
        operationDef.registerPathVariable("component", "component");
        operationDef.registerPathVariable("group", "group");
        operationDef.registerPathVariable("key", "key");
        // The spec field is sent as the request body, while the three identifiers travel in the
        // path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __setDef = __setDefInit();

    /**
     * Holds the same three identifier fields as the get input and no body field.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("component", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.component"));
        fields.put("group", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.components.group"));
        fields.put("key", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.configuration.components.key"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();

    /**
     * Resolves to updateResult, the same output type as set.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return updateResult;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // Uses HTTP DELETE, and no request body is registered because every input field maps to a
        // path variable.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("delete", "/esx/configuration/components/{component}/groups/{group}/keys/{key}", "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("component", "component");
        operationDef.registerPathVariable("group", "group");
        operationDef.registerPathVariable("key", "key");
        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();

    /**
     * Arrays.asList gives a fixed-size list in the order get, set, delete; its elements are the
     * same objects as the individual definition fields.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(__getDef,__setDef,__deleteDef);

}
