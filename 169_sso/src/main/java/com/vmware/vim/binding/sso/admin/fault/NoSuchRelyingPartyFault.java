/*
 * Reports that no relying party exists under a given name, as a version2 service fault with
 * relyingPartyName as its one ordered property. The name comes in through the constructor or the
 * setter and is read by the getter. toString builds a header, one indented name line and a closing
 * brace.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * No relying party with the given name exists.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultNoSuchRelyingPartyFault")
@propertyOrder("relyingPartyName")
@fullyQualifiedVmodlName("sso.admin.fault.NoSuchRelyingPartyFault")
public class NoSuchRelyingPartyFault extends ServiceFault {

   /**
    * Kept at 1 so serialized instances stay compatible.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String relyingPartyName;


   /**
    * Default constructor for NoSuchRelyingPartyFault.
    *
    */
   public NoSuchRelyingPartyFault() {
   }


   /**
    * Constructor for NoSuchRelyingPartyFault.
    *
    * @param relyingPartyName
    */
   public NoSuchRelyingPartyFault(
            String relyingPartyName) {
      this.relyingPartyName = relyingPartyName;
   }


   /**
    * Returns the relyingPartyName field value.
    *
    * @return String
    */
   @versionClass(version2.class)
   public String getRelyingPartyName() { return this.relyingPartyName; }

   /**
    * Sets the value of the relyingPartyName field.
    *
    * @param relyingPartyName
    */
   @versionClass(version2.class)
   public void setRelyingPartyName(String relyingPartyName) {
      this.relyingPartyName = relyingPartyName;
   }

   @Override
   public String toString() {
      // Initial capacity 40 only; the builder grows beyond it as text is appended.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.NoSuchRelyingPartyFault) {\n");
      // For relying party rp1 this appends '   relyingPartyName = rp1'; a null name prints as
      // null.
      objString.append("   ")
               .append("relyingPartyName = ")
               .append(this.getRelyingPartyName())
               .append("\n");
      objString.append("}");

      return objString.toString();
   }
}
