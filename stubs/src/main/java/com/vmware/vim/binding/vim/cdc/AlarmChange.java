// Stand-in for the SOAP binding's data object vim.cdc.AlarmChange: the properties its callers use.
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cdc.AlarmChange")
@wsdlName("AlarmChange")
@propertyOrder({"entity", "kind"})
public class AlarmChange extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Object entity;
   public Object kind;

   public AlarmChange() {
   }

   public Object getEntity() {
      return this.entity;
   }

   public void setEntity(Object entity) {
      this.entity = entity;
   }

   public Object getKind() {
      return this.kind;
   }

   public void setKind(Object kind) {
      this.kind = kind;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AlarmChangeKind")
   public static enum Kind {
      triggered,
      retriggered,
      cleared;
   }
}
