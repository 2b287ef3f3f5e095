package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host is not joined to required domain.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultHostNotJoinedRequiredDomainFault")
@propertyOrder({"requiredDomainName", "joinedDomainName"})
@fullyQualifiedVmodlName("sso.admin.fault.HostNotJoinedRequiredDomainFault")
public class HostNotJoinedRequiredDomainFault extends RuntimeServiceFault {

   // Fixed serialization version. Changing it breaks deserialization of instances serialized
   // earlier.
   private static final long serialVersionUID = 1L;

   /**
    * Domain to which host is required to be joined.
    */
   @versionClass(version1_5.class)
   private String requiredDomainName;

   /**
    * Domain to which host is actually joined, if any.
    */
   @optional
   @versionClass(version1_5.class)
   private String joinedDomainName;


   /**
    * Default constructor for HostNotJoinedRequiredDomainFault.
    *
    */
   public HostNotJoinedRequiredDomainFault() {
   }


   /**
    * Constructor for HostNotJoinedRequiredDomainFault.
    *
    * @param requiredDomainName
    * @param joinedDomainName
    */
   public HostNotJoinedRequiredDomainFault(
            String requiredDomainName,
            String joinedDomainName) {
      // The required domain is stored as given, with no check for null or emptiness.
      this.requiredDomainName = requiredDomainName;
      // May be null, since the field is optional and the host may not be joined to any domain.
      this.joinedDomainName = joinedDomainName;
   }


   /**
    * Returns the requiredDomainName field value.
    *
    * @return String
    */
   @versionClass(version1_5.class)
   public String getRequiredDomainName() { return this.requiredDomainName; }

   /**
    * Sets the value of the requiredDomainName field.
    *
    * @param requiredDomainName
    */
   @versionClass(version1_5.class)
   public void setRequiredDomainName(String requiredDomainName) {
      this.requiredDomainName = requiredDomainName;
   }

   /**
    * Returns the joinedDomainName field value.
    *
    * <b>Note:</b> Applications should be able to handle missing
    *        properties without throwing exception.
    *
    * @return String
    */
   @optional
   @versionClass(version1_5.class)
   public String getJoinedDomainName() { return this.joinedDomainName; }

   /**
    * Sets the value of the joinedDomainName field.
    *
    * @param joinedDomainName
    */
   @optional
   @versionClass(version1_5.class)
   public void setJoinedDomainName(String joinedDomainName) {
      // Passing null clears the optional joined domain.
      this.joinedDomainName = joinedDomainName;
   }

   @Override
   public String toString() {
      // Capacity 80 is an initial hint. The builder grows for longer domain names.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.HostNotJoinedRequiredDomainFault) {\n");
      // The required domain comes first, ending with a comma, to follow the propertyOrder list.
      objString.append("   ")
               .append("requiredDomainName = ")
               .append(this.getRequiredDomainName())
               .append(",\n");
      // An absent joined domain prints as "joinedDomainName = null" rather than being left out.
      objString.append("   ")
               .append("joinedDomainName = ")
               .append(this.getJoinedDomainName())
               .append("\n");
      objString.append("}");

      return objString.toString();
   }
}
