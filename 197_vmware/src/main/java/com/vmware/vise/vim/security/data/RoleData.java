/*
 * Serializable dynamic data object describing one role: ID, name, label, summary, system flag,
 * privilege IDs and a tenant URI.
 */
package com.vmware.vise.vim.security.data;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;

import java.net.URI;

public class RoleData extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String id;
   public String name;
   public boolean system;
   public String label;
   public String summary;
   public String[] privilegeIds;
   public URI tenant;
}
