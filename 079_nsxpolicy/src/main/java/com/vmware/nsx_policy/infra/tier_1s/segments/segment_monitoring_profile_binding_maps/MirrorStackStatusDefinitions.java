/*
 * Describes the list operation of the mirror stack status service as static metadata: the input
 * struct with three required IDs and six optional query options, an output type that is resolved
 * lazily, and the mapping of that input onto a GET request. The stub reads __listInput and
 * __listOutput to build its invocation parameters and request values. Static fields initialise in
 * textual order, so each definition is ready before the field that uses it.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps;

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
 * Definition for service MirrorStackStatus.
 */
public class MirrorStackStatusDefinitions {


    /**
     * The three IDs are plain StringType and so must be present. The six query options are wrapped
     * in OptionalType, so they may be left unset. page_size is declared as IntegerType even though
     * the stub fills it from a Long.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("segment_monitoring_profile_binding_map_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    

    public static final StructType __listInput = __listInputInit();

    
    /**
     * Wrapping the result struct in a TypeReference delays reading the model's StructDefinitions
     * until resolve is called, instead of reading it while this class initialises.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.mirrorStackStatusListResult;
        }

    };
    

    private static OperationDef __listDefInit() {
        OperationDef op = new OperationDef("list",
                                           "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/segment-monitoring-profile-binding-maps/{segment-monitoring-profile-binding-map-id}/mirror-stack-status",
                                           "GET",
                                           "application/json",
                                           "application/json",
                                            true
                );

        // Template placeholders use hyphens while the input fields use underscores. For example,
        // the {tier-1-id} placeholder is filled from the tier1_id field.
        op.registerPathVariable("tier-1-id", "tier1_id");
        op.registerPathVariable("segment-id", "segment_id");
        op.registerPathVariable("segment-monitoring-profile-binding-map-id", "segment_monitoring_profile_binding_map_id");
        // Each optional field is registered as a request parameter under the same name, so a
        // page_size of 50 goes out as page_size.
        op.registerRequestParam("cursor", "cursor");
        op.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        op.registerRequestParam("included_fields", "included_fields");
        op.registerRequestParam("page_size", "page_size");
        op.registerRequestParam("sort_ascending", "sort_ascending");
        op.registerRequestParam("sort_by", "sort_by");
        return op;
    }
    

    public static final OperationDef __listDef = __listDefInit();

    /**
     * This must stay below __listDef. If it were declared earlier, static initialisation order
     * would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);

}
