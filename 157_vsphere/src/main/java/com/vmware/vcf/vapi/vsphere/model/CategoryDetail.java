package com.vmware.vcf.vapi.vsphere.model;

import com.vmware.vcf.vapi.vsphere.DataServiceField;

import java.util.List;

import lombok.Data;

/**
 * A tag category found by the data service. Its fields are filled by the data service property named on each.
 */
@Data
public class CategoryDetail {

    /**
     * The annotation name, not the Java field name, selects the data service property, so renaming
     * a field keeps the mapping.
     */
    @DataServiceField(name = "id")
    private String id;

    @DataServiceField(name = "name")
    private String name;

    @DataServiceField(name = "associableTypes")
    private List<String> associableTypes;

    @DataServiceField(name = "cardinality")
    private String cardinality;
}
