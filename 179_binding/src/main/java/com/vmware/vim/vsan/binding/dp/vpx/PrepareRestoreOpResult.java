/*
 * Data object holding one optional array of KeyValue entries, annotated as a map, alongside the
 * dynamic type and properties from DynamicDataImpl. The constructor and setter store the caller's
 * array reference directly, and the getter returns that same reference, so changes made through
 * either side are visible to the other. toString prints the inherited values and then each
 * KeyValue in turn.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpPrepareRestoreOpResult")
@data
@propertyOrder({ "transportProviderResults" })
public class PrepareRestoreOpResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Null means the property is unset, which the optional annotation permits. toString prints it
   // as null rather than as an empty list.
   public KeyValue[] transportProviderResults;

   public PrepareRestoreOpResult() {
   }

   public PrepareRestoreOpResult(final KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * Gets and returns the value of property <code>transportProviderResults</code>.
    *
    * @return
    *     The value of property <code>transportProviderResults</code>.
    */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderResults() {
      return this.transportProviderResults;
   }

   /**
    * Sets the value of property <code>transportProviderResults</code>.
    *
    * @param transportProviderResults
    *    New value of property <code>transportProviderResults</code>.
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderResults(final KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.PrepareRestoreOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("transportProviderResults = ");
      if (this.getTransportProviderResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // The getter is called again on every pass. With three entries, indexes 0 and 1 are
         // followed by a comma and index 2 is not.
         for (int i=0; i<this.getTransportProviderResults().length; i++) {
            // Each entry is turned into text by concatenation, so a null element prints as null.
            // The text is then passed to StringUtil.indent with true, the same flag used for the
            // dynamic properties.
            objString.append("      ").append(StringUtil.indent(""+this.getTransportProviderResults()[i], true));
            if (i < this.getTransportProviderResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the block with no comma after the last property.
      objString.append("\n}");
      return objString.toString();
   }

}
