/*
 * Describes the single list operation on a fault domain's virtual machines: the struct types it
 * uses, its input struct and its GET mapping to the virtual-machines path. As in the hosts
 * definitions, later static fields read earlier ones, so their order of declaration must be kept.
 */
package com.vmware.vcenter.fault_domains;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class VirtualMachinesDefinitions {

    public final static StructType filterSpec = VirtualMachinesTypes.FilterSpec.__initStructType();

    public final static StructType iterationSpec = VirtualMachinesTypes.IterationSpec.__initStructType();

    public final static StructType listItem = VirtualMachinesTypes.ListItem.__initStructType();

    public final static StructType listResult = VirtualMachinesTypes.ListResult.__initStructType();

    private static StructType __listInputInit() {
        // No constraint validators are attached to this input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only domain is required; filter and iterate are optional and are resolved lazily through
        // TypeReference.
        fields.put("domain", new IdType("com.vmware.vcenter.FaultDomain"));
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return VirtualMachinesDefinitions.filterSpec;
            }
        }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return VirtualMachinesDefinitions.iterationSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __listInput = __listInputInit();

    /**
     * The output resolves to the ListResult struct declared above.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return VirtualMachinesDefinitions.listResult;
        }
    };

    private static OperationDef __listDefInit() {
        // No request body is registered, and domain is the only input bound, filling the {domain}
        // path segment.
        OperationDef operationDef = new OperationDef("list", "/vcenter/fault-domains/{domain}/virtual-machines", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("domain", "domain");
        return operationDef;
    }

    public final static OperationDef __listDef = __listDefInit();

    /**
     * This field must stay after __listDef, or the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);

}
