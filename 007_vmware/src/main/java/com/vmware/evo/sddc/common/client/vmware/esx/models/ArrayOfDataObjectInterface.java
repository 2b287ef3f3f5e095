/*
 * JAXB binding for an <obj> root whose repeated <DataObject> children unmarshal into one list of
 * DataObjectInterface. @XmlSeeAlso puts VIBSummary and ImageProfileSummary into the same JAXB
 * context, so elements typed as those subclasses come back as their concrete classes.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

/**
 * Generic root class to capture Lists
 */
@XmlRootElement(name = "obj")
@XmlType(name = "ArrayOfDataObject")
@XmlSeeAlso({VIBSummary.class, ImageProfileSummary.class})
public class ArrayOfDataObjectInterface {

    List<DataObjectInterface> dataObject;

    @XmlElement(name = "DataObject")
    public void setDataObject(List<DataObjectInterface> dataObjectSimpleList) {
        this.dataObject = dataObjectSimpleList;
    }

    public List<DataObjectInterface> getDataObject() {
        return this.dataObject;
    }

}
