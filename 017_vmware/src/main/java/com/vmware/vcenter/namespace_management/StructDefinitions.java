package com.vmware.vcenter.namespace_management;

/**
 * Type descriptions of the structures of the package that belong to no service.
 */
public class StructDefinitions {

    /**
     * Built once, when this class is first loaded, from Ipv4Cidr's own type description.
     */
    public static final com.vmware.vapi.bindings.type.StructType ipv4Cidr = Ipv4Cidr.__initStructType();
}
