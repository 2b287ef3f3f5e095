package com.vmware.vcenter.dsgw.vapi.gw;

/**
 * Keys which are used for data stored in the
 * ExecutionContext which is passed to a
 * perform() method. 
 *
 */
public final class VapiGwExecutionContextKeys
{
    /**
     * The UUID of the VC node object, to be used as datasource uuid for the REST call.
     * The data type is String.
     */
    public static final String NODE_UUID = "nodeUuid";
    
    /**
     * The UUID of the vCenter SSO domain which the node belongs to, 
     * to be used as domainUuid for the REST call.
     * The data type is String.
     */
    public static final String SSO_DOMAIN_UUID = "ssoDomainUuid";

}
