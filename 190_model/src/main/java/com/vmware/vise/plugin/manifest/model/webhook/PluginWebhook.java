/*
 * A webhook endpoint, holding only its URI string bound from "uri".
 */
package com.vmware.vise.plugin.manifest.model.webhook;

public class PluginWebhook {
   public String uri;
}
