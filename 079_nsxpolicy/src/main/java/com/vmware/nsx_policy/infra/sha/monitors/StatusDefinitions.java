/*
 * Static type and REST metadata for the single status get operation: the input struct, the output
 * type, and a binding that sends monitor_id in the URL path and two optional node ids as query
 * parameters.
 */
package com.vmware.nsx_policy.infra.sha.monitors;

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

public class StatusDefinitions{


    /**
     * Static fields initialize in textual order, so __getInput exists before __operationDefs reads
     * __getDef.
     */
    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<>();


        // Only monitor_id is required; the two node ids are OptionalType, so they may be left
        // unset.
        fields.put("monitor_id", new StringType());

        fields.put("transport_node_id", new OptionalType(new StringType()));

        fields.put("ua_node_id", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false,null,null,null,null);
    }
    /**
     * The lookup of shaMonitorStatus is deferred until resolve is called.
     */
    public final static Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.shaMonitorStatus;
        }
    };

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit(){
        OperationDef operationDef = new OperationDef("get","/policy/api/v1/infra/sha/monitors/{monitor-id}/status","GET","application/json","application/json",true);

        // The URL placeholder "monitor-id" differs from the field name "monitor_id"; this call
        // maps one to the other.
        operationDef.registerPathVariable("monitor-id", "monitor_id");

        // The query parameters keep the same names as their input fields.
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");

        operationDef.registerRequestParam("ua_node_id", "ua_node_id");

        return operationDef;
    }

    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
