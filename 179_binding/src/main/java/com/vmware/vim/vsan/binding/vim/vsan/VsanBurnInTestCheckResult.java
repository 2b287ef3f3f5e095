/*
 * Holds the outcome of a cluster burn-in test check as three arrays of VsanBurnInTest, grouped as
 * passed, not performed and failed. Each array is a public field that is also reachable through a
 * getter and setter pair. The getter and setter read or replace the reference directly, with no
 * copying or validation. The @propertyOrder list gives the same order used by the full constructor
 * and by toString, which renders the inherited dynamic data first and then each array in that
 * order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
* This data object type encapsulates VSAN cluster burn in test check result.
*
*/
@versionClass(version3.class)
@wsdlName("VsanBurnInTestCheckResult")
@data
@Deprecated
@propertyOrder({"passedTests","notPerformedTests","failedTests"})
public class VsanBurnInTestCheckResult extends DynamicDataImpl {
   // Serialization version identifier; changing it stops deserialization of instances written with
   // the old value.
   private static final long serialVersionUID = 1L;
   // Leaves all three arrays null; callers fill them through the setters or the public fields.
   public VsanBurnInTestCheckResult() {
   }
   
   // Stores the given array references as they are, so later changes to a caller's array show up
   // in this object; any argument may be null.
   public VsanBurnInTestCheckResult(VsanBurnInTest[] passedTests, VsanBurnInTest[] notPerformedTests, VsanBurnInTest[] failedTests) {
      this.passedTests = passedTests;
      this.notPerformedTests = notPerformedTests;
      this.failedTests = failedTests;
   }
   
   /**
   * A list of passed burn in tests.
   * @return passedTests.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public VsanBurnInTest[] getPassedTests() {
      // Returns the stored reference itself, so writing into the returned array alters this
      // object.
      return passedTests;
   }
   
   // Null and an empty array are distinct: toString prints the first as null and the second as an
   // empty bracket pair.
   public VsanBurnInTest[] passedTests;
   
   /**
   * A list of passed burn in tests.
   * @param passedTests.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setPassedTests(VsanBurnInTest[] passedTests) {
      this.passedTests = passedTests;
   }
   
   /**
   * A list of not performed burn in tests.
   * @return notPerformedTests.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public VsanBurnInTest[] getNotPerformedTests() {
      return notPerformedTests;
   }
   
   public VsanBurnInTest[] notPerformedTests;
   
   /**
   * A list of not performed burn in tests.
   * @param notPerformedTests.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setNotPerformedTests(VsanBurnInTest[] notPerformedTests) {
      this.notPerformedTests = notPerformedTests;
   }
   
   /**
   * A list of failed burn in tests.
   * @return failedTests.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public VsanBurnInTest[] getFailedTests() {
      return failedTests;
   }
   
   public VsanBurnInTest[] failedTests;
   
   /**
   * A list of failed burn in tests.
   * @param failedTests.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setFailedTests(VsanBurnInTest[] failedTests) {
      this.failedTests = failedTests;
   }
   
   // Builds a multi-line text form by hand: a header naming the type, then dynamicType,
   // dynamicProperty and the three arrays, each on its own line after a three-space indent.
   public String toString() {
      // 200 is only the starting capacity; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanBurnInTestCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null; otherwise each element is written inside brackets on
      // its own line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             // Concatenating with an empty string turns a null element into the text null instead
             // of throwing; the result passes through StringUtil.indent before it is appended.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             // A comma follows every element except the last; for three elements, indices 0 and 1
             // get one and index 2 does not.
             if (i < this.getDynamicProperty().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("passedTests = ");
      // Reads through the getter rather than the field, so an override of getPassedTests would
      // change what is printed.
      if (this.getPassedTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for (int i = 0; i < this.getPassedTests().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getPassedTests()[i], true));
             if (i < this.getPassedTests().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("notPerformedTests = ");
      if (this.getNotPerformedTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for (int i = 0; i < this.getNotPerformedTests().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getNotPerformedTests()[i], true));
             if (i < this.getNotPerformedTests().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failedTests = ");
      if (this.getFailedTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for (int i = 0; i < this.getFailedTests().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getFailedTests()[i], true));
             if (i < this.getFailedTests().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last section ends without a trailing comma before the closing brace.
      objString.append("\n}");
      
      return objString.toString();
   }
}
