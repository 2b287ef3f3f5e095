/*
 * Formats VirtualMachine search hits by reading property paths from a ResourceItem: the name gains
 * placeholder or fault-tolerance wrappers, the runtime type separates templates and pod VMs, and
 * navigation targets the primary VM when one is referenced. An instance registers itself with the
 * SearchManager on construction, and the manager keys it by getObjectType.
 */
package com.vmware.vise.mvc.search.formatter;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vise.mvc.search.SearchManager;
import com.vmware.vise.mvc.util.CommonUtils;

/**
 * This component is responsible for providing VM name
 * displayed by the Search component.
 */
public class VmFormatter implements ISearchableTypeFormatter {

   private static final String VM_TEMPLATE_TYPE = "VirtualMachineTemplate";

   private static final String VM_TYPE = VirtualMachine.class.getSimpleName();

   private static final String VM_POD_TYPE = "com.vmware.wcp.PodModel";

   private static final String PLACEHOLDER_VM = "placeholderVm";

   /**
    * A null manager is allowed; the formatter then exists but is not registered.
    */
   public VmFormatter(SearchManager searchManager) {
      if (searchManager != null)
         searchManager.registerSearchableTypeFormatter(this);
   }

   @Override
   public String getObjectType() {
      return VM_TYPE;
   }

   @Override
   public String getName(ResourceItem data) {
      String name = data.get("name");
      ManagedByInfo managedBy = data.get("config/managedBy");
      // Both wrappers can apply in order: a placeholder name is formatted first, then that result
      // is wrapped again by the secondary format.
      if (managedBy != null && PLACEHOLDER_VM.equals(managedBy.getType())) {
         name = CommonUtils.text("placeholderVmFormat", name);
      }
      Object ftPrimaryVm = data.get("config/ftInfo/primaryVM");
      if (ftPrimaryVm != null) {
         name = CommonUtils.text("secondaryVmFormat", name);
      }
      return name;
   }

   @Override
   public String getRuntimeType(ResourceItem data) {
      Boolean isTemplate = data.get("config/template");
      // Checked before the pod flag, so a template that is also flagged as a pod VM reports the
      // template type.
      if (isTemplate != null && isTemplate) {
         return VM_TEMPLATE_TYPE;
      }
      if (Boolean.TRUE.equals(data.get("isPodVM"))) {
         return VM_POD_TYPE;
      }
      return VM_TYPE;
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.mvc.search.formatter.ISearchableTypeFormatter#getNavigationEntity(com.vmware.cis.data.api.ResourceItem)
    */
   @Override
   public Object getNavigationEntity(ResourceItem data) {
      if (data == null) {
         return null;
      }

      // When a primary VM is referenced, navigation goes to it rather than to this item's own key.
      Object ftPrimaryVm = data.get("config/ftInfo/primaryVM");
      if (ftPrimaryVm != null) {
         return ftPrimaryVm;
      }
      return data.getKey();
   }
}
