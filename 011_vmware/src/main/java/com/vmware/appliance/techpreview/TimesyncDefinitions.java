/*
 * Declares the vAPI type metadata for the timesync interface: the struct type for its config, plus
 * the input type, output type and operation descriptor for each of its two operations, set and
 * get. The stub reads these static fields to build request structs and to describe what each call
 * returns. The config struct has one enum field, mode, bound to the binding classes in
 * TimesyncTypes. The set input and the get output refer to the config type through TypeReference
 * objects, which look up the field only when resolve is called.
 */
package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TimesyncDefinitions {

    public static final StructType timeSyncConfig = timeSyncConfigInit();
    public static final StructType __setInput = __setInputInit();
    /**
     * set returns nothing, so its output is VoidType, while get's output below resolves to the
     * config struct.
     */
    public static final Type __setOutput = new VoidType();
    public static final OperationDef __setDef = __setDefInit();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return TimesyncDefinitions.timeSyncConfig;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    @SuppressWarnings("unused")
    private static StructType timeSyncConfigInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in insertion order, and fieldNameDetails links the wire
        // name "mode" to the getMode and setMode accessors of the binding class.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("mode", new EnumType("com.vmware.appliance.techpreview.timesync." +
                                        "time_sync_mode", TimesyncTypes.TimeSyncMode.class));
        details = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.appliance.techpreview.timesync.time_sync_config",
                fields, TimesyncTypes.TimeSyncConfig.class, validators, false, null, fieldNameDetails);
    }

    @SuppressWarnings("unused")
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The set input holds a single "config" field typed as the config struct.
        fields.put("config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return TimesyncDefinitions.timeSyncConfig;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __setDefInit() {
        // set is sent as PUT and get as GET to the same path; the two trailing arguments are left
        // null.
        OperationDef operationDef = new OperationDef("set",
                "/appliance/techpreview/timesync",
                "PUT",
                null,
                null);
        return operationDef;
    }

    @SuppressWarnings("unused")
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // get takes no parameters, so its input struct has an empty field map.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/appliance/techpreview/timesync",
                "GET",
                null,
                null);
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __setDef and
     * __getDef or it would capture nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __setDef,
            __getDef
    );
}
