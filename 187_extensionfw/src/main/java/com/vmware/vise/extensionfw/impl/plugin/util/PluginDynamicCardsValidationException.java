/*
 * Manifest validation failure for dynamic cards, holding just the caller's message.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginDynamicCardsValidationException
      extends PluginManifestValidationException {
   public PluginDynamicCardsValidationException(String message) {
      super(message);
   }
}
