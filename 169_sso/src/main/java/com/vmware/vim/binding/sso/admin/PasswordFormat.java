package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object PasswordFormat of the administration API and its restrictions (types of the binding's context metadata).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordFormat")
@data
@propertyOrder({})
public class PasswordFormat extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public PasswordFormat() {
   }

   @versionClass(version1.class)
   @wsdlName("SsoAdminPasswordFormatLengthRestriction")
   @data
   @propertyOrder({})
   public static class LengthRestriction extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public LengthRestriction() {
      }
   }

   @versionClass(version1.class)
   @wsdlName("SsoAdminPasswordFormatAlphabeticRestriction")
   @data
   @propertyOrder({})
   public static class AlphabeticRestriction extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public AlphabeticRestriction() {
      }
   }
}
