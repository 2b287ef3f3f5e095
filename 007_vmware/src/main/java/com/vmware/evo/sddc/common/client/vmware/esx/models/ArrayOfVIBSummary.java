/*
 * JAXB binding for an <obj> root whose repeated <DataObject> children become a list of VIBSummary.
 * It mirrors ArrayOfImageProfileSummary, binding the same element name to a different element
 * class.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

@XmlRootElement(name = "obj")
@XmlType(name = "ArrayOfDataObject")
@XmlSeeAlso(VIBSummary.class)
public class ArrayOfVIBSummary {

    List<VIBSummary> vibSummaries;

    @XmlElement(name = "DataObject")
    public void setVibSummaries(List<VIBSummary> dataObjectSimpleList) {
        this.vibSummaries = dataObjectSimpleList;
    }

    public List<VIBSummary> getVibSummaries() {
        return this.vibSummaries;
    }

}
