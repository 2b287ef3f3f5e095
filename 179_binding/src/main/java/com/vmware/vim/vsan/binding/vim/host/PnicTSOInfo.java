package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The physical NICs TSO information.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName("PnicTSOInfo")
@data
@propertyOrder({"nicName", "isSupported", "isEnabled", })
public class PnicTSOInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; keep it in step with field changes.
   private static final long serialVersionUID = 1L;

   /** The physical NIC name */
   public String nicName;

   /** Will be true if the physical NIC supports TSO */
   public boolean isSupported;

   /** Will be true if TSO is enabled for the physical NIC */
   public boolean isEnabled;

   /** Default constructor */
   public PnicTSOInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param nicName Initialization value for the nicName property.
    * @param isSupported Initialization value for the isSupported property.
    * @param isEnabled Initialization value for the isEnabled property.
    */
   public PnicTSOInfo(String nicName, boolean isSupported, boolean isEnabled) {
      this.nicName = nicName;
      // Both flags are primitives, so the default constructor leaves them false rather than
      // absent.
      this.isSupported = isSupported;
      this.isEnabled = isEnabled;
   }

   /**
    * Retrieves the value of the nicName property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public String getNicName() {
      return this.nicName;
   }

   /**
    * Sets the value of the nicName property
    *
    * @param nicName the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setNicName(String nicName) {
      this.nicName = nicName;
   }

   /**
    * Retrieves the value of the isSupported property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public boolean isIsSupported() {
      // The getter is named isIsSupported because the property name already starts with is.
      return this.isSupported;
   }

   /**
    * Sets the value of the isSupported property
    *
    * @param isSupported the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setIsSupported(boolean isSupported) {
      this.isSupported = isSupported;
   }

   /**
    * Retrieves the value of the isEnabled property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public boolean isIsEnabled() {
      // The getter is named isIsEnabled for the same reason, matching the property name.
      return this.isEnabled;
   }

   /**
    * Sets the value of the isEnabled property
    *
    * @param isEnabled the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.PnicTSOInfo) {\n");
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
      objString.append("   ").append("nicName = ").append(this.getNicName()).append(",").append("\n");
      objString.append("   ").append("isSupported = ").append(this.isIsSupported()).append(",").append("\n");
      // The final field has no trailing comma before the closing brace.
      objString.append("   ").append("isEnabled = ").append(this.isIsEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
