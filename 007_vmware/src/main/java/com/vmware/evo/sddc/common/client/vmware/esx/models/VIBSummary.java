package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * One VIB of the EsxCli software.vib.list output. The type name follows the xsi:type naming of
 * the other EsxCli summaries, so polymorphic DataObject elements map here.
 */
@XmlType(name = "VimEsxCLIsoftwareviblistVIBSummary")
public class VIBSummary extends DataObjectInterface {

    private String acceptanceLevel;
    /**
     * Kept as the text the command returns, not parsed into a date.
     */
    private String installDate;
    private String name;
    private String vendor;
    private String version;

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    /**
     * The annotations sit on the setters, so JAXB binds through the properties. The capitalised
     * names match the element names of the EsxCli output, and a field without its element stays
     * null.
     */
    @XmlElement(name = "AcceptanceLevel")
    public void setAcceptanceLevel(String acceptanceLevel) {
        this.acceptanceLevel = acceptanceLevel;
    }

    public String getInstallDate() {
        return installDate;
    }

    @XmlElement(name = "InstallDate")
    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getName() {
        return name;
    }

    @XmlElement(name = "Name")
    public void setName(String name) {
        this.name = name;
    }

    public String getVendor() {
        return vendor;
    }

    @XmlElement(name = "Vendor")
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVersion() {
        return version;
    }

    @XmlElement(name = "Version")
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "VIBSummary{name='" + name + "', vendor='" + vendor + "', version='" + version
                + "', acceptanceLevel='" + acceptanceLevel + "', installDate='" + installDate + "'}";
    }
}
