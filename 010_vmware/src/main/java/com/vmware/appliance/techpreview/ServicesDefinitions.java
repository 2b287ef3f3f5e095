/*
 * Holds the static type and operation definitions for the list, stop and restart service calls: an
 * input struct and output type for each, plus an OperationDef mapping each call to an HTTP method
 * and path. The stub reads the input and output fields when it builds StubParameters, and
 * __operationDefs gathers the three operation definitions into one list. Every member is a static
 * final set when the class initializes, top to bottom.
 */
package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicesDefinitions {

    public static final StructType serviceInfo = ServicesTypes.ServiceInfo.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The list call returns a list of serviceInfo structs; the TypeReference reaches serviceInfo
     * only when resolve is called.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return ServicesDefinitions.serviceInfo;
        }
    });
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new VoidType();
    public static final OperationDef __stopDef = __stopDefInit();
    public static final StructType __restartInput = __restartInputInit();
    public static final Type __restartOutput = new VoidType();
    public static final OperationDef __restartDef = __restartDefInit();

    /**
     * list takes no arguments, so its input struct has an empty field map and no validators.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/appliance/techpreview/services", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * stop's input has two fields, name as a string and timeout as an integer; the stub's long
     * timeout is stored under that integer field.
     */
    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        Type field;

        field = new StringType();
        fields.put("name", field);
        field = new IntegerType();
        fields.put("timeout", field);
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __stopDefInit() {
        // The name field registered below fills the {name} placeholder, so a name of "x" targets
        // /appliance/techpreview/services/x?action=stop, and timeout is sent as a request
        // parameter.
        OperationDef operationDef = new OperationDef("stop", "/appliance/techpreview/services/{name}?action=stop", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("name", "name");
        operationDef.registerRequestParam("timeout", "timeout");
        return operationDef;
    }

    /**
     * Same two fields as stop; the two calls take the same arguments and differ only in the action
     * named in the path.
     */
    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        Type field;

        field = new StringType();
        fields.put("name", field);
        field = new IntegerType();
        fields.put("timeout", field);
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __restartDefInit() {
        // Uses the same path template as stop with action=restart, and binds name and timeout the
        // same way.
        OperationDef operationDef = new OperationDef("restart", "/appliance/techpreview/services/{name}?action=restart", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("name", "name");
        operationDef.registerRequestParam("timeout", "timeout");
        return operationDef;
    }
    /**
     * Static fields initialize in textual order, so this list must stay below the three
     * definitions; placed above them it would capture null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef ,
            __stopDef ,
            __restartDef 
    );
}
