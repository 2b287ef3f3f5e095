package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Paging position of a volume or snapshot query.
 */
@versionClass(version11.class)
@wsdlName("CnsCursor")
@data
@propertyOrder({})
public class Cursor extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Public no-argument constructor. The property order is empty because no properties are
   // declared here.
   public Cursor() {
   }
}
