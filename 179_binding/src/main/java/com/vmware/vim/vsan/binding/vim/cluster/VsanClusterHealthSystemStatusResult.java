package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult;

/**
 * Cluster health system status result.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystemStatusResult")
@data
@propertyOrder({
   "status",
   "goalState",
   "untrackedHosts",
   "trackedHostsStatus"
})
public class VsanClusterHealthSystemStatusResult extends DynamicDataImpl {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   // Public field with no checks; any string, including null, is kept as given and printed as
   // "null".
   public String status;
   public String goalState;
   // Null and empty are distinct here: null prints as "null", an empty array prints as an empty
   // bracketed list.
   public String [] untrackedHosts;
   // Status entries for tracked hosts; the class keeps no link between these entries and
   // untrackedHosts.
   public VsanHostHealthSystemStatusResult [] trackedHostsStatus;

   /**
    * Default constructor.
    */
   public VsanClusterHealthSystemStatusResult() {
   }

   /**
    * Initializing constructor.
    *
    * @param status the value of the property
    * @param goalState the value of the property
    * @param untrackedHosts the value of the property
    * @param trackedHostsStatus the value of the property
    */
   public VsanClusterHealthSystemStatusResult(
         String status,
         String goalState,
         String [] untrackedHosts,
         VsanHostHealthSystemStatusResult [] trackedHostsStatus) {
      // The constructor assigns without validation or copying, so arrays are shared with the
      // caller.
      this.status = status;
      this.goalState = goalState;
      this.untrackedHosts = untrackedHosts;
      this.trackedHostsStatus = trackedHostsStatus;
   }

   /**
    * Get the value of the status property.
    */
   @versionClass(version9.class)
   public String getStatus() {
      return this.status;
   }

   /**
    * Set the value of the status property.
    *
    * @param status New value of the property.
    */
   @versionClass(version9.class)
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Get the value of the goalState property.
    */
   @versionClass(version9.class)
   public String getGoalState() {
      return this.goalState;
   }

   /**
    * Set the value of the goalState property.
    *
    * @param goalState New value of the property.
    */
   @versionClass(version9.class)
   public void setGoalState(String goalState) {
      this.goalState = goalState;
   }

   /**
    * Get the value of the untrackedHosts property.
    */
   @map()
   @optional()
   @versionClass(version9.class)
   public String [] getUntrackedHosts() {
      // Returns the stored array reference, not a copy.
      return this.untrackedHosts;
   }

   /**
    * Set the value of the untrackedHosts property.
    *
    * @param untrackedHosts New value of the property.
    */
   @map()
   @optional()
   @versionClass(version9.class)
   public void setUntrackedHosts(String [] untrackedHosts) {
      this.untrackedHosts = untrackedHosts;
   }

   /**
    * Get the value of the trackedHostsStatus property.
    */
   @list()
   @optional()
   @versionClass(version9.class)
   public VsanHostHealthSystemStatusResult [] getTrackedHostsStatus() {
      // Returns the stored array reference, so changes to its elements show up in this result.
      return this.trackedHostsStatus;
   }

   /**
    * Set the value of the trackedHostsStatus property.
    *
    * @param trackedHostsStatus New value of the property.
    */
   @list()
   @optional()
   @versionClass(version9.class)
   public void setTrackedHostsStatus(VsanHostHealthSystemStatusResult [] trackedHostsStatus) {
      this.trackedHostsStatus = trackedHostsStatus;
   }

   /**
    * Return a readable representation of the object.
    */
   @Override
   public String toString() {
      // The initial capacity only sets the first buffer size; longer output still builds
      // correctly.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHealthSystemStatusResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            // Nested dynamic properties are indented through StringUtil.indent so multi-line
            // values stay aligned.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // status and goalState are appended directly; a null value prints as the text "null".
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("goalState = ").append(getGoalState()).append(",\n");
      objString.append("   ").append("untrackedHosts = ");
      if(getUntrackedHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < getUntrackedHosts().length; i ++) {
            // Host strings are single values, so they are appended without indenting.
            objString.append("      ").append((getUntrackedHosts()[i]));
            if(i < getUntrackedHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("trackedHostsStatus = ");
      if(getTrackedHostsStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHostHealthSystemStatusResult) [\n");
         for(int i = 0; i < getTrackedHostsStatus().length; i ++) {
            // Each host status result is indented because its own toString spans several lines.
            objString.append("      ").append(StringUtil.indent("" + getTrackedHostsStatus()[i], true));
            if(i < getTrackedHostsStatus().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Unlike the other properties, the final list is followed by the closing brace on a new line
      // with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
