/*
 * Holds the static type and operation metadata that DevicesStub hands to the base Stub when it
 * builds each request. There is a struct type for each data shape, an input struct and output type
 * for each operation, and an HTTP route for each call. The get input has a single id field named
 * dpu, while list takes only an optional filter. Output types and the filter field are wrapped in
 * TypeReference, so the static field they point at is read only when resolve is called and does
 * not depend on field declaration order.
 */
package com.vmware.esx.hardware.dpu;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class DevicesDefinitions {

    /**
     * Each struct type comes from the matching nested class in DevicesTypes and is the target that
     * the TypeReference wrappers below resolve to.
     */
    public static final StructType info = com.vmware.esx.hardware.dpu.DevicesTypes.Info.__initStructType();
    public static final StructType listItem = com.vmware.esx.hardware.dpu.DevicesTypes.ListItem.__initStructType();
    public static final StructType listResult = com.vmware.esx.hardware.dpu.DevicesTypes.ListResult.__initStructType();
    public static final StructType filterSpec = com.vmware.esx.hardware.dpu.DevicesTypes.FilterSpec.__initStructType();

    /**
     * Builds the get input: one field, dpu, typed as an id in the com.vmware.esx.hardware.dpu
     * resource space, with no validators because __validators stays null.
     */
    private static StructType __getInputInit() {
        StructType __ret = null;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("dpu", (new IdType("com.vmware.esx.hardware.dpu")));
        {
            __ret = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        }
        return __ret;
    }
    public static final StructType __getInput = DevicesDefinitions.__getInputInit();
    public static final Type __getOutput = new TypeReference<StructType> () {
        @Override
        public StructType resolve() {
            return info;
        } // resolve
    };
    private static OperationDef __getDefInit() {
        OperationDef __ret = null;
        {
            // Maps get to an HTTP GET on a path template, and registerPathVariable binds the dpu
            // input field to the {dpu} placeholder, so a dpu of d0 gives the path
            // /esx/hardware/dpu/devices/d0.
            __ret = new OperationDef("get", "/esx/hardware/dpu/devices/{dpu}", "GET", "application/json", "application/json", false);
            __ret.registerPathVariable("dpu", "dpu");
        }
        return __ret;
    }
    public static final OperationDef __getDef = DevicesDefinitions.__getDefInit();
    private static StructType __listInputInit() {
        StructType __ret = null;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        // Wrapping filterSpec in OptionalType lets a list call that never sets filter still match
        // this input struct.
        __fieldsMap.put("filter", (new OptionalType(new TypeReference<StructType> () {
            @Override
            public StructType resolve() {
                return filterSpec;
            } // resolve
        })));
        {
            __ret = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        }
        return __ret;
    }
    public static final StructType __listInput = DevicesDefinitions.__listInputInit();
    public static final Type __listOutput = new TypeReference<StructType> () {
        @Override
        public StructType resolve() {
            return listResult;
        } // resolve
    };
    private static OperationDef __listDefInit() {
        OperationDef __ret = null;
        {
            // Unlike get, no path variable is registered, so the list path stays fixed whatever
            // filter holds.
            __ret = new OperationDef("list", "/esx/hardware/dpu/devices", "GET", "application/json", "application/json", false);
        }
        return __ret;
    }
    public static final OperationDef __listDef = DevicesDefinitions.__listDefInit();
    /**
     * Lists both operation definitions, get first and then list, in a fixed-size list from
     * Arrays.asList.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __listDef
    );
}
