package com.vmware.vise.vim.security.data;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vise.core.model.data;

@data
public class PrivilegeData extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The privilege ID.
    */
   public String id;
   /**
    * The privilege group.
    */
   public String group;
   /**
    * Indicates whether the privileges should be granted on a parent or not
    */
   public boolean onParent;
   /**
    * The privilege name.
    */
   public String name;
   /**
    * The privilege description.
    */
   public String description;
}
