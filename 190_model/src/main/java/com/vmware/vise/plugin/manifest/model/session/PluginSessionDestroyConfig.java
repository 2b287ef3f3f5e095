/*
 * Destroy-event settings holding a webhook, bound by the field name "webhook".
 */
package com.vmware.vise.plugin.manifest.model.session;

import com.vmware.vise.plugin.manifest.model.webhook.PluginWebhook;

public class PluginSessionDestroyConfig {
   public PluginWebhook webhook;
}
