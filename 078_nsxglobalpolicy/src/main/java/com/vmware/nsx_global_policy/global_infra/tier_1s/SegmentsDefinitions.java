/*
 * Describes, as static data, the seven REST operations on segments under a global tier-1, so a
 * generic vAPI stub can build each call from them. Each operation gets three static fields: an
 * input struct naming its parameters and their types, an output type, and an OperationDef that
 * ties an HTTP method and URL template to those parameter names. Static fields initialize in the
 * order written, so every trio exists before the final list gathers the definitions. Body and
 * result types point into StructDefinitions through TypeReference objects, whose resolve() reads
 * that class only when it is called, not while this class loads.
 */
package com.vmware.nsx_global_policy.global_infra.tier_1s;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class SegmentsDefinitions {
    /**
     * Input struct for delete: both identifiers are plain StringType rather than OptionalType,
     * unlike the list filters further down.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __deleteInputInit() {
        final List<ConstraintValidator> validators = null;
        // Keys are the snake_case parameter names, and the OperationDef refers to them by these
        // exact strings, so renaming a key here means renaming it in every register call that uses
        // it.
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());

        // Every input struct in this class is named operation-input and is bound to the generic
        // StructValue class rather than to a generated model class.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __deleteDefInit() {
        // Maps delete to an HTTP DELETE on the segment's URL; the two braced placeholders in the
        // template are filled from the input fields registered next.
        final OperationDef operationDef = new OperationDef(
                "delete",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}",
                "DELETE",
                "application/json",
                "application/json",
                true
        );
        // Links the {tier-1-id} placeholder to the tier1_id input field; the first argument has to
        // match the template text exactly, the second a key of the input struct.
        operationDef.registerPathVariable(
                "tier-1-id",
                "tier1_id");
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        return operationDef;
    }

    /**
     * Same trio for delete_dhcp_leases; its output is void, so a successful call yields no value.
     */
    public static final StructType __deleteDhcpLeasesInput = __deleteDhcpLeasesInputInit();
    public static final Type __deleteDhcpLeasesOutput = new VoidType();
    public static final OperationDef __deleteDhcpLeasesDef = __deleteDhcpLeasesDefInit();

    private static StructType __deleteDhcpLeasesInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        // The leases payload is a full struct defined elsewhere; the TypeReference defers reading
        // StructDefinitions.dhcpDeleteLeases until resolve() runs, so building this map does not
        // touch that field.
        fields.put("dhcp_delete_leases", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_global_policy.model.StructDefinitions.dhcpDeleteLeases;
                    }
                });
        // Only enforcement_point_path is optional here, matching the one optional setter on
        // DeleteDhcpLeasesInvocation.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __deleteDhcpLeasesDefInit() {
        // Uses POST rather than DELETE, with the action fixed in the query string of the template
        // itself.
        final OperationDef operationDef = new OperationDef(
                "delete_dhcp_leases",
                "/global-manager/api/v1/global-infra/tier-1s/{tier1-id}/segments/{segment-id}?action=delete_dhcp_leases",
                "POST",
                "application/json",
                "application/json",
                true
        );
        // This template spells the placeholder {tier1-id}, unlike {tier-1-id} in the other
        // operations, and the name registered here follows this template's spelling.
        operationDef.registerPathVariable(
                "tier1-id",
                "tier1_id");
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        // The dhcp_delete_leases field is sent as the JSON request body instead of in the URL.
        operationDef.registerRequestBody(
                "dhcp_delete_leases");
        // enforcement_point_path goes into the query string under the same name, alongside the
        // action already fixed in the template.
        operationDef.registerRequestParam(
                "enforcement_point_path",
                "enforcement_point_path");
        return operationDef;
    }

    /**
     * delete_0 takes the same two identifiers as delete and differs only in its URL.
     */
    public static final StructType __delete0Input = __delete0InputInit();
    public static final Type __delete0Output = new VoidType();
    public static final OperationDef __delete0Def = __delete0DefInit();

    private static StructType __delete0InputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __delete0DefInit() {
        // Same DELETE on the same path as delete, but with force=true fixed in the template's
        // query string.
        final OperationDef operationDef = new OperationDef(
                "delete_0",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}?force=true",
                "DELETE",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable(
                "tier-1-id",
                "tier1_id");
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * The get result is the segment struct, again reached through a TypeReference so
     * StructDefinitions.segment is read only when resolve() runs.
     */
    public static final Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.segment;
            }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    /**
     * get, delete, patch and update share this one URL template and differ by HTTP method, body
     * and output.
     */
    private static OperationDef __getDefInit() {
        final OperationDef operationDef = new OperationDef(
                "get",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}",
                "GET",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable(
                "tier-1-id",
                "tier1_id");
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    /**
     * The list result is a segment list struct rather than a bare list, reached the same deferred
     * way.
     */
    public static final Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.segmentListResult;
            }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        final List<ConstraintValidator> validators = null;
        // Only tier1_id is required; the seven other fields are wrapped in OptionalType, and each
        // one matches a setter on ListInvocation.
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("segment_type", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __listDefInit() {
        // Lists segments with GET on the tier-1's segments collection; with no segment-id
        // placeholder, tier1_id is the only path variable.
        final OperationDef operationDef = new OperationDef(
                "list",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/segments",
                "GET",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable(
                "tier-1-id",
                "tier1_id");
        // Each optional filter becomes a query parameter of the same name; for example, a cursor
        // taken from a previous result page and a page_size of 50 would travel as the cursor and
        // page_size parameters on this URL.
        operationDef.registerRequestParam(
                "cursor",
                "cursor");
        operationDef.registerRequestParam(
                "include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        operationDef.registerRequestParam(
                "included_fields",
                "included_fields");
        operationDef.registerRequestParam(
                "page_size",
                "page_size");
        operationDef.registerRequestParam(
                "segment_type",
                "segment_type");
        operationDef.registerRequestParam(
                "sort_ascending",
                "sort_ascending");
        operationDef.registerRequestParam(
                "sort_by",
                "sort_by");
        return operationDef;
    }

    /**
     * Patch output is void, while update below returns the segment, though both send the same
     * segment body.
     */
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __patchInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        // The whole segment travels as the body; the two identifiers are separate fields that fill
        // the path, not values taken from inside the segment.
        fields.put("segment", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_global_policy.model.StructDefinitions.segment;
                    }
                });

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __patchDefInit() {
        // PATCH on the same path as get and delete; the segment field is registered as the request
        // body below.
        final OperationDef operationDef = new OperationDef(
                "patch",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}",
                "PATCH",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable(
                "tier-1-id",
                "tier1_id");
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        operationDef.registerRequestBody(
                "segment");
        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();
    /**
     * PUT returns the segment struct, so update's output is resolved the same way as get's.
     */
    public static final Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.segment;
            }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("segment", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_global_policy.model.StructDefinitions.segment;
                    }
                });

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __updateDefInit() {
        // update differs from patch only in its HTTP method, PUT, and in having a non-void output.
        final OperationDef operationDef = new OperationDef(
                "update",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}",
                "PUT",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable(
                "tier-1-id",
                "tier1_id");
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        operationDef.registerRequestBody(
                "segment");
        return operationDef;
    }

    /**
     * Gathers the seven definitions; it must stay below every Def field, because static
     * initializers run top to bottom and these references need each Def already built.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __deleteDhcpLeasesDef,
            __delete0Def,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );
}
