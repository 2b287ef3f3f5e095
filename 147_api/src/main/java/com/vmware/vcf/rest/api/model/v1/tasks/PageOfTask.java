/*
 * Page of Task entries; every paging field comes from Page, and null fields are dropped from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.tasks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfTask extends Page<Task> {
}
