package com.vmware.vise.vim.users;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
* Represents a domain.
*/
@data
public class DomainSearchResult extends DataObjectImpl{
   /**
    * The fixed serial version keeps serialized forms compatible only while the field set stays
    * unchanged.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Name of the domain
    */
   public String name;
   /**
    * User friendly label of the domain
    */
   public String label;
   /**
    * Indicates if the domain is used by VC's SSO
    */
   public boolean isSystem = false;
   /**
    * Indicates if the domain is local for the VC's SSO
    */
   public boolean isLocal = false;

   /**
    * The name is the domain identifier and the label is what users see. isSystem and isLocal start
    * false until they are set.
    */
   public DomainSearchResult(String domain, String displayName){
      this.name = domain;
      this.label = displayName;
   }

   public DomainSearchResult(String domain) {
      // With no display name, the label falls back to the domain name itself.
      this(domain, domain);
   }
}
