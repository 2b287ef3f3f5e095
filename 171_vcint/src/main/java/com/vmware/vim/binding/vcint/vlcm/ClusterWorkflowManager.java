package com.vmware.vim.binding.vcint.vlcm;

import com.vmware.vim.binding.vcint.version.v7_0_2_0;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The ClusterWorkflowManager managed object manages operations related to
 * cluster based workflows.
 */
@fullyQualifiedVmodlName("vcint.vlcm.ClusterWorkflowManager")
@managed
@internal
@versionClass(v7_0_2_0.class)
@wsdlName("VcintVlcmClusterWorkflowManager")
public interface ClusterWorkflowManager extends ManagedObject {
   /**
    * Executes workflow to seed hosts in the cluster with a common software specification.
    *
    * @param spec The specification that has hosts to be seeded to a cluster, along with
    * all the requirements for performing these operations.
    * @param future Receives the reference to the Task object with which to monitor the operation.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("ExecuteClusterHostSeedingWorkflow_Task")
   @privilege("dynamic")
   @task
   @internal
   void executeClusterHostSeedingWorkflow(@name("spec") @versionClass(v7_0_2_0.class) ClusterHostSeedingWorkflowSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Executes workflow to seed hosts in the cluster with a common software specification.
    *
    * @param spec The specification that has hosts to be seeded to a cluster, along with
    * all the requirements for performing these operations.
    * @return This method returns a Task object with which to monitor the operation.
    */
   @wsdlName("ExecuteClusterHostSeedingWorkflow_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference executeClusterHostSeedingWorkflow(ClusterHostSeedingWorkflowSpec spec);
}
