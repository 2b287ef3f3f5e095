package com.vmware.vcenter.multivc_aggregator.upstream;

/**
 * Holder for structure definitions of the com.vmware.vcenter.multivc_aggregator.upstream
 * package; it currently defines none.
 */
public class StructDefinitions {

}
