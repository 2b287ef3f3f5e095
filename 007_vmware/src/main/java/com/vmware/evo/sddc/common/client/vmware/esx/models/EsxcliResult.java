/*
 * Reads a bare boolean reply: the text of the <obj> root, such as true, becomes result.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlValue;

import lombok.Getter;
import lombok.ToString;

@XmlRootElement(name = "obj")
@Getter
@ToString
public class EsxcliResult {

    @XmlValue
    private Boolean result;

}
