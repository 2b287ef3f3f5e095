/*
 * Holds the vAPI service identifier string for the stress service interface.
 */
package com.vmware.contentinternal;

public interface ClsStressServiceTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.cls_stress_service";
}
