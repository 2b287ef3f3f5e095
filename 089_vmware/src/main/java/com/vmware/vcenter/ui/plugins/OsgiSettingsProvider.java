package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Provides methods to manage vCenter UI plugin settings
 */
@ProviderFor(OsgiSettingsApiInterface.class)
public interface OsgiSettingsProvider extends Service, OsgiSettingsTypes {

    /**
     * Get settings for a plugin
     *
     * @param plugin name of the plugin
     * @param _cb AsyncContext that is called with the result of the invocation
     */
    public abstract void get(
            String plugin,
            AsyncContext<Info> _cb);

    /**
     * Update settings for a plugin
     *
     * @param plugin name of the plugin
     * @param spec com.vmware.vcenter.ui.plugins.osgi_settings.update_spec
     * @param _cb AsyncContext that is called with the result of the invocation
     */
    public abstract void update(
            String plugin,
            UpdateSpec spec,
            AsyncContext<UpdateResult> _cb);
}
