/*
 * JAXB binding for an <obj> root whose <DataObject> children unmarshal straight into
 * ImageProfileSummary objects, giving a typed list instead of the DataObjectInterface list that
 * ArrayOfDataObjectInterface yields. The list stays null until JAXB calls the setter.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

@XmlRootElement(name = "obj")
@XmlType(name = "ArrayOfDataObject")
@XmlSeeAlso(ImageProfileSummary.class)
public class ArrayOfImageProfileSummary {

    List<ImageProfileSummary> imageProfileSummaries;

    @XmlElement(name = "DataObject")
    public void setImageProfileSummaries(List<ImageProfileSummary> dataObjectSimpleList) {
        this.imageProfileSummaries = dataObjectSimpleList;
    }

    public List<ImageProfileSummary> getImageProfileSummaries() {
        return this.imageProfileSummaries;
    }

}
