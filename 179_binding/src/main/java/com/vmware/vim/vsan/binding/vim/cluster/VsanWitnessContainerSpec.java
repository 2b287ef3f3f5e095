/*
 * Holds a preferred fault domain name and a witness container value, both reachable as public
 * fields or through getters and setters that read and write the same fields without checks. The
 * no-argument constructor leaves both values null, and the two-argument constructor fills them.
 * toString prints the type tag, dynamicType and dynamicProperty, then the two fields in the order
 * named in @propertyOrder. It nests the container's own text when that value is present.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;

@versionClass(VSAN_WitnessContainerization.class)
@wsdlName("VimClusterVsanWitnessContainerSpec")
@data
@propertyOrder({"preferredFaultDomainName", "witnessContainerInfo"})
public class VsanWitnessContainerSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Public, so callers can assign it directly; the setter does the same plain assignment, so
    // neither path validates the value.
    public String             preferredFaultDomainName;
    public VsanWitnessContainer witnessContainerInfo;

    // Leaves both fields null, which toString then prints as null.
    public VsanWitnessContainerSpec() {
    }

    public VsanWitnessContainerSpec(
        String preferredFaultDomainName,
        VsanWitnessContainer witnessContainerInfo
    ) {
        this.preferredFaultDomainName = preferredFaultDomainName;
        this.witnessContainerInfo = witnessContainerInfo;
    }

    @versionClass(VSAN_WitnessContainerization.class)
    public String getPreferredFaultDomainName() {
        return this.preferredFaultDomainName;
    }

    @versionClass(VSAN_WitnessContainerization.class)
    public void setPreferredFaultDomainName(String preferredFaultDomainName) {
        this.preferredFaultDomainName = preferredFaultDomainName;
    }

    @versionClass(VSAN_WitnessContainerization.class)
    public VsanWitnessContainer getWitnessContainerInfo() {
        return this.witnessContainerInfo;
    }

    @versionClass(VSAN_WitnessContainerization.class)
    public void setWitnessContainerInfo(VsanWitnessContainer witnessContainerInfo) {
        this.witnessContainerInfo = witnessContainerInfo;
    }

  @Override
  public String toString() {
    // 160 is only a starting capacity; StringBuilder grows past it when the nested container
    // prints longer.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.cluster.VsanWitnessContainerSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Prints each dynamic property on its own line, with a comma after every entry except the
      // last: for three entries, commas follow indexes 0 and 1 only.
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
    // No null check is needed here because StringBuilder appends a null String as the text null,
    // unlike the object field below.
    objString.append("   ").append("preferredFaultDomainName = ").append(this.getPreferredFaultDomainName()).append(",\n");
    objString.append("   ").append("witnessContainerInfo = ");
    if (this.getWitnessContainerInfo() == null) {
      objString.append("null");
    } else {
      // The "" + concatenation turns the container into its toString text before StringUtil.indent
      // receives it.
      objString.append(StringUtil.indent("" + this.getWitnessContainerInfo(), false));
    }
    objString.append("\n}");
    return objString.toString();
  }

}
