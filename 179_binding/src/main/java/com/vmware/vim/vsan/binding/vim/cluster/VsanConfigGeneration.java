/*
 * Records one configuration generation as an identifier string plus a generation counter and a
 * time value, both held as primitive longs. The class only stores and returns these three values.
 * toString prints them after the inherited dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version4;

/**
 * VsanConfigGeneration defines the generation number of the configuration.
 *
 */
@versionClass(version4.class)
@wsdlName("VsanConfigGeneration")
@data
@propertyOrder({
   "vcUuid",
   "genNum",
   "genTime",
})
public class VsanConfigGeneration extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String vcUuid;

   // Because this is a primitive long it cannot be null; the no-argument constructor leaves it at
   // 0, and that is indistinguishable from an explicit 0.
   public long genNum;

   // This is also a primitive long that defaults to 0; the code states no unit for it and does not
   // check its range.
   public long genTime;

   public VsanConfigGeneration() {
   }

   // None of this class's accessors is marked @optional. The constructor assigns the three values
   // in @propertyOrder order.
   public VsanConfigGeneration(final String vcUuid,
         final long genNum,
         final long genTime) {
      this.vcUuid = vcUuid;
      this.genNum = genNum;
      this.genTime = genTime;
   }

   @versionClass(version4.class)
   public String getVcUuid() {
      return this.vcUuid;
   }

   @versionClass(version4.class)
   public void setVcUuid(final String vcUuid) {
      this.vcUuid = vcUuid;
   }

   @versionClass(version4.class)
   public long getGenNum() {
      return this.genNum;
   }

   @versionClass(version4.class)
   public void setGenNum(final long genNum) {
      this.genNum = genNum;
   }

   @versionClass(version4.class)
   public long getGenTime() {
      return this.genTime;
   }

   @versionClass(version4.class)
   public void setGenTime(final long genTime) {
      this.genTime = genTime;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanConfigGeneration) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i< this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }         objString.append(",\n");
         objString.append("   ").append("vcUuid = ").append(this.getVcUuid()).append(",\n");
         // The two longs are appended as decimal text with no null branch, and genTime, as the
         // last field, gets no trailing comma.
         objString.append("   ").append("genNum = ").append(this.getGenNum()).append(",\n");
         objString.append("   ").append("genTime = ").append(this.getGenTime());
      objString.append("\n}");
      return objString.toString();
   }



}
