package com.vmware.vcf.vapi.vsphere.model;

import com.vmware.vcf.vapi.vsphere.DataServiceField;

import lombok.Data;

/**
 * A tag found by the data service. Its fields are filled by the data service property named on each.
 */
@Data
public class TagDetail {

    /**
     * The annotation name selects the data service property; the Java field name does not matter
     * to the mapping.
     */
    @DataServiceField(name = "id")
    private String id;

    @DataServiceField(name = "name")
    private String name;

    @DataServiceField(name = "categoryId")
    private String categoryId;

    @DataServiceField(name = "categoryName")
    private String categoryName;
}
