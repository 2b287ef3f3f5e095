package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies the attached Uplinks
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName("LAGUplinkInfo")
@data
@propertyOrder({"uplinkName", "portState", "bundleState", })
public class LAGUplinkInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; keep it in step with field changes.
   private static final long serialVersionUID = 1L;

   /** Name of the uplink */
   public String uplinkName;

   /** Represents pnic state */
   public int portState;

   /** Indicates if the uplink is currently part of LACP bundle */
   public String bundleState;

   /** Default constructor */
   public LAGUplinkInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param uplinkName Initialization value for the uplinkName property.
    * @param portState Initialization value for the portState property.
    * @param bundleState Initialization value for the bundleState property.
    */
   public LAGUplinkInfo(String uplinkName, int portState, String bundleState) {
      this.uplinkName = uplinkName;
      // Values are stored as given, with no range check.
      this.portState = portState;
      this.bundleState = bundleState;
   }

   /**
    * Retrieves the value of the uplinkName property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public String getUplinkName() {
      return this.uplinkName;
   }

   /**
    * Sets the value of the uplinkName property
    *
    * @param uplinkName the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setUplinkName(String uplinkName) {
      this.uplinkName = uplinkName;
   }

   /**
    * Retrieves the value of the portState property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public int getPortState() {
      return this.portState;
   }

   /**
    * Sets the value of the portState property
    *
    * @param portState the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setPortState(int portState) {
      this.portState = portState;
   }

   /**
    * Retrieves the value of the bundleState property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public String getBundleState() {
      return this.bundleState;
   }

   /**
    * Sets the value of the bundleState property
    *
    * @param bundleState the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setBundleState(String bundleState) {
      this.bundleState = bundleState;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.LAGUplinkInfo) {\n");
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
      objString.append("   ").append("uplinkName = ").append(this.getUplinkName()).append(",").append("\n");
      objString.append("   ").append("portState = ").append(this.getPortState()).append(",").append("\n");
      // The final field has no trailing comma before the closing brace.
      objString.append("   ").append("bundleState = ").append(this.getBundleState());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
