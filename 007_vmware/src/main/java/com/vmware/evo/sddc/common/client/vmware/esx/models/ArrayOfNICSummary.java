/*
 * JAXB binding for an <obj> root whose <DataObject> children unmarshal into NICSummary objects.
 * The mapping sits on the setter, and the getter returns the stored list as it is, which is null
 * until it is set.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

@XmlRootElement(name = "obj")
@XmlType(name = "ArrayOfDataObject")
@XmlSeeAlso(NICSummary.class)
public class ArrayOfNICSummary {

    List<NICSummary> nicSummaries;

    @XmlElement(name = "DataObject")
    public void setNicSummaries(List<NICSummary> dataObjectSimpleList) {
        this.nicSummaries = dataObjectSimpleList;
    }

    public List<NICSummary> getNicSummaries() {
        return this.nicSummaries;
    }

}
