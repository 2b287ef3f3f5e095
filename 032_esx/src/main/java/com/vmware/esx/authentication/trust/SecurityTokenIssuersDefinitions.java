/*
 * Holds the static binding metadata for the security token issuers interface. It builds struct
 * types for the issuer records, and for each of the list, create, get, update and delete
 * operations it builds an input struct, an output type and an OperationDef that maps the operation
 * onto an HTTP method and path. SecurityTokenIssuersStub reads these fields whenever it prepares a
 * call. References from the operation types to the record types go through TypeReference objects
 * that are resolved when used.
 */
package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityTokenIssuersDefinitions {
    /**
     * Each record type is built by its own class's __initStructType. Of these, the operations
     * below refer only to summary, createSpec, info and updateSpec, and they always do so through
     * TypeReference.
     */
    public static final StructType openidProviderClientSpec = SecurityTokenIssuersTypes.OpenidProviderClientSpec.__initStructType();
    public static final StructType openidProviderClientInfo = SecurityTokenIssuersTypes.OpenidProviderClientInfo.__initStructType();
    public static final StructType x509CertChain = SecurityTokenIssuersTypes.X509CertChain.__initStructType();
    public static final StructType issuerAlreadyExistsInfo = SecurityTokenIssuersTypes.IssuerAlreadyExistsInfo.__initStructType();
    public static final StructType info = SecurityTokenIssuersTypes.Info.__initStructType();
    public static final StructType summary = SecurityTokenIssuersTypes.Summary.__initStructType();
    public static final StructType createSpec = SecurityTokenIssuersTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = SecurityTokenIssuersTypes.UpdateSpec.__initStructType();

    /**
     * The list input has a single field, projection, wrapped in OptionalType so a caller may leave
     * it out. When it is given, its value comes from the SummaryType enum.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("projection", new OptionalType(new EnumType("com.vmware.esx.authentication.trust.security_token_issuers.summary_type", SecurityTokenIssuersTypes.SummaryType.class)));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * List returns a list of summary structs. The element type is a TypeReference, so summary is
     * looked up when the reference is resolved rather than captured here.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return SecurityTokenIssuersDefinitions.summary;
        }
    });

    private static OperationDef __listDefInit() {
        // List is a GET on the collection path. registerRequestParam binds the projection input
        // field to a request parameter of the same name, so a chosen projection is sent as a
        // parameter rather than in a body.
        OperationDef operationDef =  new OperationDef("list", "/esx/authentication/trust/security-token-issuers", "GET", "application/json", "application/json", false);
        operationDef.registerRequestParam("projection", "projection");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // spec holds the whole CreateSpec struct. __createDefInit binds this field name to the
        // HTTP body with registerRequestBody, so the two names must stay equal.
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return SecurityTokenIssuersDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __createInput = __createInputInit();

    /**
     * Create has no result, so its output is VoidType and the stub's future for it is typed Void.
     */
    public static final Type __createOutput = new VoidType();

    private static OperationDef __createDefInit() {
        OperationDef operationDef =  new OperationDef("create", "/esx/authentication/trust/security-token-issuers", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final OperationDef __createDef = __createDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // issuer_alias is an IdType tagged with the security-token-issuer resource type. Update
        // and delete use the same tag, so one alias value addresses the same issuer in all three
        // operations.
        fields.put("issuer_alias", new IdType("com.vmware.esx.authentication.trust.security-token-issuer"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return SecurityTokenIssuersDefinitions.info;
        }
    };

    private static OperationDef __getDefInit() {
        // registerPathVariable fills the {issuerAlias} placeholder from the issuer_alias input
        // field. For example, an alias of issuer1 gives a GET on
        // .../security-token-issuers/issuer1.
        OperationDef operationDef =  new OperationDef("get", "/esx/authentication/trust/security-token-issuers/{issuerAlias}", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("issuerAlias", "issuer_alias");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("issuer_alias", new IdType("com.vmware.esx.authentication.trust.security-token-issuer"));
        // Update needs both the alias, which goes in the path, and an UpdateSpec, which goes in
        // the body.
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return SecurityTokenIssuersDefinitions.updateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new VoidType();

    private static OperationDef __updateDefInit() {
        // Update uses PATCH on the same per-issuer path as get and delete. It registers both the
        // path variable and the request body.
        OperationDef operationDef =  new OperationDef("update", "/esx/authentication/trust/security-token-issuers/{issuerAlias}", "PATCH", "application/json", "application/json", false);
        operationDef.registerPathVariable("issuerAlias", "issuer_alias");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("issuer_alias", new IdType("com.vmware.esx.authentication.trust.security-token-issuer"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef =  new OperationDef("delete", "/esx/authentication/trust/security-token-issuers/{issuerAlias}", "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("issuerAlias", "issuer_alias");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Collects all five operation definitions in one fixed-size list from Arrays.asList. A new
     * operation must be added to this call, since the list rejects add and remove.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef, __createDef, __getDef, __updateDef, __deleteDef);

}
