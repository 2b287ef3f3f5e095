package com.vmware.vcenter.namespaces;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespaces.namespace_templates}:
 * the input structure and the result type of each.
 */
public class NamespaceTemplatesDefinitions {
    /**
     * Each descriptor is built once, when this class initializes. The nested types' _getType and
     * _getClassType return these same instances, so comparing them by reference holds.
     */
    public static final StructType createSpec = NamespaceTemplatesTypes.CreateSpec.__initStructType();
    public static final StructType info = NamespaceTemplatesTypes.Info.__initStructType();
    public static final StructType infoV2 = NamespaceTemplatesTypes.InfoV2.__initStructType();
    public static final StructType summary = NamespaceTemplatesTypes.Summary.__initStructType();
    public static final StructType summaryV2 = NamespaceTemplatesTypes.SummaryV2.__initStructType();
    public static final StructType updateSpec = NamespaceTemplatesTypes.UpdateSpec.__initStructType();


}
