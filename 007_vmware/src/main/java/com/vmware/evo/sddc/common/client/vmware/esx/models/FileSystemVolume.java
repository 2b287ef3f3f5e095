/*
 * One filesystem entry, holding a volume name and the free space as a nullable Long, both read
 * from child elements. The nested List class reads the repeated <DataObject> children of an <obj>
 * root into an array of these entries.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class FileSystemVolume {

    @XmlElement
    private String VolumeName;

    @XmlElement
    private Long Free;


    @XmlRootElement(name = "obj")
    @ToString
    public static class List {
        @XmlElement(name = "DataObject")
        @Getter
        private FileSystemVolume[] fileSystemVolumes;

    }
}
