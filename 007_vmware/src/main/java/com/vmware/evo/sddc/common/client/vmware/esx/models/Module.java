/*
 * Binds ESXi module entries from XML through JAXB: the nested List class reads a root "obj"
 * element, and each "DataObject" child becomes one Module with its enabled flag, loaded flag and
 * name.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Module {
    @XmlElement(name = "IsEnabled")
    private Boolean enabled;
    @XmlElement(name = "IsLoaded")
    private Boolean loaded;
    /**
     * With no explicit name, the element name comes from the field identifier, so this binds
     * "Name".
     */
    @XmlElement
    private String Name;


    @XmlRootElement(name = "obj")
    @Getter
    @ToString
    public static class List {
        @XmlElement(name = "DataObject")
        private Module[] modules;
    }
}
