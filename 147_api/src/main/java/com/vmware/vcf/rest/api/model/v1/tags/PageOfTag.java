/*
 * Page wrapper fixed to Tag items, and null fields are not serialized.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfTag extends Page<Tag> {
}
