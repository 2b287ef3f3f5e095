/*
 * Serializable dynamic data object describing one privilege: ID, group, name, description and an
 * onParent flag.
 */
package com.vmware.vise.vim.security.data;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;

public class PrivilegeData extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String id;
   public String group;
   public boolean onParent;
   public String name;
   public String description;
}
