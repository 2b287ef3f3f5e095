package com.vmware.nsx_policy.infra.security.draft;

/**
 * vAPI namespace {@link ApiInterface ApiInterface} for
 * ``com.vmware.nsx_policy.infra.security.draft.settings``.
 */
public interface SettingsTypes {
    /**
     * Must equal the interface identifier string used by SettingsStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.security.draft.settings";
}
