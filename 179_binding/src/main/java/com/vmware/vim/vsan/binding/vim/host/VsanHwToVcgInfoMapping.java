/*
 * Holds one pairing of a host hardware device id object with an integer vcgId, as a data object
 * built on DynamicDataImpl. Values come in through the two-argument constructor or through the
 * public fields and setters, which write the same fields with no checks, and they leave through
 * the getters. toString reads every value back through those getters, so a subclass that overrides
 * a getter also changes the printed text.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The property order lists the two fields in the same order that the constructor takes them and
 * that toString prints them.
 */
@versionClass(version18.class)
@wsdlName("VsanHwToVcgInfoMapping")
@data
@propertyOrder({"vsanHostHwDeviceId", "vcgId"})
public class VsanHwToVcgInfoMapping extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * A VsanHostHwDeviceId object.
    */
   public VsanHostHwDeviceId vsanHostHwDeviceId;
   /**
    * A Vcg Id.
    */
   public int vcgId;

   // Leaves vsanHostHwDeviceId null and vcgId 0, so an unset mapping cannot be told apart from one
   // whose id really is 0.
   public VsanHwToVcgInfoMapping() { }

   public VsanHwToVcgInfoMapping(VsanHostHwDeviceId vsanHostHwDeviceId,
      int vcgId) {
      // Keeps the caller's reference rather than a copy, so the caller and this mapping share one
      // device id object.
      this.vsanHostHwDeviceId = vsanHostHwDeviceId;
      this.vcgId = vcgId;
   }

   /**
    * Get A VsanHostHwDeviceId object.
    *
    * @return value of A VsanHostHwDeviceId object.
    */
   @versionClass(version18.class)
   public VsanHostHwDeviceId getVsanHostHwDeviceId() {
      return this.vsanHostHwDeviceId;
   }

   /**
    * Set A VsanHostHwDeviceId object.
    *
    * @param vsanHostHwDeviceId
    *           New value of A VsanHostHwDeviceId object.
    */
   @versionClass(version18.class)
   public void setVsanHostHwDeviceId(VsanHostHwDeviceId vsanHostHwDeviceId) {
      this.vsanHostHwDeviceId = vsanHostHwDeviceId;
   }

   /**
    * Get A Vcg Id.
    *
    * @return value of A Vcg Id.
    */
   @versionClass(version18.class)
   public int getVcgId() {
      return this.vcgId;
   }

   /**
    * Set A Vcg Id.
    *
    * @param vcgId
    *           New value of A Vcg Id.
    */
   @versionClass(version18.class)
   public void setVcgId(int vcgId) {
      this.vcgId = vcgId;
   }

   /**
    * This method generates the string that is the string representation of
    * VsanHwToVcgInfoMapping.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the StringBuilder grows past it when the text is
      // longer.
      StringBuilder objString = new StringBuilder(
              160);
      objString.append("(vim.host.VsanHwToVcgInfoMapping) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element except the last: with three dynamic properties,
            // commas follow i = 0 and i = 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanHostHwDeviceId = ");
      if (this.getVsanHostHwDeviceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanHostHwDeviceId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcgId = ");
      objString.append(this.getVcgId());
      objString.append("\n}");
      return objString.toString();
   }
}
