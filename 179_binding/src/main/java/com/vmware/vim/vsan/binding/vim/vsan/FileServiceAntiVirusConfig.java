/*
 * Holds the anti-virus scan settings for file service: a list of ICAP server hosts, one port and
 * the name of the anti-virus service to ask for a scan. Values come in through the all-arguments
 * constructor or the setters and come back out unchanged through the getters, with no validation
 * or copying. The annotations give the wire name, the version and the property order. toString
 * prints the inherited dynamic type and dynamic properties first, then the three fields in that
 * same order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

/**
 * FileServiceAntiVirusConfig is used to configure anti virus scan parameters.
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("FileServiceAntiVirusConfig")
@data
@propertyOrder({ "icapServerPool", "port", "antiVirusServiceName" })
public class FileServiceAntiVirusConfig extends DynamicDataImpl {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;
    /**
     * Anti-virus ICAP server pool hosts.
     */
    public String[] icapServerPool;
    /**
     * Port of the anti-virus ICAP host.
     */
    public int port;
    /**
     * Anti-virus service name to request scan for.
     */
    public String antiVirusServiceName;

    // Leaves icapServerPool and antiVirusServiceName null and port at 0, so a default instance
    // prints "port = 0".
    public FileServiceAntiVirusConfig() {
    }

    // Keeps the caller's array reference, so later writes to that array show through
    // getIcapServerPool; neither nulls nor the port range are checked.
    public FileServiceAntiVirusConfig(String[] icapServerPool, int port, String antiVirusServiceName) {
        this.icapServerPool = icapServerPool;
        this.port = port;
        this.antiVirusServiceName = antiVirusServiceName;
    }

    /**
     * Optional list of anti-virus hosts for the ICAP protocol.
     */
    @map
    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public String[] getIcapServerPool() {
        return this.icapServerPool;
    }

    /**
     * Optional list of anti-virus hosts for the ICAP protocol.
     */
    @map
    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public void setIcapServerPool(String[] icapServerPool) {
        // Shares the passed array rather than copying it; passing null clears the pool.
        this.icapServerPool = icapServerPool;
    }

    /**
     * Port of the anti-virus ICAP host.
     */
    @versionClass(VSAN_FILESERVICE_AV.class)
    public int getPort() {
        return this.port;
    }

    /**
     * Port of the anti-virus ICAP host.
     */
    @versionClass(VSAN_FILESERVICE_AV.class)
    public void setPort(int port) {
        // Accepts any int, including negative values or values above 65535.
        this.port = port;
    }

    /**
     * Anti-virus service name to request scan for.
     */
    @versionClass(VSAN_FILESERVICE_AV.class)
    public String getAntiVirusServiceName() {
        return this.antiVirusServiceName;
    }

    /**
     * Anti-virus service name to request scan for.
     */
    @versionClass(VSAN_FILESERVICE_AV.class)
    public void setAntiVirusServiceName(String antiVirusServiceName) {
        this.antiVirusServiceName = antiVirusServiceName;
    }

    /**
     * Returns a readable description of this object.
     */
    @Override
    public String toString()
    {
        // 200 is only the starting capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.FileServiceAntiVirusConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, while any non-null array, even an empty one, prints
        // the bracketed block.
        if( getDynamicProperty() == null ) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++ ) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every element except the last, so two properties give one
                // comma.
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("icapServerPool = ");
        if( getIcapServerPool() == null ) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Host names are appended as they are, without the indent call used for dynamic
            // properties; for the pool {"h1","h2"} the lines read "(STRING) [", "      h1,", "
            // h2", "   ]", and an empty pool gives only the first and last of these.
            for (int i=0; i < getIcapServerPool().length; i++ ) {
                objString.append("      ").append(getIcapServerPool()[i]);
                if (i < getIcapServerPool().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Port prints as a plain number and shows 0 when it was never set.
        objString.append("   ").append("port = ").append(getPort()).append(",\n");
        // The last field gets no trailing comma; a null service name prints as null.
        objString.append("   ").append("antiVirusServiceName = ").append(getAntiVirusServiceName());
        objString.append("\n}");
        return objString.toString();
    }

}
