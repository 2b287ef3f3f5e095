/*
 * Holds a yellow and a red threshold number together with an optional target string and an
 * optional enabled flag, as a data object exchanged under its WSDL name. The four-argument
 * constructor fills every field at once, while the no-arg one leaves both limits at 0 and target
 * and enabled at null; the setters then change fields one at a time. toString prints the inherited
 * dynamic type and dynamic properties first, then the four fields in the order propertyOrder
 * gives.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version11.class)
@wsdlName("VsanHealthThreshold")
@data
@propertyOrder({"yellowValue","redValue","target","enabled"})
public class VsanHealthThreshold extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanHealthThreshold () {}

   public VsanHealthThreshold (
      long yellowValue,
      long redValue,
      String target,
      Boolean enabled) {
      this.yellowValue = yellowValue;
      this.redValue = redValue;
      this.target = target;
      this.enabled = enabled;
   }

   // Stored as a primitive long, so it is never null and reads 0 until set; nothing in this class
   // compares it with redValue.
   public long yellowValue;

   public long redValue;

   // Plain String, so any text is accepted; its accessors are @optional and tagged version16,
   // later than the class's version11, so it may be null.
   public String target;

   // Boxed Boolean so that null can stand for unset; the deprecated isEnabled and getEnabled both
   // read this same field.
   public Boolean enabled;

   @versionClass(version11.class)
   public long getYellowValue() {
      return yellowValue;
   }

   @versionClass(version11.class)
   public void setYellowValue(long yellowValue) {
      this.yellowValue = yellowValue;
   }

   @versionClass(version11.class)
   public long getRedValue() {
      return redValue;
   }

   @versionClass(version11.class)
   public void setRedValue(long redValue) {
      this.redValue = redValue;
   }

   @optional
   @versionClass(version16.class)
   public String getTarget() {
      return target;
   }

   @optional
   @versionClass(version16.class)
   public void setTarget(String target) {
      this.target = target;
   }

   // Gives the same result as getEnabled, but toString calls this one, so removing it means
   // changing toString too.
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isEnabled() {
      return enabled;
   }

   @optional
   @versionClass(version16.class)
   public Boolean getEnabled() {
      return enabled;
   }

   @optional
   @versionClass(version16.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // The capacity of 240 is only a starting size; the builder grows if the text runs longer, as
      // with many dynamic properties.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanHealthThreshold) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property is indented by StringUtil.indent and a comma follows all but the last:
         // with two properties, the first line ends in a comma and the second does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("yellowValue = ");
      objString.append(getYellowValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("redValue = ");
      objString.append(getRedValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("target = ");
      // A null target is appended as the text null, so no separate null check is needed here.
      objString.append(getTarget());
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // Goes through the deprecated isEnabled; a null Boolean prints as null.
      objString.append(isEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
