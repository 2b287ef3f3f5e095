/*
 * Stores script plugin properties as string key/value pairs in one static map, so every instance
 * reads and writes the same shared entries.
 */
package com.vmware.vise.vim.scriptPlugin;

import java.util.HashMap;
import java.util.Map;

public class ScriptPluginServiceImpl implements ScriptPluginService {

   public static Map<String, String> extensionMap = new HashMap<String, String>();

   @Override
   public void setProperty(String propertyName, String propertyValue) {
      extensionMap.put(propertyName, propertyValue);
   }

   @Override
   public String getProperty(String propertyName) {
      return extensionMap.get(propertyName);
   }

}
