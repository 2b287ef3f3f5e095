/*
 * Records one test iteration as four values: a test name, an optional workload, a duration held as
 * a long and a result string. Each accessor reads or writes the public field of the same name.
 * toString prints the inherited dynamic fields followed by the four properties in @propertyOrder
 * sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Describe the testname, workload and duration and result of one test iteration.
 */
@versionClass(version3.class)
@wsdlName("VsanBurnInTest")
@Deprecated
@data
@propertyOrder({
    "testname",
    "workload",
    "duration",
    "result",
})
public class VsanBurnInTest extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public VsanBurnInTest() {
   }

   // duration is a primitive long, so it can never be absent. The no-argument constructor leaves
   // it at 0, while the three strings start as null.
   public VsanBurnInTest(
      String testname,
      String workload,
      long duration,
      String result
   ) {
      this.testname = testname;
      this.workload = workload;
      this.duration = duration;
      this.result = result;
   }

   public String testname;

   // The type and each of its accessors carry @Deprecated, so any use of them draws a deprecation
   // warning from the Java compiler.
   @versionClass(version3.class)
   @Deprecated
   public String getTestname() {
      return testname;
   }

   @versionClass(version3.class)
   @Deprecated
    public void setTestname(String testname) {
      this.testname = testname;
   }

   public String workload;

   @optional
   @versionClass(version3.class)
   @Deprecated
   public String getWorkload() {
      return workload;
   }

   @optional
    @versionClass(version3.class)
    @Deprecated
    public void setWorkload(String workload) {
      this.workload = workload;
   }

   // No unit is stated in the code; the value passes through unchanged and is printed as a plain
   // number.
   public long duration;

   @versionClass(version3.class)
   @Deprecated
   public long getDuration() {
      return duration;
   }

   @versionClass(version3.class)
   @Deprecated
    public void setDuration(long duration) {
      this.duration = duration;
   }

   public String result;

   @versionClass(version3.class)
   @Deprecated
   public String getResult() {
      return result;
   }

   @versionClass(version3.class)
   @Deprecated
    public void setResult(String result) {
      this.result = result;
   }

   @Override
   public String toString() {
      // The builder starts with room for 240 characters and grows if the dynamic properties need
      // more.
      final StringBuilder objString = new StringBuilder(10*24);
      objString.append("(vim.vsan.VsanBurnInTest) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null. Otherwise elements are listed one per line,
      // with commas only between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
           objString.append("(vmodl.DynamicProperty) [\n");
               for(int i = 0; i < getDynamicProperty().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   if(i < getDynamicProperty().length - 1) {
                       objString.append(",");
                   }
                   objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
           }
      objString.append(",\n");
      objString.append("   ");
      objString.append("testname = ");
      objString.append(getTestname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("workload = ");
      objString.append(getWorkload());
      objString.append(",\n");
      objString.append("   ");
      objString.append("duration = ");
      // Appended as a decimal long, so a duration of 0 prints "duration = 0", never null.
      objString.append(getDuration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      // result is printed last without a trailing comma. A null result prints as null before the
      // closing brace.
      objString.append(getResult());
      objString.append("\n}");
      return objString.toString();
   }
}
