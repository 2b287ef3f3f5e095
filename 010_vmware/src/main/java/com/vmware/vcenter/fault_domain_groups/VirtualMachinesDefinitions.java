/*
 * Static type and REST mapping metadata for the list operation of the virtual-machines service of
 * a fault domain group. The struct types of the four binding classes are built once at class load.
 * They are then combined into the operation's input struct (a group id plus optional filter and
 * iteration specs), an output reference to the list result, and an OperationDef that maps the call
 * to an HTTP GET with the group id in the path. The stub reads __listInput and __listOutput when
 * it builds each request.
 */
package com.vmware.vcenter.fault_domain_groups;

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

    public static final StructType filterSpec = VirtualMachinesTypes.FilterSpec.__initStructType();

    public static final StructType iterationSpec = VirtualMachinesTypes.IterationSpec.__initStructType();

    public static final StructType listItem = VirtualMachinesTypes.ListItem.__initStructType();

    public static final StructType listResult = VirtualMachinesTypes.ListResult.__initStructType();

    public final static StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        /* No constraint validators on this operation's input structure. */
        List<ConstraintValidator> validators = null;
        /* List of all input fields */
        Map<String, Type> fields = new HashMap<String, Type>();
        // OptionalType lets a request omit filter; the TypeReference defers reading filterSpec
        // until resolve is called.
        final Type optionalFilterSpec = new OptionalType(new TypeReference<StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return filterSpec;
            }
        });
        final Type optionalIterationSpec = new OptionalType(new TypeReference<StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return iterationSpec;
            }
        });
        // group is typed as an identifier of the FaultDomainGroup resource type rather than as a
        // plain string.
        fields.put("group", new IdType("com.vmware.vcenter.FaultDomainGroup"));
        fields.put("filter", optionalFilterSpec);
        fields.put("iterate", optionalIterationSpec);
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Kept as a reference instead of the StructType itself; resolve returns listResult, which
     * static initialization assigns earlier in the class.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return listResult;
            }
    };

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef =  new OperationDef(
            "list",
            "/vcenter/fault-domain-groups/{group}/virtual-machines",
            "GET",
            "application/json",
            "application/json",
            false);
        // Binds the input field group to the {group} placeholder, so the supplied group id becomes
        // the path segment just before /virtual-machines.
        operationDef.registerPathVariable("group", "group");
            return operationDef;
    }

    @SuppressWarnings("unused")
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
        );
}
