package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provides methods to manage vCenter UI plugin settings
 */
@ProviderFor(OsgiSettingsSyncApiInterface.class)
public interface OsgiSettingsSyncProvider extends Service, OsgiSettingsTypes {

    /**
     * Get settings for a plugin
     *
     * @param plugin name of the plugin
     * @param _ctx Context of this method invocation
     * @return com.vmware.vcenter.ui.plugins.osgi_settings.Info
     */
    public abstract Info get(
            String plugin,
            InvocationContext _ctx);

    /**
     * Update settings for a plugin
     *
     * @param plugin name of the plugin
     * @param spec com.vmware.vcenter.ui.plugins.osgi_settings.update_spec
     * @param _ctx Context of this method invocation
     * @return com.vmware.vcenter.ui.plugins.osgi_settings.update_result
     */
    public abstract UpdateResult update(
            String plugin,
            UpdateSpec spec,
            InvocationContext _ctx);
}
