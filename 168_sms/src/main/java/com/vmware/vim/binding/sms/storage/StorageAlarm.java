/*
 * Holds one storage-object alarm as a plain data record of ten public fields. Each field can be
 * filled through the all-arguments constructor, written directly, or read and written through its
 * getter and setter, which only return or assign the field. The annotations on the class and
 * accessors carry metadata: a WSDL name, version classes, the property order, and optional or list
 * marks on some accessors. toString is the only method with logic. It writes the inherited dynamic
 * type and dynamic properties first, then every field in the declared property order. No call
 * order is required, and the fields are the only state.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents a storage object alarm.
 * 
 * 
 * @since sms-version-11
 */
@versionClass(com.vmware.vim.binding.sms.version.version11.class)
@wsdlName("StorageAlarm")
@data
@propertyOrder({
  "alarmId",
  "alarmType",
  "containerId",
  "objectId",
  "objectType",
  "status",
  "alarmTimeStamp",
  "messageId",
  "parameterList",
  "alarmObject",
})
public class StorageAlarm extends DynamicDataImpl {
   // Pinned to 1 so Java serialization does not derive a version from the class shape; streams
   // written before or after a field change still match this number, with missing fields left at
   // their defaults.
   private static final long serialVersionUID = 1L;
   
   /**
    * alarm id
    */
   public long alarmId;
   /**
    * alarm type
    */
   public String alarmType;
   /**
    * container id
    */
   public String containerId;
   /**
    * id of the object on which the alarm was triggered
    */
   public String objectId;
   /**
    * type of the object on which the alarm was triggered
    */
   public String objectType;
   /**
    * alarm status
    */
   public String status;
   /**
    * alarm time stamp
    */
   public java.util.Calendar alarmTimeStamp;
   /**
    * key to look up alarm message<br>
    */
   public String messageId;
   /**
    * list of the name and value pairs describing alarm parameters
    */
   public NameValuePair[] parameterList;
   /**
    * object referred by the alarm
    */
   public Object alarmObject;
   
   // Leaves every field at its Java default: alarmId is 0, and all other fields, including
   // parameterList and alarmObject, stay null until set.
   public StorageAlarm() {
   }
   
   // Stores all ten arguments as given, with no checks, so null is accepted for every reference
   // argument.
   public StorageAlarm(
      long alarmId, 
      String alarmType, 
      String containerId, 
      String objectId, 
      String objectType, 
      String status, 
      java.util.Calendar alarmTimeStamp, 
      String messageId, 
      NameValuePair[] parameterList, 
      Object alarmObject
   ) {
      // Assignment keeps references, not copies, so later changes a caller makes to the
      // parameterList array or the Calendar show through this alarm.
      this.alarmId = alarmId;
      this.alarmType = alarmType;
      this.containerId = containerId;
      this.objectId = objectId;
      this.objectType = objectType;
      this.status = status;
      this.alarmTimeStamp = alarmTimeStamp;
      this.messageId = messageId;
      this.parameterList = parameterList;
      this.alarmObject = alarmObject;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public long getAlarmId() {
      // alarmId is a primitive long, so it is never absent; an alarm built with the no-argument
      // constructor reports 0 here.
      return this.alarmId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setAlarmId(long alarmId) {
      this.alarmId=alarmId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmType
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public String getAlarmType() {
      return this.alarmType;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmType
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setAlarmType(String alarmType) {
      this.alarmType=alarmType;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#containerId
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public String getContainerId() {
      return this.containerId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#containerId
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setContainerId(String containerId) {
      // containerId is marked optional; a null is stored unchanged and later printed as null by
      // toString.
      this.containerId=containerId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#objectId
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public String getObjectId() {
      return this.objectId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#objectId
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setObjectId(String objectId) {
      this.objectId=objectId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#objectType
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public String getObjectType() {
      return this.objectType;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#objectType
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setObjectType(String objectType) {
      this.objectType=objectType;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#status
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public String getStatus() {
      return this.status;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#status
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setStatus(String status) {
      this.status=status;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmTimeStamp
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public java.util.Calendar getAlarmTimeStamp() {
      return this.alarmTimeStamp;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmTimeStamp
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setAlarmTimeStamp(java.util.Calendar alarmTimeStamp) {
      // Stores the caller's Calendar itself; because Calendar is mutable, changing it afterwards
      // also changes this alarm's timestamp.
      this.alarmTimeStamp=alarmTimeStamp;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#messageId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public String getMessageId() {
      return this.messageId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#messageId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setMessageId(String messageId) {
      this.messageId=messageId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#parameterList
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public NameValuePair[] getParameterList() {
      return this.parameterList;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#parameterList
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setParameterList(NameValuePair[] parameterList) {
      // Keeps the caller's array. Null means no parameters and prints as null, while an empty
      // array prints as a header line followed by a closing bracket.
      this.parameterList=parameterList;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmObject
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public Object getAlarmObject() {
      return this.alarmObject;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageAlarm#alarmObject
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version11.class)
   public void setAlarmObject(Object alarmObject) {
      // alarmObject is typed as Object, so any value fits; toString prints it through its own
      // string form rather than as a list.
      this.alarmObject=alarmObject;
   }
   
   // Builds a multi-line dump with one field per line, each indented three spaces and followed by
   // a comma and newline, except the final field, which closes the block.
   @Override
   public String toString() {
      // 480 is only the starting capacity; StringBuilder grows past it when long values or many
      // list entries are appended.
      final StringBuilder objString = new StringBuilder(480);
      
      objString.append("(sms.storage.StorageAlarm) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as the word null, which also avoids reading length
      // from a null array below.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Empty-string concatenation turns each element into text, so a null element prints as
            // null instead of throwing; the text then goes through StringUtil.indent with true and
            // follows a six-space prefix.
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     ""+getDynamicProperty()[i], true));
            // The comma goes after every element but the last: with two elements, index 0 gets a
            // comma and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarmId = ");
      // append on a long writes the decimal value; the String and Calendar appends that follow
      // write null for unset fields.
      objString.append(getAlarmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarmType = ");
      objString.append(getAlarmType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerId = ");
      objString.append(getContainerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectId = ");
      objString.append(getObjectId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectType = ");
      objString.append(getObjectType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarmTimeStamp = ");
      // The Calendar is printed through its own toString, not formatted as a date here.
      objString.append(getAlarmTimeStamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("messageId = ");
      objString.append(getMessageId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameterList = ");
      if (getParameterList() == null) {
         objString.append("null");
      } else {
         // Uses the same list layout as the dynamic properties; an empty array gives this header
         // line followed directly by three spaces and the closing bracket.
         objString.append("(sms.storage.NameValuePair) [\n");
         for (int i = 0; i < getParameterList().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     ""+getParameterList()[i], true));
            if (i < getParameterList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarmObject = ");
      if (getAlarmObject() == null) {
         objString.append("null");
      } else {
         // Unlike list entries, the single alarm object goes through StringUtil.indent with false
         // and is written straight after the label, with no six-space prefix.
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  ""+getAlarmObject(), false));
      }
      // alarmObject is the last field, so no comma precedes this closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
