/*
 * Persists task records through Hibernate conversations from an injected factory, converting
 * between the TaskInfo interface and the mapped TaskInfoModel entity. Reads open a read-only
 * conversation and wrap each loaded model in a TaskInfoImpl. Writes open a writable conversation,
 * build a model from the given TaskInfo, then save, update or delete it and commit. Every
 * conversation is opened in try-with-resources, so it is closed when the method exits. Write
 * failures are logged with the task's details and then rethrown.
 */
package com.vmware.vcenter.lib.task.impl;

import com.vmware.vcenter.lib.task.TaskInfo;
import com.vmware.vcenter.lib.task.TaskQuerySpec;
import com.vmware.vcenter.lib.task.dao.TaskDao;
import com.vmware.vcenter.lib.task.model.TaskInfoModel;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;
import com.vmware.vsphere.vcde.persist.Conversation;
import com.vmware.vsphere.vcde.persist.ConversationFactoryInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

public class HibernateTaskDaoImpl implements TaskDao {

   private static final Logger logger
      = LoggerHelper.getLogger(HibernateTaskDaoImpl.class);
   /**
    * Source of every conversation. Each method opens its own conversation, so no session state
    * carries over between calls.
    */
   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @SuppressWarnings("unchecked")
   @Override
   public <T> TaskInfo<T> get(UUID taskId) {
      try (Conversation conversation = conversationFactory
            .readOnlyConversation()) {
         // Looks up the row by primary key; a missing row gives null, which the next line returns
         // as null rather than throwing. The unchecked cast to TaskInfoModel<T> relies on the
         // caller's choice of T for the error data type.
         TaskInfoModel<?> taskInfoModel = (TaskInfoModel<?>) conversation.get(TaskInfoModel.class, taskId);
         return taskInfoModel == null
               ? null
               : new TaskInfoImpl<>(((TaskInfoModel<T>) taskInfoModel));
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<TaskInfo<?>> list(TaskQuerySpec taskQuerySpec) {
      int limit;
      int startIndex = 0;
      List<TaskInfoModel> taskInfoModels;
      try (Conversation conversation = conversationFactory
            .readOnlyConversation()) {
         // define criteria based on task query specification
         Criteria criteria = conversation.createCriteria(TaskInfoModel.class);
         // Treat empty filter specs as invalid query spec.
         if (taskQuerySpec.getFilterSpecs().size() == 0) {
            throw new IllegalArgumentException("No query spec has been set!");
         }
         // Each filter adds one restriction to the same Criteria, so a row must match every
         // filter. An operator other than the five handled here is only logged, and the query runs
         // without that filter.
         for (TaskQuerySpec.FilterSpec filterSpec : taskQuerySpec.getFilterSpecs()) {
            switch (filterSpec.getOperator()) {
            case EQUALS:
               criteria.add(Restrictions.eq(filterSpec.getAttribute(),
                     filterSpec.getValue()));
               break;
            case GREATER_THAN:
               criteria.add(Restrictions.gt(filterSpec.getAttribute(),
                     filterSpec.getValue()));
               break;
            case LESS_THAN:
               criteria.add(Restrictions.lt(filterSpec.getAttribute(),
                     filterSpec.getValue()));
               break;
            case GREATER_EQUAL:
               criteria.add(Restrictions.ge(filterSpec.getAttribute(),
                     filterSpec.getValue()));
               break;
            case LESS_EQUAL:
               criteria.add(Restrictions.le(filterSpec.getAttribute(),
                     filterSpec.getValue()));
               break;
            default:
               logger.error("Invalid operator for task query spec: "
                     + filterSpec.getOperator().toString());
            }
         }
         limit = taskQuerySpec.getLimit();
         if (taskQuerySpec.getPageMarker() != null) {
            // The page marker is the zero-based index of the first result to return, written as a
            // decimal string; a non-numeric marker makes parseInt throw NumberFormatException.
            startIndex = Integer.parseInt(taskQuerySpec.getPageMarker());
         }
         if (startIndex < 0) {
            throw new IllegalArgumentException("Invalid pageMarker: "
                  + taskQuerySpec.getPageMarker());
         }
         if (limit < 0) {
            throw new IllegalArgumentException("Invalid limit: " + limit);
         }
         // A limit of 0 causes no maximum restriction to be set and all the matching
         // tasks will be returned in the response.
         if (limit > 0) {
            // We fetch startIndex + limit results, so we can subList them appropriately.
            criteria.setMaxResults(startIndex + limit);
         }
         taskInfoModels = (List<TaskInfoModel>) criteria.list();
         logger.trace("The size of task query result is: {0}",
                  taskInfoModels.size());
         // convert model into task info
         List<TaskInfo<?>> taskInfos = new ArrayList<>(taskInfoModels.size());
         for (TaskInfoModel taskInfoModel : taskInfoModels) {
            taskInfos.add(new TaskInfoImpl<>(taskInfoModel));
         }
         // A start index past the fetched rows returns an empty list. A start index equal to the
         // size falls through and yields an empty subList.
         if (taskInfos.size() == 0 || startIndex > taskInfos.size()) {
            return new ArrayList<>();
         }
         // If limit is 0 return all matching tasks.
         if (limit != 0) {
            // Clamps the page to the rows actually fetched. Example: startIndex 10 and limit 5 set
            // max results to 15; if only 12 rows match, limit becomes 2 and rows 10 and 11 are
            // returned.
            if (startIndex + limit > taskInfos.size()) {
               limit = taskInfos.size() - startIndex;
            }
            return taskInfos.subList(startIndex, startIndex + limit);
         } else {
            return taskInfos.subList(startIndex, taskInfos.size());
         }
      }
   }

   @Override
   public <T> void insert(TaskInfo<T> taskInfo) {
      try {
         try (Conversation conversation = conversationFactory
               .writableConversation()) {
            // The model is built inside the try, so a conversion failure is logged along with any
            // persistence failure.
            TaskInfoModel<T> model = new TaskInfoModel<>(taskInfo);
            conversation.save(model);
            conversation.commitTransaction();
         }
      } catch (Exception e) {
         logger.error(e, "Insert task \"{0}\" failed! TaskId is \"{1}\".",
               taskInfo.getTaskName(), taskInfo.getTaskId());
         throw e;
      }
   }

   @Override
   public <T> void update(TaskInfo<T> taskInfo) {
      // Built before the try block, so a failure while converting the TaskInfo is not logged here
      // and propagates directly.
      TaskInfoModel<T> taskInfoModel = new TaskInfoModel<>(taskInfo);
      try {
         try (Conversation conversation = conversationFactory
               .writableConversation()) {
            conversation.update(taskInfoModel);
            conversation.commitTransaction();
         }
      } catch (Exception e) {
         logger.error(e, "Update task \"{0}\" failed! TaskId is \"{1}\".",
               taskInfo.getTaskName(), taskInfo.getTaskId());
         throw e;
      }
   }

   @Override
   public void delete(UUID taskId) {
      try {
         try (Conversation conversation = conversationFactory
               .writableConversation()) {
            // Reloads the current row through get, which opens its own read-only conversation.
            // That copy is then converted into the entity passed to delete.
            TaskInfoModel<?> taskInfoModel = new TaskInfoModel<>(get(taskId));
            conversation.delete(taskInfoModel);
            conversation.commitTransaction();
         }
      } catch (Exception e) {
         // Unlike insert and update, only the task id is logged here, not the exception itself.
         logger.error("Delete task \"{0}\" failed!", taskId.toString());
         throw e;
      }
   }

}
