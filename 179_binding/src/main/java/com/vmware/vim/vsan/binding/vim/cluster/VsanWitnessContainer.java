package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;

/**
 * VSAN Witness Container config, witness ip, ports and root certificate.
 * 
 * 
 * @since VSAN_WitnessContainerization
 */
@versionClass(VSAN_WitnessContainerization.class)
@wsdlName("VsanWitnessContainer")
@data 
@propertyOrder({"ipAddress", "mgmtPort", "cmmdsPort", "rdtPort", "rootCertificate"})
public class VsanWitnessContainer extends DynamicDataImpl {
    // Serialized form is versioned by this constant; the fields below are the serialized state.
    private static final long serialVersionUID = 1L;

    /**
     * Witness container IP address
     */
    public String ipAddress;
    
    /**
     * Management port
     */
    public int mgmtPort;
    
    /**
     * CMMDS port
     */
    public int cmmdsPort;
    
    /**
     * RDT port
     */
    public int rdtPort;
    
    /**
     * Root certificate
     */
    public String rootCertificate;

    // The ports start at 0 and the strings null; 0 cannot be told apart from a port that was never
    // set.
    public VsanWitnessContainer() {
    }

    // The three int ports are positional and can be swapped silently; the order is management,
    // CMMDS, then RDT, as in propertyOrder.
    public VsanWitnessContainer(
        String ipAddress, 
        int mgmtPort, 
        int cmmdsPort, 
        int rdtPort, 
        String rootCertificate) {
        // Stored as given: nothing checks the address format or that ports fall within 0 to 65535.
        this.ipAddress = ipAddress;
        this.mgmtPort = mgmtPort;
        this.cmmdsPort = cmmdsPort;
        this.rdtPort = rdtPort;
        this.rootCertificate = rootCertificate;
    }

    /**
     * Returns the value of {@link #ipAddress}.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of {@link #ipAddress}.
     * 
     * @param ipAddress New value to be set.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Returns the value of {@link #mgmtPort}.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public int getMgmtPort() {
        return mgmtPort;
    }

    /**
     * Sets the value of {@link #mgmtPort}.
     * 
     * @param mgmtPort New value to be set.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public void setMgmtPort(int mgmtPort) {
        this.mgmtPort = mgmtPort;
    }

    /**
     * Returns the value of {@link #cmmdsPort}.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public int getCmmdsPort() {
        return cmmdsPort;
    }

    /**
     * Sets the value of {@link #cmmdsPort}.
     * 
     * @param cmmdsPort New value to be set.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public void setCmmdsPort(int cmmdsPort) {
        this.cmmdsPort = cmmdsPort;
    }

    /**
     * Returns the value of {@link #rdtPort}.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public int getRdtPort() {
        return rdtPort;
    }

    /**
     * Sets the value of {@link #rdtPort}.
     * 
     * @param rdtPort New value to be set.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public void setRdtPort(int rdtPort) {
        this.rdtPort = rdtPort;
    }

    /**
     * Returns the value of {@link #rootCertificate}.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public String getRootCertificate() {
        return rootCertificate;
    }

    /**
     * Sets the value of {@link #rootCertificate}.
     * 
     * @param rootCertificate New value to be set.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public void setRootCertificate(String rootCertificate) {
        this.rootCertificate = rootCertificate;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Initial capacity is only a sizing hint for the builder.
        final StringBuilder objString = new StringBuilder(280);
        
        objString.append("(vim.cluster.VsanWitnessContainer) {\n");
        
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("ipAddress = ");
        objString.append(this.getIpAddress());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("mgmtPort = ");
        // Ports print as plain decimal ints, so an unset port shows as 0.
        objString.append(this.getMgmtPort());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("cmmdsPort = ");
        objString.append(this.getCmmdsPort());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("rdtPort = ");
        objString.append(this.getRdtPort());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("rootCertificate = ");
        // An unset certificate appends the text "null", and the full certificate text goes into
        // the output unindented.
        objString.append(this.getRootCertificate());
        objString.append("\n");
        
        objString.append("}");
        return objString.toString();
    }

}
