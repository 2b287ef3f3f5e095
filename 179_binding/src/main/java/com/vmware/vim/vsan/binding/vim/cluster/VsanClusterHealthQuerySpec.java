/*
 * Carries the options for a cluster health query: an optional task reference, an object-health
 * version string, disk names, a remediation flag and checks to exclude. Each property is tied to
 * its own version class, from version15 for task up to v9_1_0_0 for excludeChecks. All are marked
 * optional, so a spec built with the no-argument constructor has every field null. Values pass
 * through the constructor, public fields and setters with no checks, and arrays are kept by
 * reference. toString lists them in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version15.class)
@wsdlName("VsanClusterHealthQuerySpec")
@data
@propertyOrder({"task", "objectHealthVersion", "diskNames", "includeHealthRemediation", "excludeChecks"})
public class VsanClusterHealthQuerySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
  // Annotated as a reference to a Task; null means no task is given.
  public ManagedObjectReference task;
  public String objectHealthVersion;
  // Marked @map but held as a plain String array, so nothing here pairs keys with values or
  // removes duplicates.
  public String[] diskNames;
  // Boxed, so null, meaning unset, stays distinct from false.
  public Boolean includeHealthRemediation;
  public String[] excludeChecks;

  public VsanClusterHealthQuerySpec() {}

  public VsanClusterHealthQuerySpec(ManagedObjectReference task, String objectHealthVersion, String[] diskNames, Boolean includeHealthRemediation, String[] excludeChecks) {
    this.task = task;
    this.objectHealthVersion = objectHealthVersion;
    this.diskNames = diskNames;
    this.includeHealthRemediation = includeHealthRemediation;
    this.excludeChecks = excludeChecks;
  }
    
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @optional
  @versionClass(version15.class)
  public ManagedObjectReference getTask() {
    return this.task;
  }
    
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @optional
  @versionClass(version15.class)
  public void setTask(ManagedObjectReference task) {
    this.task = task;
  }
    
  @optional
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public String getObjectHealthVersion() {
    return this.objectHealthVersion;
  }
    
  @optional
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public void setObjectHealthVersion(String objectHealthVersion) {
    this.objectHealthVersion = objectHealthVersion;
  }
    
  @map
  @optional
  @versionClass(version20.class)
  public String[] getDiskNames() {
    return this.diskNames;
  }
    
  @map
  @optional
  @versionClass(version20.class)
  public void setDiskNames(String[] diskNames) {
    this.diskNames = diskNames;
  }
    
  // Reads the same field as getIncludeHealthRemediation; it is deprecated, yet toString still uses
  // it.
  @optional
  @versionClass(version21.class)
  @Deprecated
  public Boolean isIncludeHealthRemediation() {
    return this.includeHealthRemediation;
  }
    
  @optional
  @versionClass(version21.class)
  public Boolean getIncludeHealthRemediation() {
    return this.includeHealthRemediation;
  }
    
  @optional
  @versionClass(version21.class)
  public void setIncludeHealthRemediation(Boolean includeHealthRemediation) {
    this.includeHealthRemediation = includeHealthRemediation;
  }
    
  @map
  @optional
  @versionClass(v9_1_0_0.class)
  public String[] getExcludeChecks() {
    return this.excludeChecks;
  }
    
  @map
  @optional
  @versionClass(v9_1_0_0.class)
  public void setExcludeChecks(String[] excludeChecks) {
    this.excludeChecks = excludeChecks;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.cluster.VsanClusterHealthQuerySpec) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
    objString.append("   ").append("dynamicProperty = ");if (this.getDynamicProperty() == null) {
    objString.append("null");
    } else {
    objString.append("(vmodl.DynamicProperty) [\n");
    for (int i=0; i<this.getDynamicProperty().length; i++) {
    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
    if (i < this.getDynamicProperty().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    objString.append(",\n");
    // A null task prints as null; otherwise the reference's string form goes through
    // StringUtil.indent with false.
    objString.append("   ").append("task = ").append(this.getTask() == null ? "null" : StringUtil.indent("" + this.getTask(), false)).append(",").append("\n");
    objString.append("   ").append("objectHealthVersion = ").append(this.getObjectHealthVersion()).append(",").append("\n");
    // diskNames and excludeChecks share this logic: null yields the single word null, while an
    // empty array yields a header and a closing bracket.
    objString.append("   ").append("diskNames = ");if (this.getDiskNames() == null) {
    objString.append("null");
    } else {
    // Unlike object arrays, strings are appended as they are, without StringUtil.indent, under a
    // (STRING) header.
    objString.append("(STRING) [\n");
    for (int i=0; i<this.getDiskNames().length; i++) {
    // A null entry in the array prints as the text null.
    objString.append("      ").append(this.getDiskNames()[i]);
    if (i < this.getDiskNames().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("includeHealthRemediation = ").append(this.isIncludeHealthRemediation()).append(",").append("\n");
    objString.append("   ").append("excludeChecks = ");if (this.getExcludeChecks() == null) {
    objString.append("null");
    } else {
    objString.append("(STRING) [\n");
    // For excludeChecks of "a" and "b", this writes "      a," and then "      b" on separate
    // lines and closes with "   ]". The comma test at length minus one keeps the last entry bare.
    for (int i=0; i<this.getExcludeChecks().length; i++) {
    objString.append("      ").append(this.getExcludeChecks()[i]);
    if (i < this.getExcludeChecks().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    // excludeChecks is the final property, so no comma follows it.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
