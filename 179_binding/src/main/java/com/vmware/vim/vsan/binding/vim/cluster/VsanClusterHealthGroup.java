/*
 * Holds one group of cluster health results: an id, a name, a health value, the tests it ran,
 * detail results and an in-progress flag. All of these are set through the constructor, the public
 * fields or getter/setter pairs, with no validation. The two arrays are stored by reference, so a
 * caller that changes its array after handing it in changes this object too. toString walks every
 * field in propertyOrder sequence and nests the string form of each array element under its own
 * header.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthGroup")
@data
@propertyOrder({"groupId", "groupName", "groupHealth", "groupTests", "groupDetails", "inProgress"})
public class VsanClusterHealthGroup extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
  public String groupId;
  public String groupName;
  public String groupHealth;
  // Each test is rendered by its own toString inside the groupTests block; null means no list at
  // all, which prints differently from an empty array.
  public VsanClusterHealthTest[] groupTests;
  // Typed as the base result class, so an entry may be any subclass and prints through that
  // subclass's own toString override.
  public VsanClusterHealthResultBase[] groupDetails;
  // Boxed Boolean, so it has three states: true, false, or null when unset.
  public Boolean inProgress;

  public VsanClusterHealthGroup() {}

  public VsanClusterHealthGroup(String groupId, String groupName, String groupHealth, VsanClusterHealthTest[] groupTests, VsanClusterHealthResultBase[] groupDetails, Boolean inProgress) {
    this.groupId = groupId;
    this.groupName = groupName;
    this.groupHealth = groupHealth;
    this.groupTests = groupTests;
    this.groupDetails = groupDetails;
    this.inProgress = inProgress;
  }
    
  @versionClass(version9.class)
  public String getGroupId() {
    return this.groupId;
  }
    
  @versionClass(version9.class)
  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }
    
  @versionClass(version9.class)
  public String getGroupName() {
    return this.groupName;
  }
    
  @versionClass(version9.class)
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }
    
  @versionClass(version9.class)
  public String getGroupHealth() {
    return this.groupHealth;
  }
    
  @versionClass(version9.class)
  public void setGroupHealth(String groupHealth) {
    this.groupHealth = groupHealth;
  }
    
  @list
  @optional
  @versionClass(version9.class)
  public VsanClusterHealthTest[] getGroupTests() {
    return this.groupTests;
  }
    
  @list
  @optional
  @versionClass(version9.class)
  public void setGroupTests(VsanClusterHealthTest[] groupTests) {
    this.groupTests = groupTests;
  }
    
  @list
  @optional
  @versionClass(version9.class)
  public VsanClusterHealthResultBase[] getGroupDetails() {
    return this.groupDetails;
  }
    
  @list
  @optional
  @versionClass(version9.class)
  public void setGroupDetails(VsanClusterHealthResultBase[] groupDetails) {
    this.groupDetails = groupDetails;
  }
    
  // Returns the same field as getInProgress; it is kept, deprecated, beside it, and toString still
  // reads the flag through this method.
  @optional
  @versionClass(version15.class)
  @Deprecated
  public Boolean isInProgress() {
    return this.inProgress;
  }
    
  @optional
  @versionClass(version15.class)
  public Boolean getInProgress() {
    return this.inProgress;
  }
    
  @optional
  @versionClass(version15.class)
  public void setInProgress(Boolean inProgress) {
    this.inProgress = inProgress;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(320);
    objString.append("(vim.cluster.VsanClusterHealthGroup) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
    // Dynamic properties come from DynamicDataImpl; the same null-versus-list rendering used for
    // the arrays below applies here.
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
    objString.append("   ").append("groupId = ").append(this.getGroupId()).append(",").append("\n");
    objString.append("   ").append("groupName = ").append(this.getGroupName()).append(",").append("\n");
    objString.append("   ").append("groupHealth = ").append(this.getGroupHealth()).append(",").append("\n");
    // With null the line reads groupTests = null; with an empty array it prints the header and
    // then the closing bracket at once. For two tests, each entry goes on its own line after six
    // spaces, and only the first gets a trailing comma because the check stops at length minus
    // one.
    objString.append("   ").append("groupTests = ");if (this.getGroupTests() == null) {
    objString.append("null");
    } else {
    objString.append("(vim.cluster.VsanClusterHealthTest) [\n");
    for (int i=0; i<this.getGroupTests().length; i++) {
    objString.append("      ").append(StringUtil.indent("" + this.getGroupTests()[i], true));
    if (i < this.getGroupTests().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("groupDetails = ");if (this.getGroupDetails() == null) {
    objString.append("null");
    } else {
    objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
    for (int i=0; i<this.getGroupDetails().length; i++) {
    objString.append("      ").append(StringUtil.indent("" + this.getGroupDetails()[i], true));
    if (i < this.getGroupDetails().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Appending a null Boolean writes the text null, so an unset flag shows as inProgress = null
    // rather than false.
    objString.append("   ").append("inProgress = ").append(this.isInProgress()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
