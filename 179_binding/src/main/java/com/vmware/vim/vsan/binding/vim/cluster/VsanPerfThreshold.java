/*
 * Describes a threshold for one metric as a data object: a direction plus yellow and red levels,
 * all held as Strings with getters and setters. A nested enum declares the wire type for the
 * direction. Only the direction accessors lack the optional marker. toString prints the dynamic
 * type, the dynamic properties and then the three fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VsanPerfThreshold describes yellow and red threshold for given metric
 *     VsanPerfThresholdDirectionType represents the direction of threshold is
 *     to be compared.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfThreshold")
@data
@propertyOrder(value={
   "direction", "yellow", "red"
})
public class VsanPerfThreshold extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // direction is a plain String, so nothing in this class limits it to the constant names of the
   // nested enum.
   public String direction;
   // yellow and red are kept as text; this class does no numeric parsing or comparison with them.
   public String yellow;
   public String red;


   public VsanPerfThreshold() {

   }

   // Stores the three arguments with no checks; null is accepted for each, including the required
   // direction.
   public VsanPerfThreshold(String direction,
      String yellow,
      String red) {
      this.direction = direction;
      this.yellow = yellow;
      this.red = red;
   }

   // Declares the direction type for the wire under its own wsdl name, with three constants.
   @versionClass(version9.class)
   @wsdlName("VsanPerfThresholdDirectionType")
   public enum VsanPerfThresholdDirectionType {
      upper,
      lower,
      VsanPerfThresholdDirectionType_Unknown
   }

   @versionClass(version9.class)
   public String getDirection() {
      return direction;
   }

   @versionClass(version9.class)
   public void setDirection(String direction) {
      this.direction = direction;
   }

   @optional
   @versionClass(version9.class)
   public String getYellow() {
      return yellow;
   }

   @optional
   @versionClass(version9.class)
   public void setYellow(String yellow) {
      this.yellow = yellow;
   }

   @optional
   @versionClass(version9.class)
   public String getRed() {
      return red;
   }

   @optional
   @versionClass(version9.class)
   public void setRed(String red) {
      this.red = red;
   }

   @Override
   public String toString() {
      // 5 * 40 gives a starting capacity of 200 characters; the builder grows if the text is
      // longer.
      StringBuilder objString = new StringBuilder(5 * 40);
      objString.append("(vim.cluster.VsanPerfThreshold) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each element is indented with
      // commas between them.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("direction = ");
      // Unset Strings print as null here because StringBuilder.append writes null for a null
      // String.
      objString.append(getDirection());
      objString.append(",\n");
      objString.append("   ");
      objString.append("yellow = ");
      objString.append(getYellow());
      objString.append(",\n");
      objString.append("   ");
      objString.append("red = ");
      objString.append(getRed());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
