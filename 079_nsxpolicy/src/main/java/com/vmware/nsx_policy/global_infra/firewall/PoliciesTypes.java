package com.vmware.nsx_policy.global_infra.firewall;

/**
 * Contains the service identifier for
 * {@link com.vmware.nsx_policy.global_infra.firewall.Policies}.
 */
public interface PoliciesTypes  {

   /**
    * This is the same string as the InterfaceIdentifier built in PoliciesStub.
    */
   public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.firewall.policies";
}
