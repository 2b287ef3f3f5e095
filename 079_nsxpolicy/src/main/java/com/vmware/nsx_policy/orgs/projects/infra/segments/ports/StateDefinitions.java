/*
 * Describes the one get operation that reads a segment port's state. It defines the input struct,
 * the lazily resolved output type, and how input fields map onto the REST path and query string.
 * StateStub reads __getInput and __getOutput for each call, so the field names here must match the
 * names the stub writes.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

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

public class StateDefinitions {



    /**
     * Four required strings identify the port by org, project, segment and port. The two optional
     * strings, enforcement_point_path and source, are filled only when their setters on the
     * invocation are called. Field order is irrelevant because a HashMap holds them.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("port_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType((new StringType())));
        fields.put("source", new OptionalType((new StringType())));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput =__getInputInit();


    /**
     * The anonymous TypeReference defers reading segmentPortState until resolve() runs, so
     * initializing this class does not read that field.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.segmentPortState; }
    };

    /**
     * Binds each URI placeholder to its input field; for example, port_id "p1" fills {port-id}.
     * The two optional fields become query parameters with the same names.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/state", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("port-id", "port_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();


    /**
     * Arrays.asList returns a fixed-size list, so no operation can be added to it later.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
