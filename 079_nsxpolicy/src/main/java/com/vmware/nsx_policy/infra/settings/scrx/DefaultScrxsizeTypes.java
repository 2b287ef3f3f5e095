/*
 * Service id constant, the same string DefaultScrxsizeStub passes as its interface identifier.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

public interface DefaultScrxsizeTypes {
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.scrx.default_scrxsize";
}
