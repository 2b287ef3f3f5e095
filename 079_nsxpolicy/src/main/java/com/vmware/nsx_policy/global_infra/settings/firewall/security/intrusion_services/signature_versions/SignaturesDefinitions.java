/*
 * Describes the signature list call for the vAPI runtime: an input struct of one required version
 * id plus six optional paging, field-selection and sorting fields, a lazily resolved reference to
 * the result struct, and an operation definition binding those fields to an HTTP GET path and
 * query string. The stub reads the input and output types from here when it builds a call.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions;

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

public class SignaturesDefinitions {
    /**
     * Keys here are the names the stub's builder writes and the operation definition maps; only
     * version_id is not wrapped in OptionalType, so it must be present.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("version_id",  new StringType());
        fields.put("cursor",  new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects",  new OptionalType(new BooleanType()));
        fields.put("included_fields",  new OptionalType(new StringType()));
        fields.put("page_size",  new OptionalType(new IntegerType()));
        fields.put("sort_ascending",  new OptionalType(new BooleanType()));
        fields.put("sort_by",  new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Wrapped in a TypeReference so the model struct is looked up only when resolve is called, not
     * while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.idsSignatureListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/signature-versions/{version-id}/signatures",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Fills the {version-id} path placeholder from the version_id field; the lines below send
        // the optional fields as query parameters of the same names.
        operationDef.registerPathVariable("version-id", "version_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay below __listDef, since static fields initialize top to bottom and an earlier
     * position would store null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
