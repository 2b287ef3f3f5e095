/*
 * Declares the request and response shapes and HTTP bindings for ten certificate operations of a
 * trust-management service: apply, delete, fetch peer chain, get, two imports, list, two
 * certificate setters and validate. Each operation follows one pattern. An input builder fills a
 * field map into an "operation-input" StructType. The output is either a VoidType or a
 * TypeReference to a model struct. A Def builder makes an OperationDef from the operation name,
 * URL template and HTTP method, then registers which input fields become path variables, request
 * params or the body. Every member is static final and built during class initialization in
 * textual order, and __operationDefs gathers the ten Def fields at the end.
 */
package com.vmware.nsx.trust_management;

/**
 * Has only static members and no instance state, so every caller shares the same type and
 * operation objects, built once when the class is first initialized.
 */
public class CertificatesDefinitions {


    /**
     * Builds the input shape for apply_certificate. cert_id and service_type are plain StringType
     * fields, while node_id is wrapped in OptionalType. These three keys must match the names
     * registered in __applyCertificateDefInit, since that is the only link between the input
     * struct and the request binding.
     */
    private static com.vmware.vapi.bindings.type.StructType __applyCertificateInputInit() {
        // No constraint validators are attached; every input builder in this class passes null
        // here to the StructType constructor.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A HashMap keeps no insertion order, so iterating fieldsMap does not follow the order of
        // the put calls.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("cert_id", new com.vmware.vapi.bindings.type.StringType());
        fieldsMap.put("service_type", new com.vmware.vapi.bindings.type.StringType());
        // OptionalType marks node_id as a value a caller may leave unset, unlike the two fields
        // above.
        fieldsMap.put("node_id", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        // Every input struct in this class uses the same name "operation-input" and
        // StructValue.class as its bound class; operations are told apart by their Def objects,
        // not by this name.
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    /**
     * Built during static initialization, independently of __applyCertificateDef below; the two
     * objects are tied together only by sharing field names.
     */
    public static final com.vmware.vapi.bindings.type.StructType
          __applyCertificateInput = __applyCertificateInputInit();
    /**
     * VoidType: apply_certificate yields no value to the caller.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __applyCertificateOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Binds apply_certificate to a POST on a URL that already carries the fixed query part
     * action=apply_certificate. The cert_id value fills the {cert-id} segment. For example, a
     * cert_id of c1 gives /api/v1/trust-management/certificates/c1 followed by that action query.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __applyCertificateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "apply_certificate",
                "/api/v1/trust-management/certificates/{cert-id}?action=apply_certificate",
                "POST",
                "application/json",
                "application/json",
                true);
        // The first argument is the placeholder as spelled in the URL template, with a hyphen, and
        // the second is the input field key, with an underscore. Each must match its own side
        // exactly.
        res.registerPathVariable("cert-id",
                "cert_id");
        // service_type is required in the input struct; CertificatesTypes lists its allowed values
        // as the APPLY_CERTIFICATE_SERVICE_TYPE constants, though the field itself is a plain
        // StringType.
        res.registerRequestParam("service_type",
                "service_type");
        // node_id is optional in the input struct, so this parameter may have no value in a given
        // call.
        res.registerRequestParam("node_id",
                "node_id");
        return res;
    }

    /**
     * Like every Def field, this is created once and shared. It is declared before
     * __operationDefs, so it is already set when that list is built.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef
          __applyCertificateDef = __applyCertificateDefInit();

    /**
     * delete needs only the required cert_id, which fills the path segment; there are no optional
     * inputs.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("cert_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __deleteInput = __deleteInputInit();
    /**
     * VoidType: a delete yields no value.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Uses the same URL template as get, with no action query, so at the HTTP level only the
     * DELETE method tells the two operations apart.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "delete",
                "/api/v1/trust-management/certificates/{cert-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // Maps {cert-id} to cert_id exactly as apply_certificate, get and validate do.
        res.registerPathVariable("cert-id",
                "cert_id");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __deleteDef = __deleteDefInit();

    /**
     * fetch_peer_certificate_chain takes a single field holding a whole model struct, which its
     * Def registers as the request body rather than as path or query values.
     */
    private static com.vmware.vapi.bindings.type.StructType __fetchPeerCertificateChainInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        // TypeReference defers the lookup. StructDefinitions.tlsServiceEndpoint is read only when
        // resolve() runs, not while this class is initialized, so creating this field does not
        // start the initialization of StructDefinitions.
        fieldsMap.put("tls_service_endpoint", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.tlsServiceEndpoint;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    /**
     * Input holds the one body field; the operation has no path variable or request param.
     */
    public static final com.vmware.vapi.bindings.type.StructType
          __fetchPeerCertificateChainInput = __fetchPeerCertificateChainInputInit();
    /**
     * The output is also a deferred reference, to peerCertificateChain, read from
     * StructDefinitions each time resolve() is called.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __fetchPeerCertificateChainOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.nsx.model.StructDefinitions.peerCertificateChain;
              }
          };

    /**
     * POST to the collection URL with action=fetch_peer_certificate_chain and no {cert-id}
     * segment, since the target endpoint is described entirely by the body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __fetchPeerCertificateChainDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "fetch_peer_certificate_chain",
                "/api/v1/trust-management/certificates?action=fetch_peer_certificate_chain",
                "POST",
                "application/json",
                "application/json",
                true);
        // The string must equal the input key tls_service_endpoint; this call marks that whole
        // field as the request body.
        res.registerRequestBody("tls_service_endpoint");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __fetchPeerCertificateChainDef = __fetchPeerCertificateChainDefInit();

    /**
     * Input for get: cert_id is required, while details (Boolean) and fmt (String) are optional.
     * CertificatesTypes lists STANDARD and RAW as the fmt values, but the field here is a plain
     * StringType.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("cert_id", new com.vmware.vapi.bindings.type.StringType());
        fieldsMap.put("details", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.BooleanType()));
        fieldsMap.put("fmt", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __getInput = __getInputInit();
    /**
     * get returns one certificate struct, while importcertificate and list both return
     * certificateList.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.nsx.model.StructDefinitions.certificate;
              }
          };

    /**
     * GET on the {cert-id} URL with no action query: one path variable plus two request params
     * whose names equal the input keys.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/api/v1/trust-management/certificates/{cert-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        res.registerPathVariable("cert-id",
                "cert_id");
        res.registerRequestParam("details",
                "details");
        res.registerRequestParam("fmt",
                "fmt");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __getDef = __getDefInit();

    /**
     * Input for import_trusted_ca: alias is required and fills the {alias} segment of the URL,
     * while trust_object_data carries the payload struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __importTrustedCaInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("alias", new com.vmware.vapi.bindings.type.StringType());
        // The same trustObjectData struct is used by importcertificate; both resolve it lazily
        // through TypeReference.
        fieldsMap.put("trust_object_data", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.trustObjectData;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __importTrustedCaInput = __importTrustedCaInputInit();
    /**
     * VoidType, unlike importcertificate, which returns a certificateList for the same kind of
     * payload.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __importTrustedCaOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * POST whose URL puts the alias in the path and adds action=import_trusted_ca, so this
     * operation uses a path variable and a body together.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __importTrustedCaDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "import_trusted_ca",
                "/api/v1/trust-management/certificates/{alias}?action=import_trusted_ca",
                "POST",
                "application/json",
                "application/json",
                true);
        // Here the placeholder and the input key are spelled the same, alias, unlike the cert-id
        // and cert_id pair elsewhere.
        res.registerPathVariable("alias",
                "alias");
        // Registers trust_object_data as the body; alias stays in the path.
        res.registerRequestBody("trust_object_data");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __importTrustedCaDef = __importTrustedCaDefInit();

    /**
     * Input for importcertificate: only trust_object_data, with no alias, so nothing goes into the
     * path.
     */
    private static com.vmware.vapi.bindings.type.StructType __importcertificateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("trust_object_data", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.trustObjectData;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __importcertificateInput = __importcertificateInputInit();
    /**
     * Resolves to certificateList, the same struct that list returns.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __importcertificateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.nsx.model.StructDefinitions.certificateList;
              }
          };

    /**
     * The operation name importcertificate differs from its URL action value, import. In most
     * other action operations the two strings are identical.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __importcertificateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "importcertificate",
                "/api/v1/trust-management/certificates?action=import",
                "POST",
                "application/json",
                "application/json",
                true);
        // The body field name matches the one key in __importcertificateInputInit.
        res.registerRequestBody("trust_object_data");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __importcertificateDef = __importcertificateDefInit();

    /**
     * Input for list: all nine fields are optional, so a call may set none of them. page_size is
     * the only IntegerType field, and details and sort_ascending are the only Boolean fields.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        // cursor takes the value returned by a previous page of results, per the
        // CrlDistributionPoints list docs in this package.
        fieldsMap.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        fieldsMap.put("details", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.BooleanType()));
        fieldsMap.put("fmt", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        fieldsMap.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        fieldsMap.put("node_id", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        fieldsMap.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.IntegerType()));
        fieldsMap.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.BooleanType()));
        fieldsMap.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        // CertificatesTypes lists cluster_api_certificate and api_certificate for type, but the
        // field is a plain StringType.
        fieldsMap.put("type", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __listInput = __listInputInit();
    /**
     * list output is certificateList, resolved lazily like the other model outputs.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.nsx.model.StructDefinitions.certificateList;
              }
          };

    /**
     * GET on the bare collection URL. Every one of the nine input fields is registered as a
     * request param under its own key, and nothing is a path variable or the body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/api/v1/trust-management/certificates",
                "GET",
                "application/json",
                "application/json",
                true);
        // This list must stay in step with __listInputInit: a field added there needs its own
        // registerRequestParam here to be bound to the request.
        res.registerRequestParam("cursor",
                "cursor");
        res.registerRequestParam("details",
                "details");
        res.registerRequestParam("fmt",
                "fmt");
        res.registerRequestParam("included_fields",
                "included_fields");
        res.registerRequestParam("node_id",
                "node_id");
        res.registerRequestParam("page_size",
                "page_size");
        res.registerRequestParam("sort_ascending",
                "sort_ascending");
        res.registerRequestParam("sort_by",
                "sort_by");
        res.registerRequestParam("type",
                "type");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __listDef = __listDefInit();

    /**
     * The single input field wraps a setInterSiteAphCertificateRequest struct, and its Def sends
     * that field as the body.
     */
    private static com.vmware.vapi.bindings.type.StructType __setApplianceProxyCertificateForInterSiteCommunicationInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("set_inter_site_aph_certificate_request", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.setInterSiteAphCertificateRequest;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __setApplianceProxyCertificateForInterSiteCommunicationInput = __setApplianceProxyCertificateForInterSiteCommunicationInputInit();
    /**
     * VoidType: this operation yields no value.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __setApplianceProxyCertificateForInterSiteCommunicationOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * POST to the collection URL; the operation name equals the action value in the query string.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __setApplianceProxyCertificateForInterSiteCommunicationDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "set_appliance_proxy_certificate_for_inter_site_communication",
                "/api/v1/trust-management/certificates?action=set_appliance_proxy_certificate_for_inter_site_communication",
                "POST",
                "application/json",
                "application/json",
                true);
        // The string repeats the input key exactly; a mismatch would leave the body field unbound.
        res.registerRequestBody("set_inter_site_aph_certificate_request");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __setApplianceProxyCertificateForInterSiteCommunicationDef = __setApplianceProxyCertificateForInterSiteCommunicationDefInit();

    /**
     * Same single-body-field pattern as above, with the
     * setPrincipalIdentityCertificateForFederationRequest model struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __setPiCertificateForFederationInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("set_principal_identity_certificate_for_federation_request", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.setPrincipalIdentityCertificateForFederationRequest;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __setPiCertificateForFederationInput = __setPiCertificateForFederationInputInit();
    /**
     * VoidType: setting the federation certificate yields no value.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __setPiCertificateForFederationOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * POST to the collection URL with action=set_pi_certificate_for_federation; there is no path
     * variable.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __setPiCertificateForFederationDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "set_pi_certificate_for_federation",
                "/api/v1/trust-management/certificates?action=set_pi_certificate_for_federation",
                "POST",
                "application/json",
                "application/json",
                true);
        // Matches the key put into the field map in __setPiCertificateForFederationInputInit.
        res.registerRequestBody("set_principal_identity_certificate_for_federation_request");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __setPiCertificateForFederationDef = __setPiCertificateForFederationDefInit();

    /**
     * Input for validate: cert_id is required and usage is optional; CertificatesTypes lists
     * SERVER and CLIENT for usage.
     */
    private static com.vmware.vapi.bindings.type.StructType __validateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldsMap = new java.util.HashMap<>();
        fieldsMap.put("cert_id", new com.vmware.vapi.bindings.type.StringType());
        fieldsMap.put("usage", new com.vmware.vapi.bindings.type.OptionalType(
                  new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
                  "operation-input",
                  fieldsMap,
                  com.vmware.vapi.data.StructValue.class,
                  validators,
                  false,
                  null, null, null, null);
    }


    public static final com.vmware.vapi.bindings.type.StructType
          __validateInput = __validateInputInit();
    /**
     * validate returns a certificateCheckingStatus struct, not a certificate.
     */
    public static final com.vmware.vapi.bindings.type.Type
          __validateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.nsx.model.StructDefinitions.certificateCheckingStatus;
              }
          };

    /**
     * Uses GET even though the URL carries an action query, while the other action operations here
     * use POST.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __validateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef res = new com.vmware.vapi.internal.bindings.OperationDef(
                "validate",
                "/api/v1/trust-management/certificates/{cert-id}?action=validate",
                "GET",
                "application/json",
                "application/json",
                true);
        res.registerPathVariable("cert-id",
                "cert_id");
        // usage is registered as a request param beside the fixed action=validate query already in
        // the URL.
        res.registerRequestParam("usage",
                "usage");
        return res;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef
          __validateDef = __validateDefInit();


    /**
     * Arrays.asList gives a fixed-size list backed by an array: set works, but add or remove
     * throws UnsupportedOperationException. It holds the ten Def fields in declaration order.
     * Static fields initialize in textual order, so moving this declaration above any Def field
     * would put null into the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __applyCertificateDef,
        __deleteDef,
        __fetchPeerCertificateChainDef,
        __getDef,
        __importTrustedCaDef,
        __importcertificateDef,
        __listDef,
        __setApplianceProxyCertificateForInterSiteCommunicationDef,
        __setPiCertificateForFederationDef,
        __validateDef);
}
