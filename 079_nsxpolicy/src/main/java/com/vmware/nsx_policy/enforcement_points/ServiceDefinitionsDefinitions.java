/*
 * Describes, as static data, the five REST operations behind the service-definition interface. For
 * each of create, delete, get, list and update it builds an input struct type naming the call's
 * parameters, an output type, and an operation definition that ties the operation name to an HTTP
 * method and a URL template under /policy/api/v1/enforcement-points. The Init helpers run once,
 * during class initialization, in field declaration order. Path placeholders and the request body
 * are linked to input fields by name, so the keys in each input map must match the strings
 * registered on the matching definition. All five definitions are gathered into one list at the
 * end.
 */
package com.vmware.nsx_policy.enforcement_points;

public class ServiceDefinitionsDefinitions {

    /**
     * Built by a helper method because the field map needs several statements; static
     * initialization calls it before the next field is set.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    /**
     * The anonymous TypeReference puts off reading StructDefinitions.serviceDefinition until
     * resolve() is called, so initializing this class does not read that field; create returns the
     * same struct type it takes as its body.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceDefinition;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();

    /**
     * Delete has no result payload, which matches the Void type argument of DeleteInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceDefinition;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * Unlike the single-item operations, list returns the list-result struct, which matches
     * ListInvocation's type argument.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceInsertionServiceListResult;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceDefinition;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();


    /**
     * Keys are the snake_case parameter names: enforcement_point_id is a plain string, and
     * service_definition is the body struct, resolved lazily like the output types. A null
     * validators list means no constraint validators are attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_definition", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.serviceDefinition;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        // The placeholder {enforcement-point-id} is hyphenated while the input field is
        // snake_case, so the next line maps one to the other, and the line after it names
        // service_definition as the body. Create uses POST on the collection path, so no service
        // definition id appears in the URL.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("create", "/policy/api/v1/enforcement-points/{enforcement-point-id}/service-definitions", "POST", "application/json", "application/json", true);
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerRequestBody("service_definition");
        return def;
    }

    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_definition_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // With enforcement point ep1 and service definition sd1, the two registered path variables
        // fill this template as /policy/api/v1/enforcement-points/ep1/service-definitions/sd1.
        // Delete registers no request body, so its input holds only the two ids.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("delete", "/policy/api/v1/enforcement-points/{enforcement-point-id}/service-definitions/{service-definition-id}", "DELETE", "application/json", "application/json", true);
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("service-definition-id", "service_definition_id");
        return def;
    }

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_definition_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Get shares the item path with delete and update, differs from them only in using GET,
        // and sends no body.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/enforcement-points/{enforcement-point-id}/service-definitions/{service-definition-id}", "GET", "application/json", "application/json", true);
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("service-definition-id", "service_definition_id");
        return def;
    }

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // List uses the collection path, as create does, but with GET and with the enforcement
        // point id as its only variable.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/enforcement-points/{enforcement-point-id}/service-definitions", "GET", "application/json", "application/json", true);
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        return def;
    }

    /**
     * Update is the only input with three fields: both ids go into the URL and the whole service
     * definition goes in the body.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_definition_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_definition", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.serviceDefinition;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // PUT targets the item path; the path variables and body field registered below must match
        // the three keys of the update input struct.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/enforcement-points/{enforcement-point-id}/service-definitions/{service-definition-id}", "PUT", "application/json", "application/json", true);
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("service-definition-id", "service_definition_id");
        def.registerRequestBody("service_definition");
        return def;
    }

    /**
     * Declared last because a static initializer may not read a static field by simple name before
     * its declaration, and the five definition fields must already be set. Arrays.asList gives a
     * fixed-size list, so add and remove throw UnsupportedOperationException while set still
     * works.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
       __createDef,
       __deleteDef,
       __getDef,
       __listDef,
       __updateDef
    );
}
