// Stand-in for the SOAP binding's managed-object interface vim.vm.guest.ProcessManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.guest.ProcessManager")
@managed
@wsdlName("ProcessManager")
public interface ProcessManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   long startProgram(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, com.vmware.vim.binding.vim.vm.guest.ProcessManager.ProgramSpec arg2) throws com.vmware.vim.binding.vim.fault.GuestOperationsFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("StartProgram")
   void startProgram(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, @name("arg2") com.vmware.vim.binding.vim.vm.guest.ProcessManager.ProgramSpec arg2, com.vmware.vim.vmomi.core.Future<Long> result);

   ProcessManager.ProcessInfo[] listProcesses(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, long[] arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ListProcesses")
   void listProcesses(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, @name("arg2") long[] arg2, com.vmware.vim.vmomi.core.Future<ProcessManager.ProcessInfo[]> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.guest.ProcessManager.ProgramSpec")
   @wsdlName("ProcessManagerProgramSpec")
   @propertyOrder({"programPath", "arguments"})
   public static class ProgramSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String programPath;
      public String arguments;

      public ProgramSpec() {
      }

      public String getProgramPath() {
         return this.programPath;
      }

      public void setProgramPath(String programPath) {
         this.programPath = programPath;
      }

      public String getArguments() {
         return this.arguments;
      }

      public void setArguments(String arguments) {
         this.arguments = arguments;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.guest.ProcessManager.ProcessInfo")
   @wsdlName("ProcessManagerProcessInfo")
   @propertyOrder({"exitCode", "startTime", "endTime", "pid"})
   public static class ProcessInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Integer exitCode;
      public java.util.Calendar startTime;
      // In the API, endTime is an optional dateTime like startTime; this stub types it as Object.
      public Object endTime;
      public long pid;

      public ProcessInfo() {
      }

      public Integer getExitCode() {
         return this.exitCode;
      }

      public void setExitCode(Integer exitCode) {
         this.exitCode = exitCode;
      }

      public java.util.Calendar getStartTime() {
         return this.startTime;
      }

      public void setStartTime(java.util.Calendar startTime) {
         this.startTime = startTime;
      }

      public Object getEndTime() {
         return this.endTime;
      }

      public void setEndTime(Object endTime) {
         this.endTime = endTime;
      }

      public long getPid() {
         return this.pid;
      }

      public void setPid(long pid) {
         this.pid = pid;
      }
   }
}
