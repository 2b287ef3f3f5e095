/*
 * Static type and HTTP metadata for the session timer binding map list operation. __listInput
 * describes six optional query fields, and __listOutput refers lazily to the list-result struct.
 * __listDef maps the operation to a GET on the infra domains path and registers each field as a
 * request parameter. The stub uses __listInput and __listOutput as its input and output types, and
 * __operationDefs gathers the single operation.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

public class FirewallSessionTimerProfileBindingMapsDefinitions { // NOPMD

    public static final StructType __listInput =  __listInputInit();

    private static StructType __listInputInit() {
        // No validators are supplied, so the input struct carries no cross-field constraints from
        // this class.
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldMap = new HashMap<>();
        
        
        __fieldMap.put( "cursor", new OptionalType(new StringType()));
        
        
        __fieldMap.put( "include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        
        
        __fieldMap.put( "included_fields", new OptionalType(new StringType()));
        
        
        // page_size is declared as IntegerType, while the stub's pageSize setter supplies a
        // java.lang.Long for it.
        __fieldMap.put( "page_size", new OptionalType(new IntegerType()));
        
        
        __fieldMap.put( "sort_ascending", new OptionalType(new BooleanType()));
        
        
        __fieldMap.put( "sort_by", new OptionalType(new StringType()));
        
        // Every field is wrapped in OptionalType, so none of them has to be set before the list
        // call is invoked.
        return new StructType("operation-input", __fieldMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    /**
     * The TypeReference defers reading the model struct until resolve is called, rather than while
     * this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfileBindingMapListResult;}}; 

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/domains/firewall-session-timer-profile-binding-maps",
            "GET",
            "application/json",
            "application/json",
            true
        );
        
        // Each registration ties a struct field to the request parameter of the same name. These
        // names must stay in step with the __fieldMap keys and the stub's addStructField calls.
        operationDef.registerRequestParam(
            "cursor",
            "cursor");
        
        operationDef.registerRequestParam(
            "include_mark_for_delete_objects",
            "include_mark_for_delete_objects");
        
        operationDef.registerRequestParam(
            "included_fields",
            "included_fields");
        
        operationDef.registerRequestParam(
            "page_size",
            "page_size");
        
        operationDef.registerRequestParam(
            "sort_ascending",
            "sort_ascending");
        
        operationDef.registerRequestParam(
            "sort_by",
            "sort_by");
        
        return operationDef;
    }
    

    

    /**
     * Holds the one operation this service defines.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );
}
