// Stand-in for the SOAP binding's data object dataservice.QName: the properties its callers use.
package com.vmware.vim.binding.dataservice;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.dataservice.version.internal.version2.class)
@fullyQualifiedVmodlName("dataservice.QName")
@wsdlName("QName")
@propertyOrder({"localPart"})
public class QName extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String localPart;

   public QName() {
   }

   public String getLocalPart() {
      return this.localPart;
   }

   public void setLocalPart(String localPart) {
      this.localPart = localPart;
   }
}
