/*
 * Builds, once when the class loads, the bindings metadata for the threads service's list
 * operation. It holds the struct types of the three result structures, an empty input struct, an
 * output type resolved on demand, and the operation definition with its HTTP route. ThreadsStub
 * reads __listInput and __listOutput whenever it prepares a list call. The structure classes in
 * ThreadsTypes read the three struct types back through _getType and _getClassType.
 */
package com.vmware.vcenter.utilization.service.vpxd;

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
 * <p>
 * The {@code ThreadsDefinitions} class defines the service internal struct types
 * with associated metadata (such as ID, definition and binding class).
 * </p>
 * 
 */
public class ThreadsDefinitions {

    /**
     * Each struct type is built by its class's own __initStructType, in the order thread_state,
     * thread_info, list_result.
     */
    public static final StructType threadState = 
        ThreadsTypes.ThreadState.__initStructType();

    public static final StructType threadInfo = 
        ThreadsTypes.ThreadInfo.__initStructType();

    public static final StructType listResult = 
        ThreadsTypes.ListResult.__initStructType();

    /**
     * list takes no parameters, so its input type is named "operation-input" and has an empty
     * field map.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        return new StructType("operation-input", fields, StructValue.class, validators, false, 
              null, fieldNameDetails, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * Reads listResult only when resolve() is called, so the reference gets whatever that static
     * field holds at that time rather than at construction.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return ThreadsDefinitions.listResult;
        }
    };

    /**
     * Maps list to a GET on the threads path, with JSON as both request and response media type.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/vcenter/utilization/service/vpxd/threads",
            "GET",
            "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();

    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__listDef
                    );
}
