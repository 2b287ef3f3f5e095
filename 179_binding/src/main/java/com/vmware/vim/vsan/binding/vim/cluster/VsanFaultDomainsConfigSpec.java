/*
 * Gathers a full fault-domain configuration: an array of fault domain specs, an optional witness
 * host spec and an optional witness container spec. The accessors read and write the public fields
 * directly and keep references as given. The fault domains carry the list marker without the
 * optional one, and the witness container belongs to a different version class from the rest of
 * the type. toString prints the inherited dynamic data, then the fault domains as an indented
 * list, then the two nested specs, each element rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;

@versionClass(version10.class)
@wsdlName("VimClusterVsanFaultDomainsConfigSpec")
@data
@propertyOrder({"faultDomains", "witness", "witnessContainer"})
public class VsanFaultDomainsConfigSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /** List of fault domains */
    public VsanFaultDomainSpec[] faultDomains;
    /**
     * Specification of the witness host.
     */
    public VsanWitnessSpec witness;
    /**
     * Specification of the witness host container.
     */
    public VsanWitnessContainerSpec witnessContainer;

    public VsanFaultDomainsConfigSpec() {
    }

    // Stores the arguments as given, so a null witness or witness container stays null and prints
    // as null.
    public VsanFaultDomainsConfigSpec(VsanFaultDomainSpec[] faultDomains, VsanWitnessSpec witness, VsanWitnessContainerSpec witnessContainer) {
        this.faultDomains = faultDomains;
        this.witness = witness;
        this.witnessContainer = witnessContainer;
    }

    // Carries the list marker but not the optional one, which makes the fault domain array the one
    // property here not declared optional.
    @list
    @versionClass(version10.class)
    public VsanFaultDomainSpec[] getFaultDomains() {
        return faultDomains;
    }

    @list
    @versionClass(version10.class)
    public void setFaultDomains(VsanFaultDomainSpec[] faultDomains) {
        this.faultDomains = faultDomains;
    }

    @optional
    @versionClass(version10.class)
    public VsanWitnessSpec getWitness() {
        return witness;
    }

    @optional
    @versionClass(version10.class)
    public void setWitness(VsanWitnessSpec witness) {
        this.witness = witness;
    }

    // Versioned under the witness containerization class rather than the version class used by the
    // type and its other two properties.
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public VsanWitnessContainerSpec getWitnessContainer() {
        return witnessContainer;
    }

    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public void setWitnessContainer(VsanWitnessContainerSpec witnessContainer) {
        this.witnessContainer = witnessContainer;
    }

    @Override
    public String toString() {
        // This is only a starting capacity, and the builder grows past 200 characters when the
        // nested specs print long text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanFaultDomainsConfigSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultDomains = ");
        if (this.getFaultDomains() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanFaultDomainSpec) [\n");
            for (int i = 0; i < this.getFaultDomains().length; ++i) {
                objString.append("      ");
                // Each fault domain prints through VsanFaultDomainSpec.toString, so its dynamic
                // data, host list and name appear nested and indented under this list.
                objString.append(StringUtil.indent("" + this.getFaultDomains()[i], true));
                if (i < this.getFaultDomains().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("witness = ");
        if (this.getWitness() == null) {
            objString.append("null");
        } else {
            // A single nested spec gets the false indent flag and no list brackets, and the
            // witness container below follows the same pattern.
            objString.append(StringUtil.indent("" + this.getWitness(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("witnessContainer = ");
        if (this.getWitnessContainer() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getWitnessContainer(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
