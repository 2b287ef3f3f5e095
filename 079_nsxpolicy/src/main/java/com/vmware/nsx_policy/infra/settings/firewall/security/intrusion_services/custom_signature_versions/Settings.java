package com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions;

/**
 * 
 * com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.
 * custom_signature_versions.Settings
 */
public interface Settings extends com.vmware.vapi.bindings.Service, SettingsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Returns the current IDS custom signature settings.
     *
     * @param versionId (required)
     * @return com.vmware.nsx_policy.model.IdsCustomSignatureSettings
     */
    public GetInvocation get(java.lang.String versionId);
    /**
     * Inner interface to capture the input of the get method
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsCustomSignatureSettings> { };
    /**
     * Updates the current IDS Custom Settings.
     *
     * @param versionId (required)
     * @param idsCustomSignatureSettings IDS Custom Signature Settings (optional)
     */
    public PatchInvocation patch(java.lang.String versionId, com.vmware.nsx_policy.model.IdsCustomSignatureSettings idsCustomSignatureSettings);
    /**
     * Inner interface to capture the input of the patch method
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> { };
    /**
     * Updates the current IDS Custom Settings.
     *
     * @param versionId (required)
     * @param idsCustomSignatureSettings IDS Custom Signature Settings (optional)
     * @return com.vmware.nsx_policy.model.IdsCustomSignatureSettings
     */
    public UpdateInvocation update(java.lang.String versionId, com.vmware.nsx_policy.model.IdsCustomSignatureSettings idsCustomSignatureSettings);
    /**
     * Inner interface to capture the input of the update method
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsCustomSignatureSettings> { };
}
