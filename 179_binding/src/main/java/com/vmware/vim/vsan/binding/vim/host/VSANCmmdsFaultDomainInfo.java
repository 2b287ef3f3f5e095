package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault domain information of a VSAN node.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANCmmdsFaultDomainInfo")
@data
@propertyOrder({"faultDomainId", "faultDomainName", })
public class VSANCmmdsFaultDomainInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; keep it in step with field changes.
   private static final long serialVersionUID = 1L;

   /** Fault domain Id. */
   public String faultDomainId;

   /** Fault domain name. */
   public String faultDomainName;

   /** Default constructor */
   public VSANCmmdsFaultDomainInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param faultDomainId Initialization value for the faultDomainId property.
    * @param faultDomainName Initialization value for the faultDomainName property.
    */
   public VSANCmmdsFaultDomainInfo(String faultDomainId, String faultDomainName) {
      this.faultDomainId = faultDomainId;
      // Both values are stored as given; null is accepted here.
      this.faultDomainName = faultDomainName;
   }

   /**
    * Retrieves the value of the faultDomainId property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getFaultDomainId() {
      return this.faultDomainId;
   }

   /**
    * Sets the value of the faultDomainId property
    *
    * @param faultDomainId the value to set
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setFaultDomainId(String faultDomainId) {
      this.faultDomainId = faultDomainId;
   }

   /**
    * Retrieves the value of the faultDomainName property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getFaultDomainName() {
      return this.faultDomainName;
   }

   /**
    * Sets the value of the faultDomainName property
    *
    * @param faultDomainName the value to set
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setFaultDomainName(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VSANCmmdsFaultDomainInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // Unset dynamic properties print as null rather than as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
            // Each dynamic property is indented so multi-line text nests under this object.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultDomainId = ").append(this.getFaultDomainId()).append(",").append("\n");
      // The final field has no trailing comma before the closing brace.
      objString.append("   ").append("faultDomainName = ").append(this.getFaultDomainName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
