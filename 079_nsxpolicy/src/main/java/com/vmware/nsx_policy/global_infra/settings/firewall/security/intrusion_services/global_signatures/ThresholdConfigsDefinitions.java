/*
 * Builds static descriptions of the two threshold configuration operations, get and list, which
 * the stub reads. Each operation has an input struct type that names its fields, an output type
 * that resolves lazily to a model struct, and an OperationDef. The OperationDef gives the REST
 * path and HTTP method, and says whether each input field goes into the path or the query string.
 * Static fields initialize in declaration order while the class loads, so each *Init helper runs
 * before __operationDefs collects the results.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures;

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

public class ThresholdConfigsDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * Wrapping the model struct in a TypeReference means it is read only when resolve is called,
     * not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.idsThresholdConfig;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.idsThresholdConfigListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __getInputInit() {
        // No cross-field validators are attached; the null list is passed straight to StructType.
        List<ConstraintValidator> __fieldsConstraintValidator = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // signature_id is the only field, and unlike the list fields it is not wrapped in
        // OptionalType, which makes it the required identifier.
        __fields.put("signature_id", new com.vmware.vapi.bindings.type.StringType());
        StructType __inputType = new StructType("operation-input", __fields, StructValue.class,
                __fieldsConstraintValidator, false, null, null, null, null);
        return __inputType;
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/global-signatures/threshold-configs/{signature-id}",
                "GET", "application/json", "application/json", true);
        // Maps the {signature-id} placeholder in the path template to the signature_id input
        // field. The two names differ only by dash versus underscore, so the template and
        // __getInputInit must keep the same spelling.
        operationDef.registerPathVariable("signature-id", "signature_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> __fieldsConstraintValidator = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // Every list field is wrapped in OptionalType, so a caller may set any subset of them
        // before invoke, including none.
        __fields.put("cursor",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        __fields.put("include_mark_for_delete_objects",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.BooleanType()));
        __fields.put("included_fields",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        // page_size is typed IntegerType here, and it receives the Long passed to
        // ListInvocation.pageSize.
        __fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()));
        __fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()));
        __fields.put("sort_by",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        StructType __inputType = new StructType("operation-input", __fields, StructValue.class,
                __fieldsConstraintValidator, false, null, null, null, null);
        return __inputType;
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/global-signatures/threshold-configs",
                "GET", "application/json", "application/json", true);
        // Each optional input field is registered as a query parameter with the same name. A field
        // added to __listInputInit needs a matching registration here to be sent as a query
        // parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * This list must stay below __getDef and __listDef. Static initializers run top to bottom, so
     * declaring it earlier would capture two nulls.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );
}
