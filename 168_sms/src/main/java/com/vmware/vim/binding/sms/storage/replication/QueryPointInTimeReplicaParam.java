/*
 * Describes a query for point in time replicas: an optional time window with a count, an optional
 * replica name, optional tags and an optional preferDetails flag. The window is the nested
 * ReplicaQueryIntervalParam, a data object of its own with from and to dates and a number, held by
 * reference in replicaTimeQueryParam. Every property is an object or a boxed value, so each can be
 * null and prints as null in toString. preferDetails is annotated with v7_0_0_1 while the others
 * use version11, and two getters read its field.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * vmodl.DynamicData Helper data object holding the parameters of a point in time replica query.
 **/
@versionClass(version11.class)
@wsdlName("QueryPointInTimeReplicaParam")
@data
@propertyOrder({"replicaTimeQueryParam", "pitName", "tags", "preferDetails"})
public class QueryPointInTimeReplicaParam extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ReplicaQueryIntervalParam replicaTimeQueryParam;
   public String pitName;
   public String[] tags;
   // Boolean rather than boolean, so it has three states: true, false, and unset as null.
   public Boolean preferDetails;

public QueryPointInTimeReplicaParam() {
}

public QueryPointInTimeReplicaParam(ReplicaQueryIntervalParam replicaTimeQueryParam, String pitName, String[] tags, Boolean preferDetails) {
   this.replicaTimeQueryParam = replicaTimeQueryParam;
   this.pitName = pitName;
   this.tags = tags;
   this.preferDetails = preferDetails;
}

// Nested type for the time part of the query. It prints itself, and the outer toString indents
// that text under replicaTimeQueryParam.
@versionClass(version11.class)
@wsdlName("ReplicaQueryIntervalParam")
@data
@propertyOrder({"fromDate", "toDate", "number"})
public static class ReplicaQueryIntervalParam extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Both dates are optional, and nothing here checks that either is set or that fromDate comes
   // before toDate.
   public Calendar fromDate;
   public Calendar toDate;
   // An Integer, so null stays distinct from zero. No range check is applied, and zero or negative
   // values are stored as given.
   public Integer number;

   public ReplicaQueryIntervalParam() {
   }

   // Any argument may be null. Only references are copied, so later changes to a passed Calendar
   // show through this object.
   public ReplicaQueryIntervalParam(Calendar fromDate, Calendar toDate, Integer number) {
      this.fromDate = fromDate;
      this.toDate = toDate;
      this.number = number;
   }

   @optional
   @versionClass(version11.class)
   public Calendar getFromDate() { return this.fromDate; }

   @optional
   @versionClass(version11.class)
   public void setFromDate(Calendar fromDate) { this.fromDate = fromDate; }

   @optional
   @versionClass(version11.class)
   public Calendar getToDate() { return this.toDate; }

   @optional
   @versionClass(version11.class)
   public void setToDate(Calendar toDate) { this.toDate = toDate; }

   @optional
   @versionClass(version11.class)
   public Integer getNumber() { return this.number; }

   @optional
   @versionClass(version11.class)
   public void setNumber(Integer number) { this.number = number; }

   @Override
   public String toString() {
     StringBuilder objString = new StringBuilder(200);

     objString.append("(sms.storage.replication.ReplicaQueryIntervalParam) {\n");
     objString.append("   ").append("dynamicType = ");
                    objString.append(getDynamicType());
                    objString.append(",\n");
     objString.append("   ").append("dynamicProperty = ");
                   if (getDynamicProperty() == null) {
                       objString.append("null");
                    }
                   else {
                      objString.append("(vmodl.DynamicProperty) [\n");
                       for(int i=0; i<getDynamicProperty().length; i++) {
                           objString.append("      ");
                           objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                           if (i<getDynamicProperty().length-1) {
                               objString.append(",");
                           }
                           objString.append("\n");
                       }
                       objString.append("   ").append("]");
                    }
                    objString.append(",\n");
     objString.append("   ").append("fromDate = ");
                   // Appending a Calendar uses Calendar.toString, not a formatted date, and a null
                   // date prints as null.
                   objString.append(getFromDate());
                    objString.append(",\n");
     objString.append("   ").append("toDate = ");
                   objString.append(getToDate());
                    objString.append(",\n");
     objString.append("   ").append("number = ");
                   // A null number prints as null, because append(Object) writes that text for a
                   // null reference.
                   objString.append(getNumber());
                    objString.append("\n");
     objString.append("}");
     return objString.toString();
   };
}

@optional
@versionClass(version11.class)
public ReplicaQueryIntervalParam getReplicaTimeQueryParam() { return this.replicaTimeQueryParam; }

@optional
@versionClass(version11.class)
public void setReplicaTimeQueryParam(ReplicaQueryIntervalParam replicaTimeQueryParam) { this.replicaTimeQueryParam = replicaTimeQueryParam; }

@optional
@versionClass(version11.class)
public String getPitName() { return this.pitName; }

@optional
@versionClass(version11.class)
public void setPitName(String pitName) { this.pitName = pitName; }

// The map annotation sits on a plain String array. The code here does not pair or split its
// entries; it only stores and prints them.
@map
@optional
@versionClass(version11.class)
public String[] getTags() { return this.tags; }

@map
@optional
@versionClass(version11.class)
public void setTags(String[] tags) { this.tags = tags; }

// A deprecated twin of getPreferDetails: both return the same field, and toString still reads it
// through this one.
@Deprecated
@optional
@versionClass(v7_0_0_1.class)
public Boolean isPreferDetails() { return this.preferDetails; }

@optional
@versionClass(v7_0_0_1.class)
public Boolean getPreferDetails() { return this.preferDetails; }

@optional
@versionClass(v7_0_0_1.class)
public void setPreferDetails(Boolean preferDetails) { this.preferDetails = preferDetails; }

@Override
public String toString() {
  StringBuilder objString = new StringBuilder(240);

  objString.append("(sms.storage.replication.QueryPointInTimeReplicaParam) {\n");
  objString.append("   ").append("dynamicType = ");
                 objString.append(getDynamicType());
                 objString.append(",\n");
  objString.append("   ").append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                    for(int i=0; i<getDynamicProperty().length; i++) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        if (i<getDynamicProperty().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append(",\n");
  objString.append("   ").append("replicaTimeQueryParam = ");
                if (getReplicaTimeQueryParam() == null) {
                    objString.append("null");
                 }
                else {
                   // The nested object's own toString text is passed through StringUtil.indent. A
                   // null window takes the branch above and prints as null.
                   objString.append(StringUtil.indent("" + getReplicaTimeQueryParam(), false));
                 }
                 objString.append(",\n");
  objString.append("   ").append("pitName = ");
                objString.append(getPitName());
                 objString.append(",\n");
  objString.append("   ").append("tags = ");
                if (getTags() == null) {
                    objString.append("null");
                 }
                else {
                   // Unlike the other arrays here, tags skip StringUtil.indent and go in as raw
                   // text. A null tag prints as null.
                   objString.append("(STRING) [\n");
                    for(int i=0; i<getTags().length; i++) {
                        objString.append("      ");
                        objString.append(getTags()[i]);
                        if (i<getTags().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append(",\n");
  objString.append("   ").append("preferDetails = ");
                // Prints true, false or null, because the boxed value goes to append(Object).
                objString.append(isPreferDetails());
                 objString.append("\n");
  objString.append("}");
  return objString.toString();
}
}
