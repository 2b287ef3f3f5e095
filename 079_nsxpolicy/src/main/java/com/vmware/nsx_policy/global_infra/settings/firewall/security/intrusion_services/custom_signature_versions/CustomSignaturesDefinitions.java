/*
 * Describes the get and list operations for the vAPI runtime. For each operation it gives an input
 * struct naming its fields and types and an output that resolves to a model struct. It also gives
 * an OperationDef with the HTTP method, the URL template and where each field goes in the request.
 * CustomSignaturesStub builds its calls from the input and output fields here, and __operationDefs
 * gathers both definitions.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Input, output and operation definitions of the CustomSignatures service.
 */ 
public class CustomSignaturesDefinitions {



    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers reading the model's idsCustomSignature struct until resolve() is
     * called, instead of doing so during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.idsCustomSignature; }};

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        // Plain StringType, not OptionalType, so both ids are required in the input.
        fields.put("version_id", new StringType());
        fields.put("sig_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Path placeholders use hyphens while input fields use underscores, and the registrations
        // below pair them. For example, version_id v2 and sig_id 1001 would fill the template as
        // .../custom-signature-versions/v2/custom-signatures/1001.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/custom-signature-versions/{version-id}/custom-signatures/{sig-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("version-id", "version_id");
        operationDef.registerPathVariable("sig-id", "sig_id");

        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.idsCustomSignatureListResult; }};

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        // version_id is the only required list field; the seven optional fields below may be left
        // unset.
        fields.put("version_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // The ListInvocation pageSize setter passes a Long into this IntegerType field.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/custom-signature-versions/{version-id}/custom-signatures", "GET", "application/json", "application/json", true);
        // version_id goes into the path; every other list field becomes a query parameter of the
        // same name.
        operationDef.registerPathVariable("version-id", "version_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include", "include");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * Declared last because static fields initialize top to bottom; an earlier placement would
     * collect null for both definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(
        __getDef,
        __listDef
    );

}
