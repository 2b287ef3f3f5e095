/*
 * Builds data-service query specs for tasks. createTaskQuerySpec wraps the AND-composite from
 * createTaskSearchConstraint in a resource spec that requests the "info" property. Its result spec
 * is capped at the page size. createTaskSearchConstraint adds one equality PropertyConstraint,
 * made by createPropertyConstraint, for each filter that is supplied.
 */
package com.vmware.vise.mvc.tasks;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for constructing a task query
 */
public class TaskQueryUtil {
   public static final String TASK_TYPE_NAME = "Task";
   public static final String MANAGED_ENTITY = "ManagedEntity";

   /**
    * The int requestedPage is boxed to an Integer when passed on, so on this path the page
    * constraint is always added, even for page 0.
    */
   public static QuerySpec createTaskQuerySpec(Object relatedObject, boolean activeTasks,
         boolean recentTasks, String[] rootTaskKeys, String userName, int pageSize,
         int requestedPage) {

      QuerySpec querySpec = new QuerySpec();
      ResourceSpec resourceSpec = new ResourceSpec();
      PropertySpec propSpec = new PropertySpec();
      ResultSpec resultSpec = new ResultSpec();

      // pageSize becomes the maximum result count as given; zero or negative values are not
      // checked here.
      resultSpec.maxResultCount = pageSize;


      CompositeConstraint constraint = createTaskSearchConstraint(relatedObject, activeTasks,
            recentTasks, rootTaskKeys, userName, requestedPage);

      // Replaces the "vsphere:Task" target set by createTaskSearchConstraint with the bare "Task".
      constraint.targetType = TASK_TYPE_NAME;
      // Add the constraint to the resource spec
      resourceSpec.constraint = constraint;

      propSpec.propertyNames = new String[1];
      propSpec.propertyNames[0] = "info";
      propSpec.type = MANAGED_ENTITY;

      resourceSpec.propertySpecs = new PropertySpec[1];
      resourceSpec.propertySpecs[0] = propSpec;

      // The query name comes out as "vsphere:Task-info".
      querySpec.name = "vsphere:" + TASK_TYPE_NAME + "-info";
      querySpec.resourceSpec = resourceSpec;
      querySpec.resultSpec = resultSpec;

      return querySpec;
   }

   /**
    * A filter is added only when it is present: a true flag, a non-null object, a non-empty key
    * array or a non-null page. For example, recentTasks true, obj null, activeTasks false,
    * rootTaskKeys {"k1"} and page 2 give info.recentTasks=true, info.rootTasks={"k1"} and
    * info.currentPage=2, in that order. With every filter absent, the nested-constraint array is
    * empty.
    */
   public static CompositeConstraint createTaskSearchConstraint(Object obj,
         boolean activeTasks, boolean recentTasks, String[] rootTaskKeys,
         String userName, Integer requestedPage) {
      CompositeConstraint constraint = new CompositeConstraint();
      ArrayList<Constraint> constraints = new ArrayList<Constraint>();
      constraint.conjoiner = Conjoiner.AND;
      constraint.targetType = "vsphere:" + TASK_TYPE_NAME;

      if (recentTasks) {
         PropertyConstraint recentTasksConstraint = createPropertyConstraint(
               "info.recentTasks", recentTasks, null);
         constraints.add(recentTasksConstraint);
      }

      if (obj != null) {
         PropertyConstraint entityConstraint = createPropertyConstraint(
               "info.entity", obj, null);
         constraints.add(entityConstraint);
      }

      if (activeTasks) {
         PropertyConstraint activeTasksConstraint = createPropertyConstraint(
               "info.activeTasks", activeTasks, null);
         constraints.add(activeTasksConstraint);
      }

      // ArrayUtils.isEmpty treats null and zero-length arrays alike, so neither adds a constraint;
      // otherwise the whole array is used as one comparable value.
      if (!ArrayUtils.isEmpty(rootTaskKeys)) {
         PropertyConstraint rootTaskKeyConstraint = createPropertyConstraint(
               "info.rootTasks", rootTaskKeys, null);
         constraints.add(rootTaskKeyConstraint);
      }

      if (StringUtils.isNotEmpty(userName)) {
         applyUserName(constraints, userName);
      }

      if (requestedPage != null) {
         PropertyConstraint requestedPageConstraint = createPropertyConstraint(
               "info.currentPage", requestedPage, null);
         constraints.add(requestedPageConstraint);
      }

      constraint.nestedConstraints = constraints
            .toArray(new Constraint[constraints.size()]);
      return constraint;
   }

   /**
    * @param targetType optional if null the target "vsphere:Task" will be assumed.
    */
   public static PropertyConstraint createPropertyConstraint(String propertyName,
         Object comparableValue, String targetType) {

      // Every caller in this class passes null, so all of its constraints target "vsphere:Task",
      // and each one compares with EQUALS.
      if (targetType == null) {
         targetType = "vsphere:" + TASK_TYPE_NAME;
      }
      PropertyConstraint property = new PropertyConstraint();
      property.propertyName = propertyName;
      property.comparableValue = comparableValue;
      property.targetType = targetType;
      property.comparator = Comparator.EQUALS;

      return property;
   }

   private static void applyUserName(ArrayList<Constraint> constraints, String userName) {
      // TODO apply task username
   }
}
