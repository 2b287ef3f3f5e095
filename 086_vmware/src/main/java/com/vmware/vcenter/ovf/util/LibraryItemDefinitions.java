package com.vmware.vcenter.ovf.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.ovf.util.library_item}:
 * the input structure and the result type of each.
 */
public class LibraryItemDefinitions {



}
