package com.vmware.vcenter.consumption_domains.zone_associations;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.consumption_domains.zone_associations.association_changes}:
 * the input structure and the result type of each.
 */
public class AssociationChangesDefinitions {
    /**
     * Each descriptor is built once, when this class is initialized, and the same instance is then
     * shared by every reader of these fields.
     */
    public static final StructType change = AssociationChangesTypes.Change.__initStructType();
    public static final StructType filterSpec = AssociationChangesTypes.FilterSpec.__initStructType();
    public static final StructType listResult = AssociationChangesTypes.ListResult.__initStructType();
    public static final StructType querySpec = AssociationChangesTypes.QuerySpec.__initStructType();


}
