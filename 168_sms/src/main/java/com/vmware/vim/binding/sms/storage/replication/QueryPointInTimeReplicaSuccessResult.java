/*
 * Holds the successful result of a point-in-time replica query for one replication group. The
 * group id and warnings go to the GroupOperationResult constructor, and this class adds an array
 * of PointInTimeReplicaInfo entries. Each entry holds a replica id, a name, a Calendar timestamp
 * and string tags as public mutable fields, with accessors that only read or assign. Nothing is
 * validated or copied, so arrays and Calendar objects are kept by reference. The outer toString
 * embeds each entry's own toString, so one call prints the whole nested tree.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The property order lists only replicaInfo. The inherited groupId and warning are not repeated
 * here, although toString prints them first.
 */
@versionClass(version11.class)
@wsdlName("QueryPointInTimeReplicaSuccessResult")
@data
@propertyOrder({ "replicaInfo"})
public class QueryPointInTimeReplicaSuccessResult extends GroupOperationResult {
   // Fixed serialization id: if it changes, streams written with the old value fail to deserialize
   // with InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Leaves replicaInfo null. Callers fill it through the setter or by writing the public field
   // directly.
   public QueryPointInTimeReplicaSuccessResult() {
   }

   // Passes groupId and warning to the parent unchanged and keeps the caller's replicaInfo array
   // itself, not a copy, so later edits to that array show through this result.
   public QueryPointInTimeReplicaSuccessResult( ReplicationGroupId groupId, Exception[] warning, PointInTimeReplicaInfo[] replicaInfo ) {
      super(groupId, warning);
      this.replicaInfo = replicaInfo; 
   }

   // Public, so direct writes skip the setter, which only assigns anyway. Null and an empty array
   // are both accepted, and toString tells them apart: null prints "null", while an empty array
   // prints the type header followed by an empty "   ]".
   public PointInTimeReplicaInfo[] replicaInfo; 

   @list
   @optional
   @versionClass(version11.class)
   public PointInTimeReplicaInfo[] getReplicaInfo() {
      // Returns the stored array itself, so a caller can change its elements in place.
      return this.replicaInfo;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setReplicaInfo(PointInTimeReplicaInfo[] replicaInfo) {
      this.replicaInfo = replicaInfo;
   }

   // One replica entry. The property order id, pitName, timeStamp, tags is also the order in which
   // toString prints the fields.
   @versionClass(version11.class)
   @wsdlName("PointInTimeReplicaInfo")
   @data
   @propertyOrder({ "id", "pitName", "timeStamp", "tags"})
   public static class PointInTimeReplicaInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public PointInTimeReplicaInfo() {
      }

      // Stores all four arguments as given, with no null checks and no defensive copies.
      public PointInTimeReplicaInfo( PointInTimeReplicaId id, String pitName, Calendar timeStamp, String[] tags ) {
         this.id = id; 
         this.pitName = pitName; 
         this.timeStamp = timeStamp; 
         this.tags = tags; 
      }

      public PointInTimeReplicaId id; 

      @versionClass(version11.class)
      public PointInTimeReplicaId getId() {
         return this.id;
      }

      @versionClass(version11.class)
      public void setId(PointInTimeReplicaId id) {
         this.id = id;
      }

      public String pitName; 

      @versionClass(version11.class)
      public String getPitName() {
         return this.pitName;
      }

      @versionClass(version11.class)
      public void setPitName(String pitName) {
         this.pitName = pitName;
      }

      // A mutable Calendar kept by reference. toString appends it through Calendar's own toString
      // rather than as a formatted date.
      public Calendar timeStamp; 

      @versionClass(version11.class)
      public Calendar getTimeStamp() {
         return this.timeStamp;
      }

      @versionClass(version11.class)
      public void setTimeStamp(Calendar timeStamp) {
         this.timeStamp = timeStamp;
      }

      // A flat String array despite the @map annotation. toString prints each element raw on its
      // own line.
      public String[] tags; 

      @map
      @optional
      @versionClass(version11.class)
      public String[] getTags() {
         return this.tags;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void setTags(String[] tags) {
         this.tags = tags;
      }


      // Prints the header, then dynamicType and dynamicProperty inherited from DynamicDataImpl,
      // then the four properties in declared order, closing with "\n}". A null pitName or
      // timeStamp prints as "null" through StringBuilder.append.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(sms.storage.replication.PointInTimeReplicaInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Every element but the last gets a comma. For two properties a and b, the lines are "
            // a,", "      b", then "   ]".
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
         objString.append("   ").append("id = ");
         if (getId() == null) {
            objString.append("null");
         } else {
            // The single id object is passed to StringUtil.indent with false, while array elements
            // use true.
            objString.append(StringUtil.indent("" + getId(), false));
         }
         objString.append(",\n"); 
         objString.append("   ").append("pitName = ").append(getPitName()).append(",\n");
         objString.append("   ").append("timeStamp = ").append(getTimeStamp()).append(",\n");
         objString.append("   ").append("tags = ");
         if (getTags() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTags().length; i++) {
               // Tags are plain strings, so each is appended without a StringUtil.indent call.
               objString.append("      ").append(getTags()[i]);
               if (i < getTags().length - 1) {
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


   // Uses the same layout as the entry dump, but puts the inherited groupId and warning before
   // replicaInfo. Each replica is printed through its own toString and passed through
   // StringUtil.indent, so the output nests.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryPointInTimeReplicaSuccessResult) {\n");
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
         // Warnings carry the label vmodl.MethodFault, although the array is declared as
         // Exception.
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
      objString.append("   ").append("replicaInfo = ");
      if (getReplicaInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.PointInTimeReplicaInfo) [\n");
         for (int i = 0; i < getReplicaInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getReplicaInfo()[i], true));
            if (i < getReplicaInfo().length - 1) {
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
