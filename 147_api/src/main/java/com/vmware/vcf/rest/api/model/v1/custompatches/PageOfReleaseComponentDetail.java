package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Paginated response containing the list of release component detail.
 * <pre>
 *     {@code
 *
 *        "id": "string",
 *  "elements": [
 *    {
 *      "releaseComponentName": "string",
 *      "releaseComponentPublicName": "string",
 *      "releaseComponentVersion": "2.2.2",
 *      "releaseResourceVersion": "2.2.2",
 *      "resourceType": "BINARY",
 *      "releaseDate": "2023-03-28T12:11:37.269Z",
 *      "id": "4b5302d6-705e-65e5-1e3c-ede13e7fe08e",
 *      "url": "string"
 *    }
 *  ],
 *  "nextPageCursor": "string",
 *  "elementsInPage": "integer",
 *  "totalCount": "integer"
 * }
 *
 * </pre>
 */
@Schema(description = "Paginated response containing the list of release component detail.", name = "PageOfReleaseComponentDetail")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfReleaseComponentDetail extends Page<ReleaseComponentDetail> {
}
