package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Caches the policy along with generation number and realization parts
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
@wsdlName("HostSpbmPolicyInfo")
@data
@propertyOrder({"profileId", "name", "description", "generationId", "policyBlobInfo", })
public class HostSpbmPolicyInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; changing the fields without changing it can
   // break deserialization of stored or remote instances.
   private static final long serialVersionUID = 1L;

   /** Policy's id */
   public String profileId;

   /** Policy's name */
   public String name;

   /** Policy's description, optional */
   public String description;

   /** Current generation ID of the cache */
   public long generationId;

   /** Realizations and generation IDs for the given realizations */
   public HostSpbmPolicyBlobInfo[] policyBlobInfo;

   /** Default constructor */
   public HostSpbmPolicyInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param profileId Initialization value for the profileId property.
    * @param name Initialization value for the name property.
    * @param description Initialization value for the description property.
    * @param generationId Initialization value for the generationId property.
    * @param policyBlobInfo Initialization value for the policyBlobInfo
    * property.
    */
   public HostSpbmPolicyInfo(String profileId, String name, String description, long generationId, HostSpbmPolicyBlobInfo[] policyBlobInfo) {
      // Arrays and strings are stored by reference, so a caller that later edits the passed array
      // also changes this object.
      this.profileId = profileId;
      this.name = name;
      this.description = description;
      // The generation ID is a primitive long, so an object built with the default constructor
      // reports 0 rather than an absent value.
      this.generationId = generationId;
      this.policyBlobInfo = policyBlobInfo;
   }

   /**
    * Retrieves the value of the profileId property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public String getProfileId() {
      return this.profileId;
   }

   /**
    * Sets the value of the profileId property
    *
    * @param profileId the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   /**
    * Retrieves the value of the name property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public String getName() {
      return this.name;
   }

   /**
    * Sets the value of the name property
    *
    * @param name the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Retrieves the value of the description property
    *
    * @return the attribute
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Sets the value of the description property
    *
    * @param description the value to set
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Retrieves the value of the generationId property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public long getGenerationId() {
      return this.generationId;
   }

   /**
    * Sets the value of the generationId property
    *
    * @param generationId the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }

   /**
    * Retrieves the value of the policyBlobInfo property
    *
    * @return the attribute
    */
   @list
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public HostSpbmPolicyBlobInfo[] getPolicyBlobInfo() {
      // Returns the stored array itself; edits by the caller are visible here, and the result may
      // be null when no realizations were set.
      return this.policyBlobInfo;
   }

   /**
    * Sets the value of the policyBlobInfo property
    *
    * @param policyBlobInfo the value to set
    */
   @list
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setPolicyBlobInfo(HostSpbmPolicyBlobInfo[] policyBlobInfo) {
      this.policyBlobInfo = policyBlobInfo;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when nested entries make the text
      // longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.HostSpbmPolicyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // Dynamic properties are printed as the literal null when unset, which keeps this distinct
      // from an empty list printed as empty brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
            // Each element is rendered through its own toString and indented so nested multi-line
            // objects stay aligned under this one.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last, so a list of three items gets two
            // commas.
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("profileId = ").append(this.getProfileId()).append(",").append("\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",").append("\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",").append("\n");
      objString.append("   ").append("generationId = ").append(this.getGenerationId()).append(",").append("\n");
      objString.append("   ").append("policyBlobInfo = ");
      // A null array prints as null while a zero-length array prints as empty brackets, so the two
      // cases can be told apart in logs.
      if (this.getPolicyBlobInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HostSpbmPolicyBlobInfo) [").append("\n");
         for (int i = 0; i < this.getPolicyBlobInfo().length; i += 1) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getPolicyBlobInfo()[i] + "", true));
            if (i < this.getPolicyBlobInfo().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field takes no trailing comma, only the newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
