package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object ExternalDomainObjectMapping of the administration API (a type of the binding's context metadata).
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminExternalDomainObjectMapping")
@data
@propertyOrder({})
public class ExternalDomainObjectMapping extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ExternalDomainObjectMapping() {
   }

   // The enum declares no constants; it is tied to version1_5 like its enclosing class, unlike
   // most types here, which use version1.
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminExternalDomainObjectMappingObjectIds")
   public enum ObjectIds {
   }
}
