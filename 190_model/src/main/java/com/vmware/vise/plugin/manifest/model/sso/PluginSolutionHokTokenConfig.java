/*
 * Holds the push webhook, bound by the field name "pushHook" without an annotation.
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.vmware.vise.plugin.manifest.model.webhook.PluginWebhook;

public class PluginSolutionHokTokenConfig {
   public PluginWebhook pushHook;
}
