/*
 * Builds the static type metadata for the status get operation, which StatusStub reads when it
 * prepares each call. __getInput describes the request struct: two required ids and six optional
 * paging, sorting and filtering fields. __getOutput resolves the response type lazily from the
 * model struct definitions. __getDef maps the operation onto an HTTP GET URL by binding the ids
 * into the path and the optional fields to request parameters. Java runs static initializers in
 * textual order, so __operationDefs must stay below __getDef, or the list would hold null.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder;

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

public class StatusDefinitions {

    public static final StructType __getInput = __getInputInit();

    public static final Type __getOutput =
        new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            // Resolved only when resolve() is called, so the model definitions are not needed
            // while this class loads.
            return com.vmware.nsx_policy.model.StructDefinitions.gatewayL2ForwarderSiteSpanInfo;
        }

    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // Null means no cross-field constraints are checked on this input struct.
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // The two ids are not wrapped in OptionalType, which marks them as required, unlike the
        // six fields that follow.
        fields.put("tier1_id", new StringType());

        fields.put("locale_services_id", new StringType());

        fields.put("cursor", new OptionalType(new StringType()));

        fields.put("edge_path", new OptionalType(new StringType()));

        fields.put("included_fields", new OptionalType(new StringType()));

        // The stub builder fills this field from a Long passed to pageSize.
        fields.put("page_size", new OptionalType(new IntegerType()));

        fields.put("sort_ascending", new OptionalType(new BooleanType()));

        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Each braced placeholder in the path must be bound by one of the registerPathVariable
        // calls below.
        OperationDef operationDef =
            new OperationDef("get",
                             "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/inter-site-forwarder/status",
                             "GET",
                             "application/json",
                             "application/json",
                             true);

        // Binds the path placeholder "tier-1-id" to the struct field "tier1_id": the placeholder
        // uses hyphens and the field uses underscores.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");

        operationDef.registerPathVariable("locale-services-id", "locale_services_id");

        // The six optional fields go out as request parameters under the same names as their
        // struct fields.
        operationDef.registerRequestParam("cursor", "cursor");

        operationDef.registerRequestParam("edge_path", "edge_path");

        operationDef.registerRequestParam("included_fields", "included_fields");

        operationDef.registerRequestParam("page_size", "page_size");

        operationDef.registerRequestParam("sort_ascending", "sort_ascending");

        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __getDef
    });

}
