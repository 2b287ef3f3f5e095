package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object interface; each query has a Future-based asynchronous form and a blocking form,
 * and both forms share one WSDL operation name.
 */
@managed
@fullyQualifiedVmodlName("sms.Task")
@versionClass(version2.class)
@wsdlName("SmsTask")
public interface Task extends ManagedObject {
   /**
    * Queries the result of this task asynchronously.
    *
    * @param future receives the task result
    */

   @versionClass(version2.class)
   @wsdlName("QuerySmsTaskResult")
   @privilege("StorageViews.View")
   public void queryResult(
      @optional
      Future<Object> future
   );

   /**
    * Queries the result of this task.
    *
    * @return the task result (optional)
    */

   @wsdlName("QuerySmsTaskResult")
   @optional
   public Object queryResult(
   );

   /**
    * Queries the information of this task asynchronously.
    *
    * @param future receives the TaskInfo of the task
    */

   @versionClass(version2.class)
   @wsdlName("QuerySmsTaskInfo")
   @privilege("StorageViews.View")
   public void queryInfo(
      Future<TaskInfo> future
   );

   /**
    * Queries the information of this task.
    *
    * @return TaskInfo of the task
    */

   @wsdlName("QuerySmsTaskInfo")
   public TaskInfo queryInfo(
   );
}
