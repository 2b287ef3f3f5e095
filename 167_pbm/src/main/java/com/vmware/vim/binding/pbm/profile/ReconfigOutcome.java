/*
 * Holds the result recorded for one entity after a reconfigure-by-profile request: a reference to
 * the entity, an optional task identifier string and an optional exception. Values enter through
 * the all-arguments constructor, the setters or the public fields directly. They leave through the
 * getters, which do no copying or checking. toString reads back through those getters and the
 * inherited dynamic-type and dynamic-property accessors, and builds an indented, multi-line block
 * whose field order matches the @propertyOrder list.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * This structure is used for representing the failures that occurred during
 * reconfigure by profile operation.
 *
 */
@internal
@versionClass(version1.class)
@wsdlName("PbmProfileReconfigOutcome")
@data
@propertyOrder({
   "entity",
   "taskMoid",
   "fault"
})
public class ReconfigOutcome extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ServerObjectRef entity;
   public String taskMoid;
   // Marked @optional on its accessors, like taskMoid, while entity carries no such mark; any
   // Exception subtype can be stored, and toString prints null when it is unset.
   public Exception fault;

   /**
    * Default constructor for ReconfigOutcome.
    *
    */
   public ReconfigOutcome() {
   }

   /**
    * ReconfigOutcome constructor with properties.
    *
    */
   public ReconfigOutcome(ServerObjectRef entity, String taskMoid, Exception fault) {
      // Stores the arguments as given, with no null checks or copies, so the caller's objects are
      // shared with this instance.
      this.entity = entity;
      this.taskMoid = taskMoid;
      this.fault = fault;
   }

   /**
    * Getter for entity.
    *
    */
   @versionClass(version1.class)
   public ServerObjectRef getEntity() {
      return entity;
   }

   /**
    * Setter for entity.
    *
    */
   @versionClass(version1.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   /**
    * Getter for taskMoid.
    *
    */
   @optional
   @versionClass(version1.class)
   public String getTaskMoid() {
      return taskMoid;
   }

   /**
    * Setter for taskMoid.
    *
    */
   @optional
   @versionClass(version1.class)
   public void setTaskMoid(String taskMoid) {
      this.taskMoid = taskMoid;
   }

   /**
    * Getter for fault.
    *
    */
   @optional
   @versionClass(version1.class)
   public Exception getFault() {
      return fault;
   }

   /**
    * Setter for fault.
    *
    */
   @optional
   @versionClass(version1.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }
   
   /**
    * Returns a string representation of this object.
    * @return string representation of this object. 
    */
   @Override
   public String toString() {
      // The 200-character capacity is only an initial size hint, and the builder grows if the
      // entity or fault text is longer. Output is the type tag line, then one line per property in
      // the order dynamicType, dynamicProperty, entity, taskMoid, fault, with commas between
      // properties and none after the last.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.ReconfigOutcome) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, and a comma is added only while i is below
         // length - 1; with three properties, commas follow indices 0 and 1 but not 2.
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
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         // The null branch above writes a bare null instead of passing text to StringUtil.indent;
         // otherwise concatenation with "" turns the reference into its toString text first.
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      // taskMoid goes straight through StringBuilder.append, which writes null for an unset value,
      // so no explicit branch is needed here.
      objString.append("   ").append("taskMoid = ").append(getTaskMoid());
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // Concatenation uses the exception's own toString, which for a standard Throwable gives
         // the class name followed by its message.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
