package com.vmware.vise.vim.security.data;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vise.core.model.data;

import java.util.Map;

@data
public class PrivilegeInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * An extensible map with additional data.
    */
   public Map<String, String> properties;
   /**
    * An array of privileges.
    */
   public PrivilegeData[] privilegeData;
}
