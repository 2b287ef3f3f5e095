package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * Items of a data service query with the total count of items that match it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataServiceQueryResult<T> {

    private List<T> items;

    /**
     * Counts every matching item, so it may exceed the number held in items.
     */
    private Long totalCount;
}
