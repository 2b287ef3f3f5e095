/*
 * Holds the static type and operation metadata that PendingStub reads to call the pending-update
 * service. The struct types for the result records come from PendingTypes. Each operation gets an
 * input struct, an output type reference and an OperationDef that names its HTTP verb and path,
 * and __operationDefs collects the two definitions. Static fields initialize top to bottom when
 * the class is first used, so summary, listResult and info are set before the output references
 * and definitions below are built.
 */
package com.vmware.vcenter.lcm.update;

import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@link Pending} interface provides methods to retrieve information about
 * the software-specification content of available update packages.
 */





public class PendingDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType summary = 
               PendingTypes.Summary.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType listResult = 
               PendingTypes.ListResult.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info = 
               PendingTypes.Info.__initStructType();

    /**
     * Builds the input struct for list with an empty field map, because list takes no arguments;
     * no validator list is supplied.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
       List<ConstraintValidator> validators = null;
       Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
       com.vmware.vapi.bindings.type.StructType result =  new com.vmware.vapi.bindings.type.StructType(
           "operation-input",
           fields,
           com.vmware.vapi.data.StructValue.class,
           validators,
           false, null, null, null, null);
       return result;
    }

    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();
    /**
     * Wraps listResult in a TypeReference, so the output struct is fetched each time resolve is
     * called rather than captured when this field is built.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
           
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return listResult;
            }
        };

    /**
     * Maps list to an HTTP GET on the pending collection path with JSON request and response
     * bodies; it registers no path variable because the input struct has no fields.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
         return new com.vmware.vapi.internal.bindings.OperationDef(
             "list", "/vcenter/lcm/update/pending", "GET", "application/json",
             "application/json", false);
   }

        
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();
    
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
       List<ConstraintValidator> validators = null;
       Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
       // The single version field is an IdType bound to the pending resource, so the key passed to
       // get travels as an identifier of that resource type.
       fields.put("version", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.lcm.update.pending"));
       com.vmware.vapi.bindings.type.StructType result =  new com.vmware.vapi.bindings.type.StructType(
           "operation-input",
           fields,
           com.vmware.vapi.data.StructValue.class,
           validators,
           false, null, null, null, null);
       return result;
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
           
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return info;
            }
        };

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
         com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
             "get", "/vcenter/lcm/update/pending/{version}", "GET", "application/json",
             "application/json", false);
        // Binds the input field version to the {version} placeholder, so a call with version "x"
        // targets /vcenter/lcm/update/pending/x; the name must match the field put in
        // __getInputInit and the one PendingStub adds.
        operationDef.registerPathVariable("version", "version");
        return operationDef;
   }

        
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();
    
   /**
    * Lists both operations in the order list, get; Arrays.asList makes the list fixed in size.
    */
   public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
                        Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
           __listDef,
           __getDef,
        });
}
