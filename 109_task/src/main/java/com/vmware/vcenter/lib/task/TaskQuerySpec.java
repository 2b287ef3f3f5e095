package com.vmware.vcenter.lib.task;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of stored tasks: filters on task attributes (all must hold), at most limit tasks, starting after
 * the page marker of an earlier page (the index of its first task, as text).
 */
public class TaskQuerySpec {

   /**
    * Which operators apply to a given attribute or value type is left to whoever evaluates the
    * query.
    */
   public enum Operator {
      EQUALS, GREATER_THAN, LESS_THAN, GREATER_EQUAL, LESS_EQUAL
   }

   /** A condition on one attribute of the stored task. */
   public static class FilterSpec {
      private final String attribute;
      private final Operator operator;
      /**
       * Untyped: nothing here checks that the value suits the attribute or the operator.
       */
      private final Object value;

      /**
       * No argument is checked, so any of them may be null.
       */
      public FilterSpec(String attribute, Operator operator, Object value) {
         this.attribute = attribute;
         this.operator = operator;
         this.value = value;
      }

      public String getAttribute() {
         return attribute;
      }

      public Operator getOperator() {
         return operator;
      }

      public Object getValue() {
         return value;
      }
   }

   /**
    * getFilterSpecs returns this list itself. Callers add filters through it, and the list is
    * never replaced.
    */
   private final List<FilterSpec> filterSpecs = new ArrayList<FilterSpec>();
   /**
    * Defaults to 0 when setLimit is never called. It is not checked for range.
    */
   private int limit;
   /**
    * Null until set, which is the state of a query that names no earlier page.
    */
   private String pageMarker;

   public List<FilterSpec> getFilterSpecs() {
      return filterSpecs;
   }

   public int getLimit() {
      return limit;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public String getPageMarker() {
      return pageMarker;
   }

   public void setPageMarker(String pageMarker) {
      this.pageMarker = pageMarker;
   }
}
