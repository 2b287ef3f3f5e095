/*
 * Holds the static type metadata for the single effective-profiles read. It defines the input
 * struct, with four required identifiers and one optional enforcement point path, and a lazily
 * resolved output type. It also builds the HTTP operation definition that binds those input fields
 * to the URL template and query string. EffectiveProfilesStub reads __getInput and __getOutput
 * when it builds each call, so the field names here are the same strings it passes to
 * addStructField.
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

public class EffectiveProfilesDefinitions {


    public static final StructType __getInput = __getInputInit();

    /**
     * Wrapping the model struct in a TypeReference defers reading StructDefinitions until
     * resolve() is called, instead of during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.effectiveProfilesResponse;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("port_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {

        OperationDef operationDef = new OperationDef("get",
             "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/effective-profiles",
             "GET",
             "application/json",
             "application/json",
             true);

        // Each pair links a placeholder in the path template to an input field, so the field
        // port_id supplies {port-id}; the optional field is registered separately as a request
        // parameter.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("port-id", "port_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");

        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef; placed
     * above it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
    			__getDef
    	);
}
