/*
 * One iSCSI adapter entry whose five string fields are read from child elements and exposed
 * through Lombok getters. The nested List class turns the repeated <DataObject> children of an
 * <obj> root into an array of these entries.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class IScsiAdapter {

    @XmlElement
    private String Adapter;

    @XmlElement
    private String Description;

    @XmlElement
    private String Driver;

    @XmlElement
    private String State;

    @XmlElement
    private String UID;


    @XmlRootElement(name = "obj")
    @ToString
    public static class List {
        @XmlElement(name = "DataObject")
        @Getter
        private IScsiAdapter[] iScsiAdapters;

    }
}
