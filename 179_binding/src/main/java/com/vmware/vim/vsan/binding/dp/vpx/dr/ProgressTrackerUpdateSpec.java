/*
 * Defines a vmodl data type with the WSDL name DpDrProgressTrackerUpdateSpec that holds one
 * progress update: a state string, an optional percentage and an optional fault. The constructor
 * and the accessors share the public fields. toString prints the fields after the inherited
 * dynamic fields, in the declared property order.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Progress update specification for a progress tracker.
 *
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrProgressTrackerUpdateSpec")
@data
@propertyOrder({"state","percentage","fault"})
public class ProgressTrackerUpdateSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /** The progress tracker state. */
   public String state;
   /** The progress tracker percentage. */
   public Integer percentage;
   /** Fault reported for the tracked work. */
   public Exception fault;

   /** Default constructor */
   public ProgressTrackerUpdateSpec() {
   }

   // percentage is a boxed Integer, so null is allowed and is distinct from zero. The constructor
   // stores all three values without checks.
   public ProgressTrackerUpdateSpec(String state, Integer percentage, Exception fault) {
      this.state = state;
      this.percentage = percentage;
      this.fault = fault;
   }

   @versionClass(version23.class)
   public String getState() {
      return state;
   }

   @versionClass(version23.class)
   public void setState(String state) {
      this.state = state;
   }

   // The percentage and fault accessors carry the optional annotation; the state accessors do not.
   @optional
   @versionClass(version23.class)
   public Integer getPercentage() {
      return percentage;
   }

   @optional
   @versionClass(version23.class)
   public void setPercentage(Integer percentage) {
      this.percentage = percentage;
   }

   @optional
   @versionClass(version23.class)
   public Exception getFault() {
      return fault;
   }

   @optional
   @versionClass(version23.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   public String toString() {
      // 200 only sets the builder's initial capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.dr.ProgressTrackerUpdateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("state = ").append(this.getState()).append(",\n");
      // A null percentage prints as null and zero prints as 0, so the two cases stay
      // distinguishable in the output.
      objString.append("   ").append("percentage = ").append(this.getPercentage()).append(",\n");
      objString.append("   ").append("fault = ");
      // A fault is written inline through its own string form; a null fault takes the null branch
      // instead.
      if(this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
       // fault is the last field, so it ends with a newline and no comma before the closing brace.
       objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
