/*
 * Carries the settings for a test failover run as a data object: the inherited host references and
 * workflow string, plus a switch name, a port count and a port group name. Callers either build it
 * empty and fill it through the setters, or build it in one step through the full constructor,
 * which hands the first two values to the parent constructor. toString renders every property as
 * an indented multi-line block, inherited ones first.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpDrTestFailoverSpec")
@data
@propertyOrder({ "switchName", "numPorts", "portGroupName"})
public class TestFailoverSpec extends HostSpec {
    private static final long serialVersionUID = 1L;

    public TestFailoverSpec() {
    }

    // Sets all five properties at once. The first two go to the parent constructor, and numPorts
    // is stored as given with no range check, so a zero or negative count is kept.
    public TestFailoverSpec(ManagedObjectReference[] hosts, String srmWorkflow, String switchName, int numPorts, String portGroupName) {
        super(hosts, srmWorkflow);
        this.switchName = switchName;
        this.numPorts = numPorts;
        this.portGroupName = portGroupName;
    }

    public String                switchName;
    @versionClass(version23.class)
    public String getSwitchName() {
        return switchName;
    }

    @versionClass(version23.class)
    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }
    
    // This is a primitive int, so an instance built with the no-argument constructor reports 0
    // here, not null, and toString prints "numPorts = 0".
    public int                   numPorts;
    @versionClass(version23.class)
    public int getNumPorts() {
        return numPorts;
    }

    @versionClass(version23.class)
    public void setNumPorts(int numPorts) {
        this.numPorts = numPorts;
    }
    
    public String                portGroupName;
    @versionClass(version23.class)
    public String getPortGroupName() {
        return portGroupName;
    }

    @versionClass(version23.class)
    public void setPortGroupName(String portGroupName) {
        this.portGroupName = portGroupName;
    }
    

    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the property text is longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dp.vpx.dr.TestFailoverSpec) {\n");
        objString.append("   " + "dynamicType = " + getDynamicType() + ",\n");
        objString.append("   " + "dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element becomes text through string concatenation, so a null element prints as
            // "null". Every element except the last gets a trailing comma, so two properties print
            // as "a," then "b".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   " + "]");
        }
        objString.append(",\n");
        objString.append("   " + "hosts = ");
        // A null hosts array prints just "null". An empty one prints the "(vim.HostSystem) ["
        // header followed directly by the closing bracket.
        if (getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHosts().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true));
                if (i < getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   " + "]");
        }
        objString.append(",\n");
        objString.append("   " + "srmWorkflow = " + getSrmWorkflow() + ",\n");
        objString.append("   " + "switchName = " + getSwitchName() + ",\n");
        objString.append("   " + "numPorts = " + getNumPorts() + ",\n");
        // The last property closes the block with a newline and brace instead of a trailing comma.
        objString.append("   " + "portGroupName = " + getPortGroupName() + "\n}");
        return objString.toString();
    }
    
}
