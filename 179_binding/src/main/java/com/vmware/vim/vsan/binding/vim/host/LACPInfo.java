package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specification of LACP on a DSwitch
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName("LACPInfo")
@data
@propertyOrder({"dvsName", "lags", })
public class LACPInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; keep it in step with field changes.
   private static final long serialVersionUID = 1L;

   /** Name of the DvSwitch on which this LAG is present */
   public String dvsName;

   /**
    * Specification of the LAGs
    * <code>(vim.host.LAGInfo)[]</code>
    */
   public LAGInfo[] lags;

   /** Default constructor */
   public LACPInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param dvsName Initialization value for the dvsName property.
    * @param lags Initialization value for the lags property.
    */
   public LACPInfo(String dvsName, LAGInfo[] lags) {
      this.dvsName = dvsName;
      // The array is kept by reference, not copied; later changes by the caller show up here.
      this.lags = lags;
   }

   /**
    * Retrieves the value of the dvsName property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public String getDvsName() {
      return this.dvsName;
   }

   /**
    * Sets the value of the dvsName property
    *
    * @param dvsName the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }

   /**
    * Retrieves the value of the lags property
    *
    * @return the attribute
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public LAGInfo[] getLags() {
      // May return null, since the lags property is marked optional.
      return this.lags;
   }

   /**
    * Sets the value of the lags property
    *
    * @param lags the value to set
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setLags(LAGInfo[] lags) {
      this.lags = lags;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.LACPInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // Unset dynamic properties print as null rather than as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
            // Nested objects are indented so their multi-line text lines up under this entry.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dvsName = ").append(this.getDvsName()).append(",").append("\n");
      objString.append("   ").append("lags = ");
      // A null lags array prints as null and an empty one as empty brackets.
      if (this.getLags() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.LAGInfo) [").append("\n");
         for (int i = 0; i < this.getLags().length; i += 1) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getLags()[i] + "", true));
            // Only elements before the last are followed by a comma.
            if (i < this.getLags().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
