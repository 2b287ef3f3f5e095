package com.vmware.nsx.node.services.ssh;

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
 * This class defines the data types and operation definitions for the {@link
 * NotifyMpa} interface and the internal "utility data types" required for
 * generating those operation definitions. The utility data types are
 * only meant to be used inside this file.
 */
public class NotifyMpaDefinitions {

    /** Data Structure for the start operation.
    */
    public static final StructType __startInput = __startInputInit();
    
    /** Data Structure for the start operation.
    */
    private static StructType __startInputInit() {
        // The operation takes no parameters, so its input is an "operation-input" struct with no
        // fields and no validators. The start, restart and stop inputs are all built this way.
        List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
    /**
     * The output type is a TypeReference, so StructDefinitions.nodeServiceStatusProperties is read
     * only when resolve() is called, not while this class is being initialized. The same holds for
     * the restart and stop outputs.
     */
    public static final Type __startOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; }}; 
    
    public static final OperationDef __startDef = __startDefInit();
    /** Data Structure for the start operation.
    */
    private static OperationDef __startDefInit() {
        // Binds the "start" operation to a POST on the notify_mpa path, with the action given as a
        // query parameter. Both request and response are JSON. Restart and stop differ only in the
        // name and the action value.
        OperationDef operationDef = new OperationDef("start",
        "/api/v1/node/services/ssh/notify_mpa?action=start",
        "POST",
        "application/json",
        "application/json",
        true);
        return operationDef;
    }
    
    /** Data Structure for the restart operation.
    */
    public static final StructType __restartInput = __restartInputInit();
    
    /** Data Structure for the restart operation.
    */
    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
    public static final Type __restartOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; }}; 
    
    public static final OperationDef __restartDef = __restartDefInit();
    /** Data Structure for the restart operation.
    */
    private static OperationDef __restartDefInit() {
        OperationDef operationDef = new OperationDef("restart",
        "/api/v1/node/services/ssh/notify_mpa?action=restart",
        "POST",
        "application/json",
        "application/json",
        true);
        return operationDef;
    }
    
    /** Data Structure for the stop operation.
    */
    public static final StructType __stopInput = __stopInputInit();
    
    /** Data Structure for the stop operation.
    */
    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
    public static final Type __stopOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; }}; 
    
    public static final OperationDef __stopDef = __stopDefInit();
    /** Data Structure for the stop operation.
    */
    private static OperationDef __stopDefInit() {
        OperationDef operationDef = new OperationDef("stop",
        "/api/v1/node/services/ssh/notify_mpa?action=stop",
        "POST",
        "application/json",
        "application/json",
        true);
        return operationDef;
    }
    /**
     * Static fields are initialized in textual order, so this list must stay below the three
     * definitions. If it moved above them, it would hold nulls. Arrays.asList returns a fixed-size
     * list, and its order (restart, start, stop) differs from the declaration order.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__restartDef,__startDef,__stopDef);
}
