/*
 * Static binding metadata for the crypto_hash options interface: the info and list_result struct
 * types, an empty input struct and output type for list, and the REST mapping of list. Static
 * fields are set in textual order, so any field that reads another directly must stay declared
 * after it.
 */
package com.vmware.appliance.system.crypto_hash;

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
 * The com.vmware.appliance.system.crypto_hash.options interface provides methods for listing hash modes
 */
public class OptionsDefinitions {
    public static final StructType info = OptionsTypes.Info.__initStructType();
    public static final StructType listResult = OptionsTypes.ListResult.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * Reads listResult only when resolve() is called, so this field does not depend on when
     * listResult was assigned.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return OptionsDefinitions.listResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // list takes no parameters, so the "operation-input" struct has an empty field map and no
        // validators.
        StructType resultDef = new StructType("operation-input",
                                     fields,
                                     StructValue.class,
                                     validators,
                                     false, null, null, null,
                                     null);
        return resultDef;
    }
    private static OperationDef __listDefInit() {
        // Maps list to an HTTP GET on /appliance/system/crypto-hash/options with JSON for both
        // request and response.
        OperationDef operationDef = new OperationDef("list",
                                                     "/appliance/system/crypto-hash/options",
                                                      "GET",
                                                     "application/json",
                                                     "application/json",
                                                     false);
        return operationDef;
    }
    /**
     * Must stay after __listDef: declared earlier, it would capture null because __listDef would
     * not be assigned yet. Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__listDef);

}
