/*
 * JAXB binding for an <obj> root whose <DataObject> children become VsanNetworkList objects. The
 * element mapping sits on the setter, and Lombok generates the getter for the private field.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

import lombok.Getter;

@XmlRootElement(name = "obj")
@XmlType(name = "ArrayOfDataObject")
@XmlSeeAlso(VsanNetworkList.class)
public class ArrayOfVsanNetworkList {
    @Getter
    private List<VsanNetworkList> vsanNetworkList;

    @XmlElement(name = "DataObject")
    public void setVsanNetworkList(List<VsanNetworkList> dataObjectSimpleList) {
        this.vsanNetworkList = dataObjectSimpleList;
    }
}
