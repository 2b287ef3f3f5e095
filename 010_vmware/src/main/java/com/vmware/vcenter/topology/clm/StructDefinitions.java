package com.vmware.vcenter.topology.clm;

/**
 * <p>Holder for struct definitions of this package; currently empty.
 */
public class StructDefinitions {
}
