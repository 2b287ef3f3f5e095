/*
 * Extends BackingObjectDetails with six optional values: four String disk identifiers or paths and
 * two Long capacity figures. The seven-argument constructor sends capacityInMb to the parent and
 * assigns the rest here, and each accessor pair reads or writes its public field without checks.
 * The class is tagged version11, but its accessors carry different version tags: version11,
 * version14, version16, version20 and v9_0_0_0. toString prints the inherited capacity and then
 * all six fields in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version11.class)
@wsdlName("CnsBlockBackingDetails")
@data
@propertyOrder({"backingDiskId", "backingDiskUrlPath", "backingDiskPath", "backingDiskObjectId", "usedCapacityInMb", "aggregatedSnapshotCapacityInMb"})
public class BlockBackingDetails extends BackingObjectDetails {
    private static final long serialVersionUID = 1L;

    // All six fields are Strings or boxed Longs, so each may be null, meaning not provided.
    public String backingDiskId;
    public String backingDiskUrlPath;
    public String backingDiskPath;
    public String backingDiskObjectId;
    public Long usedCapacityInMb;
    public Long aggregatedSnapshotCapacityInMb;

    // Leaves all seven values null, including the capacity that the parent's no-argument
    // constructor does not set.
    public BlockBackingDetails() {
    }

    public BlockBackingDetails(
        Long capacityInMb,
        String backingDiskId,
        String backingDiskUrlPath,
        String backingDiskPath,
        String backingDiskObjectId,
        Long usedCapacityInMb,
        Long aggregatedSnapshotCapacityInMb
    ) {
        // BackingObjectDetails assigns capacityInMb, so this class never writes that field itself.
        super(capacityInMb);
        this.backingDiskId = backingDiskId;
        this.backingDiskUrlPath = backingDiskUrlPath;
        this.backingDiskPath = backingDiskPath;
        this.backingDiskObjectId = backingDiskObjectId;
        this.usedCapacityInMb = usedCapacityInMb;
        this.aggregatedSnapshotCapacityInMb = aggregatedSnapshotCapacityInMb;
    }

    @optional
    @versionClass(version11.class)
    public String getBackingDiskId() {
        return this.backingDiskId;
    }

    @optional
    @versionClass(version11.class)
    public void setBackingDiskId(String backingDiskId) {
        this.backingDiskId = backingDiskId;
    }

    // version14 here, while backingDiskId above uses version11; each property keeps its own
    // version tag.
    @optional
    @versionClass(version14.class)
    public String getBackingDiskUrlPath() {
        return this.backingDiskUrlPath;
    }

    @optional
    @versionClass(version14.class)
    public void setBackingDiskUrlPath(String backingDiskUrlPath) {
        this.backingDiskUrlPath = backingDiskUrlPath;
    }

    @optional
    @versionClass(version16.class)
    public String getBackingDiskPath() {
        return this.backingDiskPath;
    }

    @optional
    @versionClass(version16.class)
    public void setBackingDiskPath(String backingDiskPath) {
        this.backingDiskPath = backingDiskPath;
    }

    @optional
    @versionClass(version16.class)
    public String getBackingDiskObjectId() {
        return this.backingDiskObjectId;
    }

    @optional
    @versionClass(version16.class)
    public void setBackingDiskObjectId(String backingDiskObjectId) {
        this.backingDiskObjectId = backingDiskObjectId;
    }

    // Tagged version20, separate from the version16 path and object id accessors above.
    @optional
    @versionClass(version20.class)
    public Long getUsedCapacityInMb() {
        return this.usedCapacityInMb;
    }

    @optional
    @versionClass(version20.class)
    public void setUsedCapacityInMb(Long usedCapacityInMb) {
        this.usedCapacityInMb = usedCapacityInMb;
    }

    // Carries the v9_0_0_0 tag, unlike any other accessor in this class.
    @optional
    @versionClass(v9_0_0_0.class)
    public Long getAggregatedSnapshotCapacityInMb() {
        return this.aggregatedSnapshotCapacityInMb;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setAggregatedSnapshotCapacityInMb(Long aggregatedSnapshotCapacityInMb) {
        this.aggregatedSnapshotCapacityInMb = aggregatedSnapshotCapacityInMb;
    }

  @Override
  public String toString() {
    // 360 is only a starting size for the builder.
    StringBuilder objString = new StringBuilder(360);
    objString.append("(vim.cns.BlockBackingDetails) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Same separator rule as the other types: three properties print commas after indexes 0 and
      // 1 only.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // The parent's toString is replaced entirely, so capacityInMb is printed again here. It ends
    // with a comma because more fields follow, where the parent ends it with a newline.
    objString.append("   ").append("capacityInMb = ").append(this.getCapacityInMb()).append(",\n");
    objString.append("   ").append("backingDiskId = ").append(this.getBackingDiskId()).append(",\n");
    objString.append("   ").append("backingDiskUrlPath = ").append(this.getBackingDiskUrlPath()).append(",\n");
    objString.append("   ").append("backingDiskPath = ").append(this.getBackingDiskPath()).append(",\n");
    objString.append("   ").append("backingDiskObjectId = ").append(this.getBackingDiskObjectId()).append(",\n");
    objString.append("   ").append("usedCapacityInMb = ").append(this.getUsedCapacityInMb()).append(",\n");
    // Only the final field ends without a comma, so adding a field after it means changing this
    // terminator to a comma and newline.
    objString.append("   ").append("aggregatedSnapshotCapacityInMb = ").append(this.getAggregatedSnapshotCapacityInMb()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
