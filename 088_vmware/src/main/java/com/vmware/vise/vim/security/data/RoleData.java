package com.vmware.vise.vim.security.data;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vise.core.model.data;

import java.net.URI;

@data
public class RoleData extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The identifier of the role
    */
   public String id;
   /**
    * The name of the role
    */
   public String name;
   /**
    * Flag that indicates whether this role is system or not
    */
   public boolean system;
   /**
    * The role label
    * If there is a localization entry associated with
    * the role custom name - it is set,
    * If not - the default name is set
    */
   public String label;
   /**
    * The role summary
    * If there is a localization entry associated with
    * the role custom summary - it is set,
    * If not - the default summary is set
    */
   public String summary;
   /**
    * The role IDs of the privileges associated with this role
    */
   public String[] privilegeIds;
   /**
    * The tenant of the role
    */
   public URI tenant;
}
