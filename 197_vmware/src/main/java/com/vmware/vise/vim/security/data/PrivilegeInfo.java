/*
 * Serializable dynamic data object bundling a string-to-string property map with an array of
 * privilege descriptions.
 */
package com.vmware.vise.vim.security.data;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;

import java.util.Map;

public class PrivilegeInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public Map<String, String> properties;
   public PrivilegeData[] privilegeData;
}
