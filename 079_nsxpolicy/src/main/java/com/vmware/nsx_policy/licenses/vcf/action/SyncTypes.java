/*
 * Holds the service id string that identifies the sync service.
 */
package com.vmware.nsx_policy.licenses.vcf.action;

public interface SyncTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.licenses.vcf.action.sync";

}
