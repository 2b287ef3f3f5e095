// Stand-in for the SOAP binding's managed-object interface vim.alarm.AlarmManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Only three operations; the real one also has createAlarm and getAlarm.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.alarm.AlarmManager")
@managed
@wsdlName("AlarmManager")
public interface AlarmManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vim.alarm.AlarmState[] getAlarmState(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("GetAlarmState")
   void getAlarmState(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.alarm.AlarmState[]> result);

   void acknowledgeAlarm(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vmodl.ManagedObjectReference arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AcknowledgeAlarm")
   void acknowledgeAlarm(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vmodl.ManagedObjectReference arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void setAlarmStatus(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vmodl.ManagedObjectReference arg1, com.vmware.vim.binding.vim.ManagedEntity.Status arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SetAlarmStatus")
   void setAlarmStatus(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vmodl.ManagedObjectReference arg1, @name("arg2") com.vmware.vim.binding.vim.ManagedEntity.Status arg2, com.vmware.vim.vmomi.core.Future<Void> result);
}
