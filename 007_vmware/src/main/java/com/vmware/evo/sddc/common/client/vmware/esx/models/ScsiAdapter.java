/*
 * Binds SCSI adapter records from XML through JAXB: the nested List reads an "obj" root, and each
 * "DataObject" child becomes one ScsiAdapter. Fields take their element names from their own
 * identifiers, so renaming a field breaks its binding.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ScsiAdapter {

    @XmlElement
    private String[] Capabilities;

    @XmlElement
    private String Description;

    @XmlElement
    private String Driver;

    @XmlElement
    private String HBAName;

    @XmlElement
    private String LinkState;

    @XmlElement
    private String UID;


    @XmlRootElement(name = "obj")
    @Getter
    @ToString
    public static class List {
        @XmlElement(name = "DataObject")
        private ScsiAdapter[] scsiAdapters;
    }
}
