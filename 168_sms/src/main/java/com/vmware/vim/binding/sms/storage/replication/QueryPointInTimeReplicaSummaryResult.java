/*
 * Holds the summary result of a point-in-time replica query for one replication group. The group
 * id and warnings go to GroupOperationResult, and this class adds an array of
 * ReplicaIntervalQueryResult rows. Each row pairs a fromDate and a toDate Calendar with an int
 * named number. All fields are public and mutable, with accessors that only read or assign, and
 * nothing checks the dates against each other. The outer toString embeds each row's toString
 * inside its own bracketed listing.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Only intervalResults appears in the property order. The inherited groupId and warning are
 * handled by the parent but still printed by toString.
 */
@versionClass(version11.class)
@wsdlName("QueryPointInTimeReplicaSummaryResult")
@data
@propertyOrder({ "intervalResults"})
public class QueryPointInTimeReplicaSummaryResult extends GroupOperationResult {
   private static final long serialVersionUID = 1L;

   public QueryPointInTimeReplicaSummaryResult() {
   }

   // Hands groupId and warning to the parent and stores the caller's array by reference.
   public QueryPointInTimeReplicaSummaryResult( ReplicationGroupId groupId, Exception[] warning, ReplicaIntervalQueryResult[] intervalResults ) {
      super(groupId, warning);
      this.intervalResults = intervalResults; 
   }

   // Null and empty are distinct: toString prints "null" for the first and an empty bracket pair
   // for the second.
   public ReplicaIntervalQueryResult[] intervalResults; 

   @list
   @optional
   @versionClass(version11.class)
   public ReplicaIntervalQueryResult[] getIntervalResults() {
      // Returns the stored array itself, so changes to its elements affect this result.
      return this.intervalResults;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setIntervalResults(ReplicaIntervalQueryResult[] intervalResults) {
      this.intervalResults = intervalResults;
   }

   // One interval row. The property order fromDate, toDate, number matches the order toString
   // prints.
   @versionClass(version11.class)
   @wsdlName("ReplicaIntervalQueryResult")
   @data
   @propertyOrder({ "fromDate", "toDate", "number"})
   public static class ReplicaIntervalQueryResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ReplicaIntervalQueryResult() {
      }

      // Nothing checks that fromDate is before toDate or that number is non-negative. Values are
      // stored exactly as passed.
      public ReplicaIntervalQueryResult( Calendar fromDate, Calendar toDate, int number ) {
         this.fromDate = fromDate; 
         this.toDate = toDate; 
         this.number = number; 
      }

      // Mutable Calendar kept by reference. The no-arg constructor leaves it null.
      public Calendar fromDate; 

      @versionClass(version11.class)
      public Calendar getFromDate() {
         return this.fromDate;
      }

      @versionClass(version11.class)
      public void setFromDate(Calendar fromDate) {
         this.fromDate = fromDate;
      }

      public Calendar toDate; 

      @versionClass(version11.class)
      public Calendar getToDate() {
         return this.toDate;
      }

      @versionClass(version11.class)
      public void setToDate(Calendar toDate) {
         this.toDate = toDate;
      }

      // A primitive int, so it cannot be absent. After the no-arg constructor it reads 0, unlike
      // the Calendar fields, which read null.
      public int number; 

      @versionClass(version11.class)
      public int getNumber() {
         return this.number;
      }

      @versionClass(version11.class)
      public void setNumber(int number) {
         this.number = number;
      }


      // Appends both dates through Calendar's own toString and then number, which is the last
      // entry and gets no comma. For number 3 the dump ends with "   number = 3" and then "\n}".
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(sms.storage.replication.ReplicaIntervalQueryResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");    
               }
               objString.append("\n"); 
            }
            objString.append("   ").append("]");  
         }
         objString.append(",\n"); 
         objString.append("   ").append("fromDate = ").append(getFromDate()).append(",\n");
         objString.append("   ").append("toDate = ").append(getToDate()).append(",\n");
         objString.append("   ").append("number = ").append(getNumber());
         objString.append("\n}");
         return objString.toString();
      }
   }


   // Prints the dynamic data, then the inherited groupId and warning, then intervalResults, in the
   // same bracketed style as the row dump.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryPointInTimeReplicaSummaryResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append(",\n"); 
      objString.append("   ").append("groupId = ");
      if (getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroupId(), false));
      }
      objString.append(",\n"); 
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         // The Exception array is labelled vmodl.MethodFault in the output.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append(",\n"); 
      objString.append("   ").append("intervalResults = ");
      if (getIntervalResults() == null) {
         objString.append("null");
      } else {
         // Each row's multi-line toString is passed through StringUtil.indent with true and
         // followed by a comma, except after the last row.
         objString.append("(sms.storage.replication.ReplicaIntervalQueryResult) [\n");
         for (int i = 0; i < getIntervalResults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getIntervalResults()[i], true));
            if (i < getIntervalResults().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append("\n}");
      return objString.toString();
   }
}
