/*
 * Reads the single Name child of an obj root element into a field exposed by a generated getter.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@XmlRootElement(name = "obj")
public class VsanDatastoreName {
    @XmlElement
    private String Name;
}
