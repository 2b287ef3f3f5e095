// Stand-in for the SOAP binding's managed-object interface vim.ManagedEntity: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ManagedEntity")
@managed
@wsdlName("ManagedEntity")
public interface ManagedEntity extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("name")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getName(com.vmware.vim.vmomi.core.Future<String> result);

   String getName();

   @name("parent")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getParent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getParent();

   @name("effectiveRole")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getEffectiveRole(com.vmware.vim.vmomi.core.Future<int[]> result);

   int[] getEffectiveRole();

   @name("disabledMethod")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDisabledMethod(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.MethodName[]> result);

   com.vmware.vim.binding.vmodl.MethodName[] getDisabledMethod();

   @name("triggeredAlarmState")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getTriggeredAlarmState(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.alarm.AlarmState[]> result);

   com.vmware.vim.binding.vim.alarm.AlarmState[] getTriggeredAlarmState();

   @name("customValue")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getCustomValue(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.CustomFieldsManager.Value[]> result);

   com.vmware.vim.binding.vim.CustomFieldsManager.Value[] getCustomValue();

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   /**
    * The public API names this operation Destroy_Task and Rename below Rename_Task, both returning
    * a Task reference; this stub registers the shorter names.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference rename(String arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Rename")
   void rename(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ManagedEntityStatus")
   public static enum Status {
      green,
      yellow,
      red,
      gray;
   }
}
