/*
 * Holds the static type metadata for the by_host get operation: the input struct that doInvoke
 * reads by field name, a lazily resolved output type, and the REST binding. Static fields
 * initialize in declaration order, so each one here can only use the fields above it.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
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

/**
 * Get top virtual machine data
 */
public class ByHostDefinitions {

    /*
    * StructType definitions for all operation input parameters
    */
    public static final StructType __getInput = __getInputInit();
    
    /**
     * Reading StructDefinitions.topResult is put off until resolve() is called, instead of
     * happening during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() { 
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    /*
    * Operation metadata
    */
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // These keys must match the names doInvoke passes to valueForField. Only end and verbosity
        // are wrapped in OptionalType, so only those arguments are declared as possibly absent.
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        // host is typed as an identifier of resource type HostSystem rather than a plain string.
        fields.put("host", new IdType("HostSystem"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        fields.put("end", new OptionalType(
            new DateTimeType()));
        fields.put("verbosity", new OptionalType(
            new StringType()));
        // The validator list passed here is null, so no struct-level constraint validators are
        // attached.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);        
    }

    private static OperationDef __getDefInit() {
        // Binds get to an HTTP GET on this path.
        OperationDef operationDef =
            new OperationDef("get",
                       "/vcenter/stats/topn/vm/by-host",
                       "GET"
                       , null
                      , null
            );
        return operationDef;
    }

    /**
     * This must stay below __getDef, because declared above it, Arrays.asList would capture a null
     * entry.
     */
    public static final List<OperationDef> __operationDefs = 
        Arrays.asList(
        __getDef
    );    
}
