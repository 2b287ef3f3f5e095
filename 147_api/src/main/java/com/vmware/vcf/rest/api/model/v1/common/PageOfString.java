/*
 * Fixes Page to String elements as a concrete type; Jackson omits null fields when writing it.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfString extends Page<String> {
}
