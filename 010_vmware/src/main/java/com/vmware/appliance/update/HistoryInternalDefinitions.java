/*
 * Describes the single internal set operation, which writes an update-history entry, as a POST on
 * /appliance/update/history/{version}. The info struct type from HistoryInternalTypes serves both
 * as the operation output and as the type of the info input field.
 */
package com.vmware.appliance.update;

import com.vmware.vapi.bindings.type.IdType;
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
 * Internal interface used to set the history.
 *<p>
 * Class Definitions: For classes that implement the corresponding Interface
 * refer to the documentation in the Interface file.
 * 
 * </p>
 */
public class HistoryInternalDefinitions {

    public static final StructType info = HistoryInternalTypes.Info.__initStructType();
    public final static StructType __setInput = __setInputInit();
    public final static Type __setOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
        return info;
        }
    };
    public final static OperationDef __setDef = __setDefInit();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("version", new IdType("com.vmware.appliance.update.history"));
        // The info input field is bound through a reference that resolves to the same info struct
        // type that the operation returns.
        fields.put("info", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return info;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef("set", "/appliance/update/history/{version}", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("version", "version");
        // version goes into the path and the whole info field becomes the JSON request body, so
        // set("v1", info) posts info to /appliance/update/history/v1.
        operationDef.registerRequestBody("info");
        return operationDef;
    }

    public final static List<OperationDef> __operationDefs = Arrays.asList(__setDef);
}
