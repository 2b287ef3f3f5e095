package com.vmware.vise.vim.scriptPlugin;

/**
 * String key/value properties of the script plugin extension.
 */
public interface ScriptPluginService {
      /**
       * Set a property on the script plugin extension
       */
      void setProperty(String propertyName, String propertyValue);

      /**
       * Get a property on the script plugin extension using a key
       */
      String getProperty(String propertyName);
}
