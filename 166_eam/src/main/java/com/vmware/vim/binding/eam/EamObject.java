/*
 * Declares the client binding for a managed object that reports issues and tries to resolve them.
 * Each operation comes as a blocking method that returns its result and as an asynchronous
 * overload that takes a Future for the same result. The nested RuntimeInfo data object carries a
 * status, the current issues, a goal state and a reference to the object. The status and goal
 * state are held as strings, and the Status and GoalState enums list the values they are expected
 * to take.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName annotations tie both overloads of an operation to one wire name, so resolve(int[])
 * and resolve(int[], Future) both map to "Resolve".
 */
@fullyQualifiedVmodlName("eam.EamObject")
@managed
@versionClass(version1.class)
@wsdlName("EamObject")
@Deprecated
public interface EamObject
   extends
      ManagedObject
{

   /**
    * Attempts to resolve the issues with the given keys.
    *
    * @param issueKey
    *        Keys of the issues to resolve.
    */
   @wsdlName("Resolve")
   @Deprecated
   @optional
   public int[] resolve(
      int[] issueKey)
   ;

   /**
    * Asynchronous form of {@link #resolve(int[])}.
    */
   @versionClass(version1.class)
   @wsdlName("Resolve")
   @map
   @Deprecated
   public void resolve(
         @name("issueKey")
         @versionClass(version1.class)
         @map
         int[]
         issueKey,
         @optional
         @map
         Future<int[]>
         task

      )
   ;

   /**
    * Attempts to resolve all current issues for this eam object.
    */
   @wsdlName("ResolveAll")
   @Deprecated
   public void resolveAll()
   ;

   /**
    * Asynchronous form of {@link #resolveAll()}.
    */
   @versionClass(version1.class)
   @wsdlName("ResolveAll")
   @Deprecated
   public void resolveAll(

         Future<Void>
         task

      )
   ;

   /**
    * Get a list of issue objects, optionally restricted to the given keys.
    *
    * @param issueKey
    *        Query only issues corresponding to the specified <code>issueKey</code>s.
    */
   @wsdlName("QueryIssue")
   @Deprecated
   @optional
   public Issue[] queryIssue(
      int[] issueKey)
   ;

   /**
    * Asynchronous form of {@link #queryIssue(int[])}.
    */
   @versionClass(version1.class)
   @wsdlName("QueryIssue")
   @map
   @Deprecated
   public void queryIssue(
         @name("issueKey")
         @versionClass(version1.class)
         @optional
         @map
         int[]
         issueKey,
         @optional
         @map
         Future<Issue[]>
         task

      )
   ;


/**
 * Data object class EamObjectRuntimeInfo.
 */

@versionClass(version1.class)
@wsdlName("EamObjectRuntimeInfo")
@Deprecated
@data
@propertyOrder({"status", "issue", "goalState", "entity"})
public class RuntimeInfo  extends DynamicDataImpl

{

   // The value is fixed at 1L, so changing it would make earlier serialized RuntimeInfo instances
   // unreadable.
   private static final long serialVersionUID = 1L;
   // All four fields stay null until a setter assigns them, and toString prints each missing one
   // as "null".
   public RuntimeInfo() {
   }
   // The issue array is stored as given, with no copy, so later changes to the caller's array show
   // through getIssue and toString.
   public RuntimeInfo(
      String status,
      Issue[] issue,
      String goalState,
      ManagedObjectReference entity
   ) {
      this.status = status;
      this.issue = issue;
      this.goalState = goalState;
      this.entity = entity;
   }

   /**
    * Enum type EamObjectRuntimeInfo.Status.
    */
   @versionClass(version1.class)
   @wsdlName("EamObjectRuntimeInfoStatus")
   @Deprecated
   public static enum Status {
      /**
       * The class never converts status to this enum; a status holds plain text such as "green",
       * and nothing here checks it against these names.
       */
      green,
      yellow,
      red;
   }

   /**
    * Enum type EamObjectRuntimeInfo.GoalState.
    */
   @versionClass(version1.class)
   @wsdlName("EamObjectRuntimeInfoGoalState")
   @Deprecated
   public static enum GoalState {
      /**
       * goalState is likewise a free string, and nothing here checks it against these names.
       */
      enabled,
      disabled,
      uninstalled;
   }

   @versionClass(version1.class)
   @Deprecated
   public String getStatus() {
      return this.status;
   }
   @versionClass(version1.class)
   @Deprecated
      public void setStatus(String status) {
      this.status = status;
   }

   // issue is optional and may be null, which toString shows as "null" rather than as an empty
   // list.
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Issue[] getIssue() {
      return this.issue;
   }
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
      public void setIssue(Issue[] issue) {
      this.issue = issue;
   }

   @versionClass(version1.class)
   @Deprecated
   public String getGoalState() {
      return this.goalState;
   }
   @versionClass(version1.class)
   @Deprecated
      public void setGoalState(String goalState) {
      this.goalState = goalState;
   }

   // The annotation marks the reference as pointing at an EamObject; the setter stores whatever
   // reference it receives.
   @managedObjectType("com.vmware.vim.binding.eam.EamObject")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getEntity() {
      return this.entity;
   }
   @managedObjectType("com.vmware.vim.binding.eam.EamObject")
   @versionClass(version1.class)
   @Deprecated
      public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }


   // Builds a multi-line dump in propertyOrder sequence, reading every value through the getters,
   // so an overriding getter changes the output.
   public String toString() {
      StringBuilder str = new StringBuilder(240);
      str.append("(eam.RuntimeInfo) {\n");
      str.append("   dynamicType = ");
      str.append(getDynamicType());
      str.append(",\n");
      str.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last, so two issues a and b print as "[", "a,",
         // "b", then "]", each on its own indented line.
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            str.append("      ");
            str.append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ");
         str.append("]");
      }
      str.append(",\n");
      str.append("   status = ");
      str.append(getStatus());
      str.append(",\n");
      str.append("   issue = ");
      if (getIssue() == null) {
         str.append("null");
      } else {
         str.append("(eam.issue.Issue) [\n");
         for (int idx = 0; idx < getIssue().length; ++idx) {
            str.append("      ");
            str.append(StringUtil.indent("" + getIssue()[idx], true));
            if (idx < getIssue().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ");
         str.append("]");
      }
      str.append(",\n");
      str.append("   goalState = ");
      str.append(getGoalState());
      str.append(",\n");
      str.append("   entity = ");
      if (getEntity() == null) {
         str.append("null");
      } else {
         // Unlike the array elements, the entity is indented with false.
         str.append(StringUtil.indent("" + getEntity(), false));
      }
      str.append("\n}");
      return str.toString();
   }

   // The fields are public as well as exposed through accessors, so a direct write bypasses the
   // setters yet still shows in toString.
   public String status;
   public Issue[] issue;
   public String goalState;
   public ManagedObjectReference entity;
}
}
