/*
 * Names a Page of SddcManagerUpgradable items as its own class and omits null fields from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.sddcManagerUpgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfSddcManagerUpgradable extends Page<SddcManagerUpgradable> {
}
