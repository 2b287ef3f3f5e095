/*
 * Static metadata for five certificate operations: delete, get, list, patch and update. Each pairs
 * an input struct type with an output type and an OperationDef that maps the struct's fields onto
 * /policy/api/v1/infra/certificates, with the certificate_id field filling the {certificate-id}
 * placeholder in every operation except list. delete and patch produce VoidType, get and update
 * resolve to the TLS certificate struct, and list resolves to the certificate list struct;
 * __operationDefs gathers all five.
 */
package com.vmware.nsx_policy.infra;

public class CertificatesDefinitions {
    
    /**
     * delete takes only certificate_id, held as a non-optional string.
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    
    /**
     * VoidType output: delete yields no data, matching DeleteInvocation extending Invocable<Void>.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("certificate_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // DELETE on the single-certificate path; for certificate_id "web-cert" the path is
        // /policy/api/v1/infra/certificates/web-cert.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("delete", "/policy/api/v1/infra/certificates/{certificate-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("certificate-id", "certificate_id");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    
    /**
     * As with the other outputs, the TypeReference looks up the certificate struct only when
     * resolve() is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCertificate;
        }
    };
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("certificate_id", new com.vmware.vapi.bindings.type.StringType());
        // details and fmt are optional and, unlike certificate_id, are registered as request
        // parameters rather than path variables.
        fields.put("details", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("fmt", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/certificates/{certificate-id}", "GET", "application/json", "application/json", true);
        // Every single-certificate operation binds the placeholder to the same field name
        // certificate_id, so each input struct must use exactly that key.
        operationDef.registerPathVariable("certificate-id", "certificate_id");
        operationDef.registerRequestParam("details", "details");
        operationDef.registerRequestParam("fmt", "fmt");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCertificateList;
        }
    };
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    /**
     * Nine list fields, all optional; there is no certificate_id because list targets the
     * collection path.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("details", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("fmt", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("node_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType here as well.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // Every list field is registered as a request parameter of the same name, so a call with
        // node_id and page_size set supplies them as the node_id and page_size parameters of GET
        // /policy/api/v1/infra/certificates.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/infra/certificates", "GET", "application/json", "application/json", true);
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
    
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    
    /**
     * patch yields VoidType while update, with identical input fields, yields a certificate.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("certificate_id", new com.vmware.vapi.bindings.type.StringType());
        // tls_trust_data is a nested struct field, referenced lazily through a TypeReference like
        // the outputs.
        fields.put("tls_trust_data", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsTrustData;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/infra/certificates/{certificate-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("certificate-id", "certificate_id");
        // registerRequestBody marks tls_trust_data as the request body, while certificate_id still
        // fills the path.
        operationDef.registerRequestBody("tls_trust_data");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    
    /**
     * update's output resolves to the same TLS certificate struct as get.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCertificate;
        }
    };
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("certificate_id", new com.vmware.vapi.bindings.type.StringType());
        // Same nested trust-data field as patch; the two input structs are built separately but
        // carry identical fields.
        fields.put("tls_trust_data", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsTrustData;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // PUT on the same path and body as patch; the two differ only in HTTP method and in update
        // returning a certificate.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/infra/certificates/{certificate-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("certificate-id", "certificate_id");
        operationDef.registerRequestBody("tls_trust_data");
        return operationDef;
    }
    
    /**
     * Gathers the five definitions in declaration order; it must stay below the fields it names,
     * since static initializers run top to bottom and earlier placement would capture nulls.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );
}
