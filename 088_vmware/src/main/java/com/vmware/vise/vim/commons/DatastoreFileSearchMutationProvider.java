package com.vmware.vise.vim.commons;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.DatastoreBrowser;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.type;
import com.vmware.vsphere.client.common.storage.FileSpec;

/**
 * Mutation provider of the datastore browser's file searches: a {@link FileSpec} applied to a datastore, a
 * host (through its datastore browser) or a host's datastore browser searches its folder (or, with
 * subFolders, the folder and its subfolders) with the browser of the management server in the user's
 * session. The search task is followed to its end; the result is its search results (one, or an array
 * with subFolders), the error its fault.
 */
public class DatastoreFileSearchMutationProvider implements MutationProvider {

   private static final long POLL_MILLIS = 200;

   @type("Datastore,HostDatastoreBrowser,HostSystem")
   public OperationResult apply(ManagedObjectReference target, FileSpec spec) throws Exception {
      // Only the path is checked here; the search spec is passed to the server as it is.
      if (spec == null || spec.datastorePath == null) {
         throw new IllegalArgumentException("The file search needs a datastore path");
      }
      // A target that is neither a datastore nor a host is used as the browser itself.
      ManagedObjectReference browserRef = target;
      if (ManagedObjectUtil.isOfType(target, Datastore.class)) {
         browserRef = ((Datastore) ManagedObjectUtil.getManagedObject(target)).getBrowser();
      } else if (ManagedObjectUtil.isOfType(target, HostSystem.class)) {
         browserRef = ((HostSystem) ManagedObjectUtil.getManagedObject(target)).getDatastoreBrowser();
      }
      // the browser (and its tasks) are the datastore's or host's server's
      browserRef.setServerGuid(target.getServerGuid());
      DatastoreBrowser browser = ManagedObjectUtil.getManagedObject(browserRef);
      OperationResult result = new OperationResult();
      result.entity = target;
      result.parameter = spec;
      // The search task lives on the target's server too; its reference gets that server's guid
      // before the task is looked up.
      result.task = spec.subFolders ? browser.searchSubFolders(spec.datastorePath, spec.searchSpec)
            : browser.search(spec.datastorePath, spec.searchSpec);
      ((ManagedObjectReference) result.task).setServerGuid(target.getServerGuid());
      Task task = ManagedObjectUtil.getManagedObject((ManagedObjectReference) result.task);
      TaskInfo info = task.getInfo();
      // Queued and running tasks are polled every 200 ms; the calling thread blocks until the task
      // succeeds or fails.
      while (info.state != TaskInfo.State.success && info.state != TaskInfo.State.error) {
         Thread.sleep(POLL_MILLIS);
         info = task.getInfo();
      }
      if (info.state == TaskInfo.State.error) {
         // A failed task without a fault still gets an error, so a failed search always carries
         // one.
         result.error = info.error != null ? info.error : new Exception("The file search failed");
      } else {
         result.result = info.result;
      }
      return result;
   }
}
