// Stand-in for the SOAP binding's managed-object interface vim.alarm.Alarm: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Only info; the real Alarm also offers reconfigureAlarm and removeAlarm.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.alarm.Alarm")
@managed
@wsdlName("Alarm")
public interface Alarm extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("info")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.alarm.AlarmInfo> result);

   com.vmware.vim.binding.vim.alarm.AlarmInfo getInfo();
}
