/*
 * Describes the wire-level shape of the global signatures service's two read operations. Input
 * structs list each parameter and its type, output types point at model structs, and operation
 * definitions bind each operation to an HTTP GET path. The stub pairs __getInput with __getOutput
 * and __listInput with __listOutput for its calls, and __operationDefs gathers both definitions.
 * Static fields are initialised in textual order, so each Def field and the list at the end depend
 * on the helpers and fields declared above them.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm;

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

public class GlobalSignaturesDefinitions {

    /**
     * Input struct for get, with one non-optional string field, signature_id.
     */
    public static final StructType __getInput =
           __getInputInit();

    /**
     * The TypeReference defers the lookup, so the model struct definition is only fetched when
     * resolve is called, not when this class loads.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Return the structure definition from the model
            return com.vmware.nsx_policy.model.StructDefinitions.globalIdsSignature;
        }
    };

    public static final OperationDef __getDef =
             __getDefInit();

    /**
     * Input struct for list, in which all six fields are wrapped in OptionalType, unlike the get
     * input.
     */
    public static final StructType __listInput =
           __listInputInit();

    public static final Type __listOutput =
            new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Return the structure definition from the model
            return com.vmware.nsx_policy.model.StructDefinitions.globalIdsSignatureListResult;
        }
    };

    public static final OperationDef __listDef =
             __listDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // This key must match both the path-variable registration in __getDefInit and the field
        // name the stub adds to its builder.
        fields.put("signature_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                fieldValidators, false /* canReturnProxy */,
                null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
            "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/gsm/global-signatures/{signature-id}",
            "GET", "application/json", "application/json",
            true
        );

        // Binds the {signature-id} placeholder to the signature_id input field, so a signature_id
        // of "abc" becomes the last path segment of the GET request.
        operationDef.registerPathVariable("signature-id", "signature_id");

        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // The field is IntegerType, while the stub's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                fieldValidators, false /* canReturnProxy */,
                null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
            "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/gsm/global-signatures",
            "GET", "application/json", "application/json",
            true
        );

        // Each optional list field is sent as a query parameter under the same name, so these
        // names must stay in step with the keys in __listInputInit.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * This runs after __getDef and __listDef are assigned, because of textual order; moved above
     * them, it would capture nulls.
     */
    public static final java.util.List<OperationDef> __operationDefs =
           Arrays.asList(__getDef
                  ,__listDef
         );


}
