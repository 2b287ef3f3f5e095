/*
 * Static type and operation metadata for the vm-tags-changes list call, used by VmTagsChangesStub.
 * The struct types are built first. The input struct refers to iterationSpec, and the output to
 * listResult, through TypeReferences that look them up only when resolved. __listDef describes the
 * HTTP mapping, and __operationDefs collects it.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VmTagsChangesDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType listItem =
            com.vmware.vcenter.tagging.VmTagsChangesTypes.ListItem.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType listResult =
            com.vmware.vcenter.tagging.VmTagsChangesTypes.ListResult.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType iterationSpec =
            com.vmware.vcenter.tagging.VmTagsChangesTypes.IterationSpec.__initStructType();

    /**
     * Static fields initialize in textual order, so the type constants above are already set
     * before this runs.
     */
    public final static com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();
    public final static  com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vcenter.tagging.VmTagsChangesDefinitions.listResult;}};
    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();
    
    
    /**
     * The input has a single "iterate" field and no constraint validators, as the null list shows.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        
        Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("iterate", 
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vcenter.tagging.VmTagsChangesDefinitions.iterationSpec;}});
        // The struct is named "operation-input" and represented at runtime by StructValue.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, 
                false , null,null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // Maps list to a GET request on the vm-tags-changes path, with "application/json" given
        // for both content-type arguments.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new OperationDef("list",
                "/vcenter/tagging/vm-tags-changes", "GET","application/json",
                "application/json",false);
        
        
        return operationDef;
    }
    
    /**
     * The list of operation definitions.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(com.vmware.vcenter.tagging.VmTagsChangesDefinitions.__listDef);
    
}
