/*
 * Holds one smart reading: a parameter name and three boxed Integer readings, value, threshold and
 * worst, all optional. Boxed Integers let an absent reading stay null instead of turning into 0.
 * The constructor, setters and public fields write the same four slots without checks. toString
 * prints the inherited dynamic type and properties, then the four fields in declared order.
 * VsanSmartDiskStats embeds this text in its own list output.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanSmartParameter")
@data
@propertyOrder({
   "parameter",
   "value",
   "threshold",
   "worst"
})
public class VsanSmartParameter extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanSmartParameter() {
   }

   // int arguments autobox into the Integer parameters; passing null leaves that reading absent.
   public VsanSmartParameter(
      String parameter,
      Integer value,
      Integer threshold,
      Integer worst
   ) {
      this.parameter = parameter;
      this.value = value;
      this.threshold = threshold;
      this.worst = worst;
   }

   /**
    * The type of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public String getParameter() {
      // The name is a plain String, not the VsanSmartParameterType enum, so any text is accepted
      // and nothing converts between the two.
      return this.parameter;
   }

   /**
    * The type of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public void setParameter(String parameter) {
      this.parameter = parameter;
   }

   /**
    * The value of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public Integer getValue() {
      // Unboxing this result straight into an int throws NullPointerException when no value was
      // set.
      return this.value;
   }

   /**
    * The value of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public void setValue(Integer value) {
      this.value = value;
   }

   /**
    * The threshold value of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public Integer getThreshold() {
      // The code does not compare threshold with value or worst; any relation between them is left
      // to the caller.
      return this.threshold;
   }

   /**
    * The threshold value of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public void setThreshold(Integer threshold) {
      this.threshold = threshold;
   }

   /**
    * The worst value of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public Integer getWorst() {
      return this.worst;
   }

   /**
    * The worst value of the parameter.
    */
   @optional
   @versionClass(version3.class)
   public void setWorst(Integer worst) {
      this.worst = worst;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity only.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanSmartParameter) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after every element but the last; for two entries, only index 0 gets one.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameter = ");
      objString.append(getParameter());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // append(Object) writes "null" for a missing Integer and "0" for zero, so the printed text
      // keeps absent and zero apart.
      objString.append(getValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("threshold = ");
      objString.append(getThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("worst = ");
      objString.append(getWorst());
      // Closing brace after the last field, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields are the accessors' storage; direct writes skip the setters.
   public String parameter;
   public Integer value;
   public Integer threshold;
   public Integer worst;

}
