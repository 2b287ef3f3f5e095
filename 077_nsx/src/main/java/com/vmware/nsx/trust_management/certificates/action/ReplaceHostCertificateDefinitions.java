/*
 * Static metadata for the replace host certificate operation: an input struct with a host id
 * string and a trust object data struct, a void output, and an HTTP POST mapping. The stub types
 * its requests from __createInput and __createOutput.
 */
package com.vmware.nsx.trust_management.certificates.action;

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

/**
 * This interface describe a method that replaces host certificate. The method
 * replace certificate on given host node. New certificates are generated and
 * replace existing certificates asynchronously.
 * 
 */
public class ReplaceHostCertificateDefinitions {
    
    public static final StructType __createInput;
    public static final Type __createOutput;
    
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        
        Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("host_id", new StringType());
            // The trust object data type is reached through resolve, which defers the model lookup
            // until the type is actually resolved.
            fields.put("trust_object_data", new TypeReference<StructType>() {
               public StructType resolve() {
                   return (StructType)com.vmware.nsx.model.StructDefinitions.trustObjectData;
                }
             }
            );
        return new StructType("operation-input", fields, StructValue.class, validators,false, null, null, null,null);
    }
    
    
                        
    public static final OperationDef __createDef;
    
    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef("create",
                "/api/v1/trust-management/certificates/action/replace-host-certificate/{host-id}","POST",
                 "application/json","application/json",true);
        // Fills the {host-id} path segment from the host_id field, while trust_object_data becomes
        // the JSON body. For example, a host id of h1 targets .../replace-host-certificate/h1.
        operationDef.registerPathVariable("host-id", "host_id");
        operationDef.registerRequestBody("trust_object_data");
        return operationDef;
    }
    
    
    static {
        __createInput = __createInputInit();
        __createOutput = new VoidType();
        __createDef = __createDefInit();
    }
    
    
    
    
    /**
     * Static initializers run in textual order, so __createDef is already assigned by the block
     * above. If this list were moved above that block, it would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                                                         __createDef);
}
