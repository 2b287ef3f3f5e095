/*
 * Reports a failed domain operation with the domain name and an optional numeric error code.
 * Unlike the other faults here, it extends RuntimeServiceFault rather than ServiceFault. Both
 * fields are set together by the two-argument constructor or one at a time by the setters, and are
 * read by the getters and toString.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Generic fault to be thrown when an operation performed on a domain fails but more specific exceptions do not apply.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultDomainManagerFault")
@propertyOrder({ "domainName", "errorCode" })
@fullyQualifiedVmodlName("sso.admin.fault.DomainManagerFault")
public class DomainManagerFault extends RuntimeServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1_5.class)
   private String domainName;

   // A boxed Integer rather than int, so an absent code can be null; the field is marked optional
   // in the binding metadata.
   @optional
   @versionClass(version1_5.class)
   private Integer errorCode;

   public DomainManagerFault() {
   }

   // Passing null for errorCode leaves the code unset, while autoboxing lets callers pass an int
   // literal directly.
   public DomainManagerFault(String domainName, Integer errorCode) {
      this.domainName = domainName;
      this.errorCode = errorCode;
   }

   @versionClass(version1_5.class)
   public String getDomainName() {
      return domainName;
   }

   @versionClass(version1_5.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   // Returns the boxed value; unboxing it into an int when the code is unset throws
   // NullPointerException.
   @optional
   @versionClass(version1_5.class)
   public Integer getErrorCode() {
      return errorCode;
   }

   @optional
   @versionClass(version1_5.class)
   public void setErrorCode(Integer errorCode) {
      this.errorCode = errorCode;
   }

   @Override
   public String toString() {
      // For domainName "vsphere.local" and errorCode 5 the result is
      // "(sso.admin.fault.DomainManagerFault) {\n   domainName = vsphere.local,\n   errorCode =
      // 5\n}"; a null code prints as null.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.DomainManagerFault) {\n");
      objString.append("   ");
      objString.append("domainName = ");
      objString.append(getDomainName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorCode = ");
      objString.append(getErrorCode());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
