package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.virtual_machine_classes}:
 * the input structure and the result type of each.
 */
public class VirtualMachineClassesDefinitions {
    /**
     * Built at class initialization by each structure's __initStructType. The matching _getType
     * and _getClassType return these fields.
     */
    public static final StructType createSpec = VirtualMachineClassesTypes.CreateSpec.__initStructType();
    public static final StructType info = VirtualMachineClassesTypes.Info.__initStructType();
    public static final StructType updateSpec = VirtualMachineClassesTypes.UpdateSpec.__initStructType();


}
