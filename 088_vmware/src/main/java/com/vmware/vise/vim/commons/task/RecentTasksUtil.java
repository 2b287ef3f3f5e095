package com.vmware.vise.vim.commons.task;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads tasks of a VC server.
 */
public final class RecentTasksUtil {

   private RecentTasksUtil() {
   }

   /**
    * @return the info (with its result) of each of the given tasks that the server still has, read
    *         with the server's property collector in one request
    */
   public static List<TaskInfo> getTasksWithResultsByTaskRefs(PropertyCollector propertyCollector,
         List<ManagedObjectReference> taskRefs) throws Exception {
      List<TaskInfo> infos = new ArrayList<>();
      // Returns an empty list without asking the server.
      if (taskRefs == null || taskRefs.isEmpty()) {
         return infos;
      }
      PropertyCollector.ObjectSpec[] objects = new PropertyCollector.ObjectSpec[taskRefs.size()];
      for (int i = 0; i < objects.length; i++) {
         // False: no traversal, so only the listed tasks themselves are read.
         objects[i] = new PropertyCollector.ObjectSpec(taskRefs.get(i), Boolean.FALSE, null);
      }
      // The spec reads only the "info" property of Task objects; the final false keeps objects the
      // server no longer has out of the result instead of reporting them.
      PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[] { new PropertyCollector.PropertySpec(
                  new TypeNameImpl("Task"), Boolean.FALSE, new String[] { "info" }) },
            objects, Boolean.FALSE);
      PropertyCollector.RetrieveResult result = propertyCollector.retrievePropertiesEx(
            new PropertyCollector.FilterSpec[] { spec }, new PropertyCollector.RetrieveOptions());
      // A large result arrives in pages: keep following the token until it is null.
      while (result != null) {
         for (ObjectContent object : result.getObjects() == null ? new ObjectContent[0] : result.getObjects()) {
            for (DynamicProperty property : object.getPropSet() == null ? new DynamicProperty[0]
                  : object.getPropSet()) {
               // Only values that are task infos are kept; the order is the one the server
               // returns.
               if (property.getVal() instanceof TaskInfo info) {
                  infos.add(info);
               }
            }
         }
         result = result.getToken() == null ? null
               : propertyCollector.continueRetrievePropertiesEx(result.getToken());
      }
      return infos;
   }
}
