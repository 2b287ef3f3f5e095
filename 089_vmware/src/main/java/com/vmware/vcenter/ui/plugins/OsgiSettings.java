package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Provides methods to manage vCenter UI plugin settings
 */
public interface OsgiSettings extends Service, OsgiSettingsTypes {


    /**
     * Get settings for a plugin
     *
     * @param plugin name of the plugin
     * @return com.vmware.vcenter.ui.plugins.osgi_settings.Info
     * @throws Unauthenticated   Unauthenticated operation.
     * @throws Unauthorized   Unauthorized operation.
     */
    public Info get(
            String plugin
            );

    /**
     * Get settings for a plugin
     *
     * @param plugin name of the plugin
     * @param _ctx ApiInvocationContext and timeout settings
     * @return com.vmware.vcenter.ui.plugins.osgi_settings.Info
     * @throws Unauthenticated   Unauthenticated operation.
     * @throws Unauthorized   Unauthorized operation.
     */
    public Info get(
            String plugin,
            InvocationConfig _ctx
            );

    /**
     * Get settings for a plugin
     *
     * @param plugin name of the plugin
     * @param _cb AsyncCallback to track the operation status
     */
    public void get(
            String plugin,
            AsyncCallback<Info> _cb
            );

    /**
     * Get settings for a plugin
     *
     * @param plugin name of the plugin
     * @param _cb AsyncCallback to track the operation status
     * @param _ctx ApiInvocationContext and timeout settings
     */
    public void get(
            String plugin,
            AsyncCallback<Info> _cb,
            InvocationConfig _ctx
            );

    /**
     * Update settings for a plugin
     *
     * @param plugin name of the plugin
     * @param spec com.vmware.vcenter.ui.plugins.osgi_settings.update_spec
     * @return com.vmware.vcenter.ui.plugins.osgi_settings.update_result
     * @throws InvalidArgument   Invalid argument.
     * @throws Unauthenticated   Unauthenticated operation.
     * @throws Unauthorized   Unauthorized operation.
     */
    public UpdateResult update(
            String plugin,
            UpdateSpec spec
            );

    /**
     * Update settings for a plugin
     *
     * @param plugin name of the plugin
     * @param spec com.vmware.vcenter.ui.plugins.osgi_settings.update_spec
     * @param _ctx ApiInvocationContext and timeout settings
     * @return com.vmware.vcenter.ui.plugins.osgi_settings.update_result
     * @throws InvalidArgument   Invalid argument.
     * @throws Unauthenticated   Unauthenticated operation.
     * @throws Unauthorized   Unauthorized operation.
     */
    public UpdateResult update(
            String plugin,
            UpdateSpec spec,
            InvocationConfig _ctx
            );

    /**
     * Update settings for a plugin
     *
     * @param plugin name of the plugin
     * @param spec com.vmware.vcenter.ui.plugins.osgi_settings.update_spec
     * @param _cb AsyncCallback to track the operation status
     */
    public void update(
            String plugin,
            UpdateSpec spec,
            AsyncCallback<UpdateResult> _cb
            );

    /**
     * Update settings for a plugin
     *
     * @param plugin name of the plugin
     * @param spec com.vmware.vcenter.ui.plugins.osgi_settings.update_spec
     * @param _cb AsyncCallback to track the operation status
     * @param _ctx ApiInvocationContext and timeout settings
     */
    public void update(
            String plugin,
            UpdateSpec spec,
            AsyncCallback<UpdateResult> _cb,
            InvocationConfig _ctx
            );
}
