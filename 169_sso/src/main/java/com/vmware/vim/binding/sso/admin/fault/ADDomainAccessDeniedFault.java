/*
 * Carries the domain and user name reported when access to a domain is refused. The two string
 * fields are filled either by the two-argument constructor or by the setters, and are read back
 * through the getters and toString. Nothing is validated, so either field may stay null.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when the system attempts to join a domain but cannot access the specified domain.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainAccessDeniedFault")
@propertyOrder({ "domain", "username" })
@fullyQualifiedVmodlName("sso.admin.fault.ADDomainAccessDeniedFault")
public class ADDomainAccessDeniedFault extends ServiceFault {
   // Fixed so that serialized instances stay readable across builds as long as the fields keep
   // their shape.
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version3_1.class)
   private String domain;
   @versionClass(version3_1.class)
   private String username;

   public ADDomainAccessDeniedFault() {
   }

   // Stores both values exactly as given, null included.
   public ADDomainAccessDeniedFault(String domain, String username) {
      this.domain = domain;
      this.username = username;
   }

   @optional
   @versionClass(version3_1.class)
   public String getDomain() {
      return domain;
   }

   @optional
   @versionClass(version3_1.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @versionClass(version3_1.class)
   public String getUsername() {
      return username;
   }

   @versionClass(version3_1.class)
   public void setUsername(String username) {
      this.username = username;
   }

   @Override
   public String toString() {
      // Appends the fields in propertyOrder order. With domain "corp.local" and username "admin"
      // the result is "(sso.admin.fault.ADDomainAccessDeniedFault) {\n   domain = corp.local,\n
      // username = admin\n}", and an unset field prints as null.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.ADDomainAccessDeniedFault) {\n");
      objString.append("   ");
      objString.append("domain = ");
      objString.append(getDomain());
      objString.append(",\n");
      objString.append("   ");
      objString.append("username = ");
      objString.append(getUsername());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
