/*
 * Declares a managed-object interface with one read-only property, clusterWorkflowManager, that
 * returns a reference to another managed object. The property can be read in two ways: as a
 * blocking call that returns the reference, or as a call that delivers the reference through a
 * Future.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.vcint.version.v7_0_2_0;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vcint.InternalServiceInstance")
@managed
@internal
@versionClass(v7_0_2_0.class)
@wsdlName("VcintInternalServiceInstance")
public interface InternalServiceInstance extends ManagedObject {
   /**
    * Asynchronous form: returns nothing directly and puts the reference in _taskResult; its
    * annotations require the System.View privilege.
    */
   @readonly
   @name("clusterWorkflowManager")
   @privilege("System.View")
   @versionClass(v7_0_2_0.class)
   @managedObjectType("com.vmware.vim.binding.vcint.vlcm.ClusterWorkflowManager")
   void getClusterWorkflowManager(@managedObjectType("com.vmware.vim.binding.vcint.vlcm.ClusterWorkflowManager") Future<ManagedObjectReference> _taskResult);

   @name("clusterWorkflowManager")
   ManagedObjectReference getClusterWorkflowManager();
}
