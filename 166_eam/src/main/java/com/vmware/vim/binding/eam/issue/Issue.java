/*
 * Defines an issue record made of an integer key, a text description and a timestamp, plus the
 * dynamic data it inherits from DynamicDataImpl. An instance starts either empty or with all three
 * values, and each value can be changed through its setter or its public field. toString prints
 * the inherited dynamic type and properties, then the three values, as an indented block inside
 * braces.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Base class for representing an agent issue.
 */
@versionClass(version1.class)
@wsdlName("Issue")
@data
@propertyOrder({"key", "description", "time"})
public class Issue extends DynamicDataImpl {
   // Fixed at 1; changing it breaks reading instances serialized with the old value.
   private static final long serialVersionUID = 1L;
   /**
    * The key of this issue.
    */
   public int key;
   /**
    * A description of the issue.
    */
   public String description;
   /**
    * The time the issue occurred.
    */
   public Calendar time;

   /**
    * No-arg constructor
    */
   public Issue() {
   }

   // Stores the values unchecked, so a null description or time is kept and prints as null.
   public Issue(
         int key,
         String description,
         Calendar time) {
      this.key = key;
      this.description = description;
      this.time = time;
   }

   // key is a primitive int, so an instance made by the no-arg constructor reports 0, which cannot
   // be told apart from an explicitly set 0.
   @versionClass(version1.class)
   public int getKey() {
      return this.key;
   }

   @versionClass(version1.class)
   public void setKey(int key) {
      this.key = key;
   }

   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version1.class)
   public Calendar getTime() {
      return this.time;
   }

   // Keeps the caller's Calendar object itself, so later changes to it show up through getTime and
   // toString.
   @versionClass(version1.class)
   public void setTime(Calendar time) {
      this.time = time;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(eam.issue.Issue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last; with two elements, only the first gets
         // one.
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(this.getTime());
      objString.append("\n}");
      return objString.toString();
   }
}
