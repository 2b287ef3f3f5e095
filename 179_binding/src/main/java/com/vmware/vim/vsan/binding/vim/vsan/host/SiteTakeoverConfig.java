/*
 * Holds one optional takeover timestamp, documented as epoch seconds, in a data object tied to the
 * v9_1_0_0 version class and the wire name VsanSiteTakeoverConfig. The public field, the
 * constructor and the setter all store any Long exactly as given, with null or negative values
 * included. toString prints the inherited dynamic type and dynamic properties first, then the
 * timestamp, inside a brace-delimited block.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanSiteTakeoverConfig")
@data
@propertyOrder({"takeoverTimestamp"})
public class SiteTakeoverConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Takeover timestamp in epoch seconds.
    */
   public Long takeoverTimestamp;

   public SiteTakeoverConfig() {
   }

   // Passing null leaves the timestamp unset, the same as the no-argument constructor.
   public SiteTakeoverConfig(Long takeoverTimestamp) {
      this.takeoverTimestamp = takeoverTimestamp;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Long getTakeoverTimestamp() {
      return this.takeoverTimestamp;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setTakeoverTimestamp(Long takeoverTimestamp) {
      this.takeoverTimestamp = takeoverTimestamp;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.SiteTakeoverConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last gets a comma, so with two properties index 0 gets one and
            // index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // A null timestamp appends the text null, because StringBuilder renders a null reference
      // that way.
      objString.append("takeoverTimestamp = ").append(getTakeoverTimestamp());
      objString.append("\n}");
      return objString.toString();
   }
}
