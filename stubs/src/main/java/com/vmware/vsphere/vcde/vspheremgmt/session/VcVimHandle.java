// Stand-in for the shared vSphere management library's handle of a signed-in management-server session (SOAP, over standin.endpoint.ManagementServerSoap); closing it signs out.
package com.vmware.vsphere.vcde.vspheremgmt.session;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vsphere.vcde.vspheremgmt.vim.VimStubFactory;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Future;

import standin.endpoint.ManagementServerSoap;

public class VcVimHandle implements AutoCloseable {

   private final ManagementServerSoap soap;
   private final VimStubFactory stubFactory;

   public VcVimHandle(ManagementServerSoap soap) {
      this.soap = soap;
      this.stubFactory = new VimStubFactory(soap);
   }

   /** The session's service: its stub factory and service content. */
   public Service getSvc() {
      return new Service();
   }

   public VimStubFactory getServiceStubFactory() {
      return stubFactory;
   }

   /** Objects of the inventory by reference (stubs: a missing object fails when its properties are read). */
   public Inventory getInventory() {
      return new Inventory();
   }

   /** The task's outcome: its result when it succeeds, its fault (the cause of the ExecutionException) when it fails. */
   public Future<Object> monitorTask(ManagedObjectReference taskRef) {
      Task task = stubFactory.createStub(Task.class, taskRef);
      return CompletableFuture.supplyAsync(() -> {
         for (;;) {
            TaskInfo info = task.getInfo();
            if (info.getState() == TaskInfo.State.success) {
               return info.getResult();
            }
            if (info.getState() == TaskInfo.State.error) {
               throw new CompletionException(info.getError());
            }
            try {
               Thread.sleep(200);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               throw new CompletionException(e);
            }
         }
      });
   }

   @Override
   public void close() {
      soap.logout();
   }

   public class Service {
      public VimStubFactory getStubFactory() {
         return stubFactory;
      }

      public ServiceInstanceContent getServiceInstanceContent() {
         return soap.getContent();
      }
   }

   public class Inventory {
      public ComputeResource getComputeResource(ManagedObjectReference ref) {
         return stubFactory.createStub(ComputeResource.class, ref);
      }

      public DistributedVirtualPortgroup getDistributedVirtualPortgroup(ManagedObjectReference ref) {
         return stubFactory.createStub(DistributedVirtualPortgroup.class, ref);
      }
   }
}
