/*
 * Defines a checked service fault that reports which principal was rejected through one string
 * property. It extends ServiceFault, and @propertyOrder fixes that principal is its single
 * serialized property. Both the field and its accessors are tagged version1, the same as the
 * class, so the property exists in every version that knows the type.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultInvalidPrincipalFault")
@propertyOrder({ "principal" })
@fullyQualifiedVmodlName("sso.fault.InvalidPrincipalFault")
public class InvalidPrincipalFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

    public InvalidPrincipalFault() {
    }

   // Stores the string as given; null is accepted and simply leaves the property unset.
   public InvalidPrincipalFault(String principal) {
      this.principal = principal;
   }

   // Holds the rejected principal as plain text; it is not marked optional, unlike the property of
   // NoDomainSearchPermission.
   @versionClass(version1.class)
   private String principal;

   @versionClass(version1.class)
   public String getPrincipal() {
      return this.principal;
   }

   @versionClass(version1.class)
   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.fault.InvalidPrincipalFault) {\n");
      // StringBuilder.append prints a null principal as the word "null", so toString never fails
      // on an unset property.
      objString.append("   ").append("principal = ").append(getPrincipal()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
