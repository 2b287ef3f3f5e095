/*
 * Summary of one image profile as it appears inside a list reply. It extends DataObjectInterface
 * so it can sit in the list of ArrayOfDataObjectInterface. Its XmlType name is the type name JAXB
 * matches to pick this class for an element, and both array classes that list it in @XmlSeeAlso
 * rely on that. It has no root element of its own and carries fewer fields than ImageProfile.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "VimEsxCLIsoftwaresourcesprofilelistImageProfileSummary")
public class ImageProfileSummary extends DataObjectInterface {

    private String acceptanceLevel;
    private String creationTime;
    private String modificationTime;
    private String name;
    private String vendor;

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    @XmlElement(name = "AcceptanceLevel")
    public void setAcceptanceLevel(String acceptanceLevel) {
        this.acceptanceLevel = acceptanceLevel;
    }

    public String getCreationTime() {
        return creationTime;
    }

    @XmlElement(name = "CreationTime")
    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getModificationTime() {
        return modificationTime;
    }

    @XmlElement(name = "ModificationTime")
    public void setModificationTime(String modificationTime) {
        this.modificationTime = modificationTime;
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

}
