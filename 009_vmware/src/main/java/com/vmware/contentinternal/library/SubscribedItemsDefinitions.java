/*
 * Builds, once when the class loads, the static metadata for three remote operations on subscribed
 * library items: create, set and delete. Each operation gets an input struct type that names its
 * parameters, an output type, and an operation definition that binds it to an HTTP method and URL
 * path. Static fields initialize in textual order, so the spec struct types exist before the input
 * builders run, and every definition is built before __operationDefs gathers them. The stub in
 * this package passes these input and output types with each call. It fills the input using the
 * same field names defined here.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ``SubscribedItems`` class defines the data structures and operations
 * that are used to support synchronization between two separate content
 * libraries.
 */
public class SubscribedItemsDefinitions {

    public static final StructType createSpec = 
        SubscribedItemsTypes.CreateSpec.__initStructType();
    public static final StructType setSpec = 
        SubscribedItemsTypes.SetSpec.__initStructType();
    public static final StructType tag = 
        SubscribedItemsTypes.Tag.__initStructType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The spec type is wrapped in a TypeReference, so resolve reads createSpec when it is
        // called rather than when this map is built.
        fields.put("spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return createSpec;
                }
            });
        // The input struct is named "operation-input" and has no validators. Its field keys must
        // match the names the stub passes to addStructField, or the argument will not line up with
        // its declared type.
        return new StructType(
            "operation-input", 
            fields, 
            StructValue.class, 
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __createInput = __createInputInit();

    /**
     * A successful create yields an identifier typed as a content library item.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = 
        new IdType("com.vmware.content.library.Item");

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
            "create", 
            "/content-internal/library/subscribed-items", 
            "POST", 
            null,
            null);
        return operationDef;
    }
    public static final OperationDef __createDef = __createDefInit();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The library_item field is also the source of the {item} path segment registered in
        // __setDefInit.
        fields.put("library_item", 
            new IdType("com.vmware.content.library.Item"));
        fields.put("spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return setSpec;
                }
            });
        return new StructType(
            "operation-input", 
            fields, 
            StructValue.class, 
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __setInput = __setInputInit();

    /**
     * Neither set nor delete returns a value, so both outputs are modeled as VoidType.
     */
    public static final com.vmware.vapi.bindings.type.Type __setOutput = 
        new VoidType();

    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef(
            "set", 
            "/content-internal/library/subscribed-items/{item}", 
            "PUT", 
            null,
            null);
        // Maps the {item} placeholder in the path to the library_item input field. Renaming either
        // side without the other breaks this binding.
        operationDef.registerPathVariable("item", "library_item");
        return operationDef;
    }
    public static final OperationDef __setDef = __setDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Delete takes only the item identifier and no spec struct.
        fields.put("library_item", 
            new IdType("com.vmware.content.library.Item"));
        return new StructType(
            "operation-input", 
            fields, 
            StructValue.class, 
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __deleteInput = __deleteInputInit();

    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = 
        new VoidType();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete", 
            "/content-internal/library/subscribed-items/{item}", 
            "DELETE", 
            null,
            null);
        // Uses the same path binding as set, so both operations address the item by identifier.
        operationDef.registerPathVariable("item", "library_item");
        return operationDef;
    }
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Arrays.asList gives a fixed-size list holding the definitions in create, set, delete order.
     */
    public static final List<OperationDef> __operationDefs = 
        Arrays.asList(new OperationDef[] {
            __createDef, __setDef, __deleteDef });

}
