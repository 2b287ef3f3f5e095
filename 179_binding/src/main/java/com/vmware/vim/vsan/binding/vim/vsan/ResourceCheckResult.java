/*
 * Holds the outcome of a resource check for one entity and adds check-specific data to the
 * capacity and component figures it inherits: a timestamp, a status string, messages,
 * per-fault-domain results, data amounts, object lists, a capacity threshold, a health summary and
 * a dedup store health string. Callers fill it through the long constructor or the setters. They
 * read it back through the getters or the public fields, which are interchangeable because each
 * accessor reads or writes its field directly. toString turns the whole object, inherited fields
 * included, into an indented multi-line text, and it nests the text of any child objects inside.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * propertyOrder lists only the eleven properties declared here, in the same order as the fields,
 * the trailing constructor parameters and the second half of toString. Inherited ones such as name
 * and uuid are not listed. When adding a property, keep all four places in step.
 */
@versionClass(version10.class)
@wsdlName("VsanResourceCheckResult")
@data
@propertyOrder({"timestamp", "status", "messages", "faultDomains", "dataToMove", "nonCompliantObjects", 
    "inaccessibleObjects", "capacityThreshold", "health", "dataToResync", "dedupStoreHealth", })
public class ResourceCheckResult extends com.vmware.vim.vsan.binding.vim.vsan.EntityResourceCheckDetails
{
   // The fields below are public and marked required or optional only by comments. Nothing in this
   // class checks that timestamp and status are non-null.
   private static final long serialVersionUID = 1L;
   
   /* required */
   public java.util.Calendar timestamp;
   /* required */
   public String status;
   /* optional */
   public com.vmware.vim.binding.vmodl.LocalizableMessage[] messages;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult[] faultDomains;
   /* optional */
   public Long dataToMove;
   /* optional */
   public String[] nonCompliantObjects;
   /* optional */
   public String[] inaccessibleObjects;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold capacityThreshold;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary health;
   /* optional */
   public Long dataToResync;
   /* optional */
   public String dedupStoreHealth;

   // Leaves every field, inherited or own, at null. Each getter then returns null and toString
   // prints "null" for it until a value is set.
   public ResourceCheckResult() {
   }

   // Takes 21 arguments: the first ten belong to the superclass and the last eleven to this class,
   // in propertyOrder. Arrays and objects are stored by reference, so later changes a caller makes
   // to a passed array show up here.
   public ResourceCheckResult(
      String name,
      String uuid,
      Boolean isNew,
      Long capacity,
      Long postOperationCapacity,
      Long usedCapacity,
      Long postOperationUsedCapacity,
      Long additionalRequiredCapacity,
      Long maxComponents,
      Long components,
      java.util.Calendar timestamp,
      String status,
      com.vmware.vim.binding.vmodl.LocalizableMessage[] messages,
      com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult[] faultDomains,
      Long dataToMove,
      String[] nonCompliantObjects,
      String[] inaccessibleObjects,
      com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold capacityThreshold,
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary health,
      Long dataToResync,
      String dedupStoreHealth)
   {
      // Hands the first ten arguments to the superclass constructor in the order declared.
      // toString reads them back through getName to getComponents.
      super(
         name,
         uuid,
         isNew,
         capacity,
         postOperationCapacity,
         usedCapacity,
         postOperationUsedCapacity,
         additionalRequiredCapacity,
         maxComponents,
         components);
      // Own fields are assigned after the super call, one per parameter. No defaulting or checking
      // takes place.
      this.timestamp = timestamp;
      this.status = status;
      this.messages = messages;
      this.faultDomains = faultDomains;
      this.dataToMove = dataToMove;
      this.nonCompliantObjects = nonCompliantObjects;
      this.inaccessibleObjects = inaccessibleObjects;
      this.capacityThreshold = capacityThreshold;
      this.health = health;
      this.dataToResync = dataToResync;
      this.dedupStoreHealth = dedupStoreHealth;
   }
  
   // The nested enum has two constants and carries the same version class as dedupStoreHealth.
   // That field is a plain String, however, and nothing in this class converts between the two.
   @versionClass(v9_0_0_0.class)
   @wsdlName("ResourceCheckDedupStoreHealthState")
   public enum ResourceCheckDedupStoreHealthState
   {
      Inaccessible,
      Noncompliant,
   }

   // Every getter and setter here only returns or assigns its field, with no validation or
   // copying. A caller that changes an array returned by a getter changes this object's state too.
   @versionClass(version10.class)
   public java.util.Calendar getTimestamp() {
      return this.timestamp;
   }

   @versionClass(version10.class)
   public void setTimestamp(java.util.Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @versionClass(version10.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version10.class)
   public void setStatus(String status) {
      this.status = status;
   }

   // messages may be null, which toString prints as "null". It may also be an empty array, which
   // prints as an empty bracketed list.
   @map
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.vmodl.LocalizableMessage[] getMessages() {
      return this.messages;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setMessages(com.vmware.vim.binding.vmodl.LocalizableMessage[] messages) {
      this.messages = messages;
   }

   @list
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult[] getFaultDomains() {
      return this.faultDomains;
   }

   @list
   @optional
   @versionClass(version10.class)
   public void setFaultDomains(com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult[] faultDomains) {
      this.faultDomains = faultDomains;
   }

   @optional
   @versionClass(version10.class)
   public Long getDataToMove() {
      return this.dataToMove;
   }

   @optional
   @versionClass(version10.class)
   public void setDataToMove(Long dataToMove) {
      this.dataToMove = dataToMove;
   }

   @map
   @optional
   @versionClass(version10.class)
   public String[] getNonCompliantObjects() {
      return this.nonCompliantObjects;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setNonCompliantObjects(String[] nonCompliantObjects) {
      this.nonCompliantObjects = nonCompliantObjects;
   }

   @map
   @optional
   @versionClass(version10.class)
   public String[] getInaccessibleObjects() {
      return this.inaccessibleObjects;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setInaccessibleObjects(String[] inaccessibleObjects) {
      this.inaccessibleObjects = inaccessibleObjects;
   }

   // capacityThreshold is tagged with version11, while most accessors here carry version10.
   @optional
   @versionClass(version11.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold getCapacityThreshold() {
      return this.capacityThreshold;
   }

   @optional
   @versionClass(version11.class)
   public void setCapacityThreshold(com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold capacityThreshold) {
      this.capacityThreshold = capacityThreshold;
   }

   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary getHealth() {
      return this.health;
   }

   @optional
   @versionClass(version10.class)
   public void setHealth(com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary health) {
      this.health = health;
   }

   // dataToResync carries version19, a later version class than the version10 accessors around it.
   // Like dataToMove, it is a boxed Long and may be null.
   @optional
   @versionClass(version19.class)
   public Long getDataToResync() {
      return this.dataToResync;
   }

   @optional
   @versionClass(version19.class)
   public void setDataToResync(Long dataToResync) {
      this.dataToResync = dataToResync;
   }

   // dedupStoreHealth carries v9_0_0_0, the same as the nested enum above, but it is stored and
   // returned as a free-form String.
   @optional
   @versionClass(v9_0_0_0.class)
   public String getDedupStoreHealth() {
      return this.dedupStoreHealth;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setDedupStoreHealth(String dedupStoreHealth) {
      this.dedupStoreHealth = dedupStoreHealth;
   }

   /**
    * Print a human readable representation of this object */
   @Override
   public String toString()
   {
      // 920 is only the builder's starting capacity. StringBuilder grows past it if the nested or
      // array output is longer, so the number affects speed, not the result.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vsan.ResourceCheckResult) {\n");
      // dynamicType and dynamicProperty come from further up the class chain and are printed
      // before any of the resource-check data.
      objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. Otherwise a type label and an opening bracket
      // follow, then one element per line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, with a comma after every element
         // except the last. For two elements a and b this yields "[\n      a,\n      b\n   ]", and
         // an empty array yields "[\n   ]".
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of failing.
            // The resulting text then passes through StringUtil.indent with the flag true, as for
            // every array of objects in this method.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                  + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited properties are printed through their getters, in the same order as the
      // superclass constructor call above.
      objString.append("   ").append("name = ").append(
            this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(
            this.getUuid()).append(",\n");
      // The inherited boolean is read through the getter named isIsNew, not getIsNew.
      objString.append("   ").append("isNew = ").append(
            this.isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(
            this.getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(
            this.getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(
            this.getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(
            this.getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(
            this.getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(
            this.getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(
            this.getComponents()).append(",\n");
      // A Calendar is appended through Calendar.toString, which dumps its internal field values
      // rather than producing a formatted date.
      objString.append("   ").append("timestamp = ").append(
            this.getTimestamp()).append(",\n");
      objString.append("   ").append("status = ").append(
            this.getStatus()).append(",\n");
      objString.append("   ").append("messages = ");
      if (this.getMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < this.getMessages().length; ++i) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil
                        .indent("" + this.getMessages()[i], true));
            if (i < this.getMessages().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomains = ");
      if (this.getFaultDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FaultDomainResourceCheckResult) [\n");
         for (int i = 0; i < this.getFaultDomains().length; ++i) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil
                        .indent("" + this.getFaultDomains()[i], true));
            if (i < this.getFaultDomains().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Boxed Long values such as dataToMove print as "null" when unset, not as zero.
      objString.append("   ").append("dataToMove = ").append(
            this.getDataToMove()).append(",\n");
      objString.append("   ").append("nonCompliantObjects = ");
      if (this.getNonCompliantObjects() == null) {
         objString.append("null");
      } else {
         // String arrays are labelled (STRING) and appended as-is, without StringUtil.indent,
         // because their elements are single values.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getNonCompliantObjects().length; ++i) {
            objString.append("      ")
                  .append(this.getNonCompliantObjects()[i]);
            if (i < this.getNonCompliantObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inaccessibleObjects = ");
      if (this.getInaccessibleObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getInaccessibleObjects().length; ++i) {
            objString.append("      ")
                  .append(this.getInaccessibleObjects()[i]);
            if (i < this.getInaccessibleObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacityThreshold = ");
      if (this.getCapacityThreshold() == null) {
         objString.append("null");
      } else {
         // Single nested objects go through StringUtil.indent with the flag false and start on the
         // same line as "capacityThreshold = ". Array elements, by contrast, use the flag true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getCapacityThreshold(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("health = ");
      if (this.getHealth() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataToResync = ").append(
            this.getDataToResync()).append(",\n");
      // The last property ends with a bare newline rather than ",\n", so the closing brace follows
      // without a trailing comma.
      objString.append("   ").append("dedupStoreHealth = ").append(
            this.getDedupStoreHealth()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
