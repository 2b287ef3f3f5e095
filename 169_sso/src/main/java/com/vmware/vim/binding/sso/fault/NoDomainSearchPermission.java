/*
 * Defines a runtime fault that may name the domain for which a search was refused. The type itself
 * is versioned at version1_5, but its one property, domainName, is tagged version2 and @optional.
 * A peer speaking version1_5 therefore sees the fault without the domain, and any caller must cope
 * with getDomainName returning null.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1_5.class)
@wsdlName("SsoFaultNoDomainSearchPermission")
@propertyOrder({ "domainName" })
@fullyQualifiedVmodlName("sso.fault.NoDomainSearchPermission")
public class NoDomainSearchPermission extends RuntimeServiceFault {
   private static final long serialVersionUID = 1L;

    public NoDomainSearchPermission() {
    }

   // Convenience constructor; the no-argument form leaves domainName null, which the @optional
   // marking allows.
   public NoDomainSearchPermission(String domainName) {
      this.domainName = domainName;
   }

   // Versioned later than the class, so the value is only carried when the negotiated version is
   // version2 or newer.
   @optional
   @versionClass(version2.class)
   private String domainName;

   @optional
   @versionClass(version2.class)
   public String getDomainName() {
      return this.domainName;
   }

   @optional
   @versionClass(version2.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.fault.NoDomainSearchPermission) {\n");
      // A missing domain prints as "domainName = null" because append turns a null String into
      // that text.
      objString.append("   ").append("domainName = ").append(getDomainName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
