/*
 * Holds one notification record: a numeric sequence id, a type string, a creation time and an
 * optional array of key/value properties. The annotations give its wire name, the order of its
 * properties and the version it belongs to. Each field can be read or set directly, since all are
 * public, or through its get/set pair. The two routes touch the same field and apply no checks.
 * toString renders the superclass's dynamic data and then the four fields as indented, multi-line
 * text.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Notification represents a single entry logged by the license service,
 * identified by its sequence id.
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotification")
@data
@propertyOrder({
   "sequenceId",
   "type",
   "creationTime",
   "properties"
})
public class Notification extends DynamicDataImpl {
   // Fixes the serialized form's version id at 1, so Java serialization accepts streams written
   // under the same id.
   private static final long serialVersionUID = 1L;
   // The default constructor leaves this at 0, and type, creationTime and properties at null.
   public long sequenceId;
   public String type;
   public Calendar creationTime;
   // The accessors mark this @map and @optional, so it may be null; toString prints null then, not
   // an empty list.
   public KeyAnyValue[] properties;

   public Notification () {
   }

   // Each argument is stored as given; the properties array is kept by reference, so later edits
   // to the caller's array show up here.
   public Notification (
      long sequenceId,
      String type,
      Calendar creationTime,
      KeyAnyValue[] properties) {
      this.sequenceId = sequenceId;
      this.type = type;
      this.creationTime = creationTime;
      this.properties = properties;
   }

   @versionClass(version1.class)
   public long getSequenceId() {
      return sequenceId;
   }

   @versionClass(version1.class)
   public void setSequenceId(long sequenceId) {
      this.sequenceId = sequenceId;
   }

   @versionClass(version1.class)
   public String getType() {
      return type;
   }

   @versionClass(version1.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version1.class)
   public Calendar getCreationTime() {
      return creationTime;
   }

   @versionClass(version1.class)
   public void setCreationTime(Calendar creationTime) {
      this.creationTime = creationTime;
   }

   @map
   @optional
   @versionClass(version1.class)
   public KeyAnyValue[] getProperties() {
      return properties;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      // Output order is dynamicType, dynamicProperty, then the fields in @propertyOrder order; 240
      // is only the builder's starting capacity, which grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.notification.Notification) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, with a comma after every element
         // but the last: three entries give commas after the first two.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("sequenceId = ").append(getSequenceId()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      // The Calendar goes through its own toString, not a formatted date.
      objString.append("   ").append("creationTime = ").append(getCreationTime()).append(",\n");
      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getProperties()[i], true));
            if (i < getProperties().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // properties is the last field, so it takes no comma, and the closing brace gets its own
      // line.
      objString.append("\n}");
      return objString.toString();
   }
}
