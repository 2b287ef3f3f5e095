/*
 * Declares a managed-object interface for vSAN tasks: reading task status, cancelling a task, and
 * creating a task to be monitored. Each operation comes in two forms that share one wsdlName. One
 * is asynchronous and delivers its result through a trailing Future. The other blocks and returns
 * the result directly. The versionClass annotations tag each operation and parameter with the
 * version that introduced it: cancelTask needs version14, CreateAndMonitorTask needs v9_0_0_0, and
 * getTaskStatus needs only version11.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 *  vsan task tracker
 */
@fullyQualifiedVmodlName("vim.host.VsanTaskTracker")
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanTaskTracker")
public interface VsanTaskTracker extends ManagedObject
{
   /**
    * Get task status.
    */
   @versionClass(version11.class)
   @wsdlName("VsanGetTaskStatus")
   @privilege("System.Read")
   @internal
   @list
   public void getTaskStatus(
      @optional
      @list
      Future<PropertyCollector.ObjectContent[]> completion);

   @wsdlName("VsanGetTaskStatus")
   @optional
   public PropertyCollector.ObjectContent[] getTaskStatus(
   );

   /**
    * Cancels the task given by reference. managedObjectType limits the reference to a vim.Task. It
    * needs Host.Config.Storage rather than the System.Read that a status query needs.
    */
   @versionClass(version14.class)
   @wsdlName("VsanCancelTask")
   @privilege("Host.Config.Storage")
   @internal
   public void cancelTask(
      @name("task")
      @versionClass(version14.class)
      @managedObjectType(value="com.vmware.vim.binding.vim.Task")
      ManagedObjectReference task,
      Future<Void> completion);

   /**
    * Blocking counterpart of cancelTask; it returns nothing and declares no faults.
    */
   @wsdlName("VsanCancelTask")
   public void cancelTask(
      ManagedObjectReference task
   );

   @versionClass(v9_0_0_0.class)
   @wsdlName("VsanCreateAndMonitorTask")
   @privilege("Host.Config.Storage")
   @internal
   public void CreateAndMonitorTask(
      @name("typeId")
      @versionClass(v9_0_0_0.class)
      String typeId,
      @name("initBy")
      @versionClass(v9_0_0_0.class)
      String initBy,
      @name("allowCancel")
      @versionClass(v9_0_0_0.class)
      boolean allowCancel,
      @name("alwaysCreateTask")
      @versionClass(v9_0_0_0.class)
      boolean alwaysCreateTask,
      Future<String> completion);

   /**
    * Blocking form that returns the same String the asynchronous form delivers through its Future.
    */
   @wsdlName("VsanCreateAndMonitorTask")
   public String CreateAndMonitorTask(
      String typeId,
      String initBy,
      boolean allowCancel,
      boolean alwaysCreateTask
   );
}
