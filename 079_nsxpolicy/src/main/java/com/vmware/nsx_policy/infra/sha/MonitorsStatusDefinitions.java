/*
 * Describes the single list operation of the monitors status service: an input struct of two
 * optional string filters, an output type resolved lazily to shaMonitorStatusListResult, and an
 * HTTP GET descriptor for /policy/api/v1/infra/sha/monitors-status.
 */
package com.vmware.nsx_policy.infra.sha;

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

public class MonitorsStatusDefinitions {



    public final static StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        StructType type = null;

        // Both filters are optional, so the listing may be requested with neither, either or both.
        fields.put("transport_node_id", new OptionalType(new StringType()));
        fields.put("ua_node_id", new OptionalType(new StringType()));

        type = new StructType("operation-input",
                                fields,
                                StructValue.class,
                                validators,
                                false, null, null, null, null);

        return type;
    }

    public final static Type __listOutput =
        new TypeReference<StructType>() { public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.shaMonitorStatusListResult;
        }
    };



    public final static OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/sha/monitors-status", "GET", "application/json", "application/json", true);
        
        // Each filter travels as a query parameter named like its input field, for example
        // transport_node_id=n1.
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        operationDef.registerRequestParam("ua_node_id", "ua_node_id");

        return operationDef;
    }

    /**
     * Only list is defined, so this list has one element; it comes after __listDef so that def is
     * already initialized.
     */
    public final static List<OperationDef> __operationDefs = 
        Arrays.asList(
                __listDef
        );
}
