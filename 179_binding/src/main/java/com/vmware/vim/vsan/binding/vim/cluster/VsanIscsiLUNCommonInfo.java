/*
 * Carries the fields shared by the LUN types: an optional boxed lunId, an optional alias, a
 * required primitive lunSize and an optional status string. VsanIscsiLUN and VsanIscsiLUNSpec
 * extend it and pass these four values up from their own constructors. The fields are public and
 * can also be reached through getter and setter pairs, none of which validate. toString prints the
 * dynamic fields and then these four in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VsanIscsiLUNCommonInfo")
@data
@propertyOrder({"lunId","alias","lunSize","status"})
public class VsanIscsiLUNCommonInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Boxed so it can be null when no id is given, which fits its optional mark; printing a null
   // lunId yields the text null.
   public Integer lunId;
   public String alias;
   // A long defaults to 0 when the no-argument constructor is used, and this field has no optional
   // mark.
   public long lunSize;
   public String status;

   public VsanIscsiLUNCommonInfo() {

   }


   public VsanIscsiLUNCommonInfo(Integer lunId,String alias,long lunSize,String status) {
      this.lunId = lunId;
      this.alias = alias;
      this.lunSize = lunSize;
      this.status = status;
   }

   // Nested enum with the constants Online, Offline and VsanIscsiLUNStatus_Unknown. status is kept
   // as a String, so nothing here ties its value to these constants.
   @versionClass(version11.class)
   @wsdlName("VsanIscsiLUNStatus")
   public static enum VsanIscsiLUNStatus {
      Online, 
      Offline, 
      VsanIscsiLUNStatus_Unknown, 
   }
   @optional @versionClass(version11.class)
   public Integer getLunId() {
      return lunId;
   }
   @optional @versionClass(version11.class)
   public void setLunId(Integer lunId) {
      this.lunId = lunId;
   }
   @optional @versionClass(version11.class)
   public String getAlias() {
      return alias;
   }
   @optional @versionClass(version11.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }
   @versionClass(version11.class)
   public long getLunSize() {
      return lunSize;
   }
   @versionClass(version11.class)
   public void setLunSize(long lunSize) {
      this.lunSize = lunSize;
   }
   @optional @versionClass(version11.class)
   public String getStatus() {
      return status;
   }
   @optional @versionClass(version11.class)
   public void setStatus(String status) {
      this.status = status;
   }





   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanIscsiLUNCommonInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      for(int i=0; i<getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if(i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
      // The last property ends with a newline and no comma before the closing brace.
      objString.append("   ").append("status = ").append(getStatus()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
