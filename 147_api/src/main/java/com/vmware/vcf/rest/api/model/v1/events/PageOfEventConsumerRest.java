/*
 * Fixes the generic page to event consumers, giving a named type; null fields are omitted.
 */
package com.vmware.vcf.rest.api.model.v1.events;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfEventConsumerRest extends Page<EventConsumerRest> {
}
