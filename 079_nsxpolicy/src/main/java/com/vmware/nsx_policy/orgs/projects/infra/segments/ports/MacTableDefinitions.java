/*
 * Defines the static metadata for the paginated MAC-table list of a segment port. The input struct
 * has four required identifiers and eight optional query values, and the output type is resolved
 * lazily. An OperationDef binds those fields to the GET URL. MacTableStub builds every list call
 * from __listInput and __listOutput, and the field names here are the same strings it passes to
 * addStructField and that registerPathVariable and registerRequestParam reference.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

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

public class MacTableDefinitions {


    public static final StructType __listInput = __listInputInit();

    /**
     * TypeReference postpones reading the model's StructDefinitions until resolve() runs, rather
     * than during this class's static initialization.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentPortMacAddressListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("port_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // The stub's pageSize setter accepts a Long for this field.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {

        OperationDef operationDef = new OperationDef("list",
             "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/mac-table",
             "GET",
             "application/json",
             "application/json",
             true);

        // Path variables fill the four placeholders in the URL template, e.g. field port_id
        // supplies {port-id}; the remaining eight fields are registered below as request
        // parameters, twelve input fields in all.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("port-id", "port_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");

        return operationDef;
    }

    /**
     * Must stay after __listDef: static fields initialize top to bottom, and an earlier position
     * would put null in this list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
    			__listDef
    	);
}
