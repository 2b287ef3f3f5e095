package com.vmware.nsx;

/**
 * Allowed string values for the parameters of the list call, plus the service id.
 */
public interface NormalizationsTypes {


    /**
     * Possible value for <code>preferredNormalizationType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_PREFERRED_NORMALIZATION_TYPE_NSGROUP = "NSGroup";


    /**
     * Possible value for <code>preferredNormalizationType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_PREFERRED_NORMALIZATION_TYPE_IPSET = "IPSet";


    /**
     * Possible value for <code>preferredNormalizationType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_PREFERRED_NORMALIZATION_TYPE_MACSET = "MACSet";


    /**
     * Possible value for <code>preferredNormalizationType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_PREFERRED_NORMALIZATION_TYPE_LOGICALSWITCH = "LogicalSwitch";


    /**
     * Possible value for <code>preferredNormalizationType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_PREFERRED_NORMALIZATION_TYPE_LOGICALPORT = "LogicalPort";


    /**
     * Possible value for <code>preferredNormalizationType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_PREFERRED_NORMALIZATION_TYPE_DIRECTORYGROUP = "DirectoryGroup";


    /**
     * Possible value for <code>resourceType</code> of method
     * {@link com.vmware.nsx.Normalizations#list}.
     */
    final public static String LIST_RESOURCE_TYPE_NSGROUP = "NSGroup";


    /**
     * Must stay equal to the InterfaceIdentifier passed in NormalizationsStub, or method ids and
     * service id diverge.
     */
    final public static String _VAPI_SERVICE_ID = "com.vmware.nsx.normalizations";


}
