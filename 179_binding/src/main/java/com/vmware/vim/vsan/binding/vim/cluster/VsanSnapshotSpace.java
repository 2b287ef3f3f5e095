/*
 * Holds three optional snapshot figures as a vmodl data object: a count and two used-space values.
 * The binding layer serializes it under the wsdl name VsanSnapshotSpace, in the order that
 * @propertyOrder lists. Callers fill it through either the three-argument constructor or the
 * setters, and read it through the getters. toString prints the inherited dynamic fields first and
 * then the three values.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanSnapshotSpace")
@data
@propertyOrder({
    "snapshotCount",
    "actualSnapshotUsedB",
    "fullyInflatedSnapshotUsedB",
})
public class VsanSnapshotSpace
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // Boxed types let each figure be null when absent, and every accessor below carries the
   // @optional mark to match.
   public Integer snapshotCount;
   public Long actualSnapshotUsedB;
   public Long fullyInflatedSnapshotUsedB;
   // The no-argument constructor leaves all three fields null, so an object built this way reports
   // nothing until the setters run.
   public VsanSnapshotSpace() {
   }
   // Arguments are assigned directly with no checks, and nulls are kept as they are.
   public VsanSnapshotSpace(
      Integer snapshotCount,
      Long actualSnapshotUsedB,
      Long fullyInflatedSnapshotUsedB
   ) {
      this.snapshotCount = snapshotCount;
      this.actualSnapshotUsedB = actualSnapshotUsedB;
      this.fullyInflatedSnapshotUsedB = fullyInflatedSnapshotUsedB;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Integer getSnapshotCount() {
      return this.snapshotCount;
   }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSnapshotCount(Integer snapshotCount) {
      this.snapshotCount=snapshotCount;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Long getActualSnapshotUsedB() {
      return this.actualSnapshotUsedB;
   }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setActualSnapshotUsedB(Long actualSnapshotUsedB) {
      this.actualSnapshotUsedB=actualSnapshotUsedB;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Long getFullyInflatedSnapshotUsedB() {
      return this.fullyInflatedSnapshotUsedB;
   }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setFullyInflatedSnapshotUsedB(Long fullyInflatedSnapshotUsedB) {
      this.fullyInflatedSnapshotUsedB=fullyInflatedSnapshotUsedB;
   }

   // Builds a fixed layout: the type header, then dynamicType and dynamicProperty, then the three
   // fields one per line, each followed by a comma except the last.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanSnapshotSpace) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With a dynamicProperty array of two entries, only the first gets a comma, because i <
         // length-1 holds for i=0 but not for i=1. An empty array prints the opening bracket line
         // followed directly by the closing bracket.
         for (int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null boxed value appends as the text null through StringBuilder, so these scalar fields
      // need no null check.
      objString.append("   ").append("snapshotCount = ").append(getSnapshotCount()).append(",\n");
      objString.append("   ").append("actualSnapshotUsedB = ").append(getActualSnapshotUsedB()).append(",\n");
      objString.append("   ").append("fullyInflatedSnapshotUsedB = ").append(getFullyInflatedSnapshotUsedB()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
