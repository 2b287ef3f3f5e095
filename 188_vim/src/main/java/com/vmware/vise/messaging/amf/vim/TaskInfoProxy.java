package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.List;

/**
 * This class will deal with TaskInfo object serialization in remote query way
 */
public class TaskInfoProxy extends DataObjectProxy {
   static final long serialVersionUID = -3030412740896538639L;
   static final String PROPERTY_LOCALIZED_TASK_NAME = "localizedTaskName";

   public TaskInfoProxy() {
      this(null);
   }

   public TaskInfoProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   /**
    * Extend getPropertyNames to add the "localizedTaskName" property of task
    * object.
    *
    * @param instance
    *           task object
    * @return property names
    */
   @Override
   public List getPropertyNames(Object instance) {
      List names = super.getPropertyNames(instance);
      // "localizedTaskName" is a synthetic property that is only computed on read, so it is added
      // once to the names sent to the client.
      if (instance instanceof TaskInfo) {
         if (!names.contains(PROPERTY_LOCALIZED_TASK_NAME)) {
            names.add(PROPERTY_LOCALIZED_TASK_NAME);
         }
      }
      return names;
   }

   @Override
   public Object getValue(Object object, String property) {
      if (object instanceof TaskInfo
            && PROPERTY_LOCALIZED_TASK_NAME.equals(property)) {
         TaskInfo taskInfo = (TaskInfo) object;
         // For example, descriptionId "Folder.createVm" gives the key "Folder.createVm.label".
         // Setting this property is not intercepted here.
         String key = taskInfo.getDescriptionId() + ".label";
         return LocalizationUtil.getLocalizedMessage(key, null);
      }
      return super.getValue(object, property);
   }
}
