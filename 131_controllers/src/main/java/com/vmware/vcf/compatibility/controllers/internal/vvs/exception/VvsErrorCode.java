/*
 * Lists the error codes for failures in VVS handling, such as API client setup, auth token
 * generation, release and product-id mapping, offline cache loading and invalid input.
 * Implementing ErrorCode lets each constant be passed as the code of a VvsException.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum VvsErrorCode implements ErrorCode {

	BUILD_VVS_API_CLIENT_FAILED,
	PRODUCT_VERSION_NOT_FOUND,
	INVALID_PRODUCT_API_VERSION_IN_RELEASE_DATA,
	INVALID_ONE_TO_ONE_MAPPINGS_FOR_PRODUCT_IDS,
	UNIQUE_RELEASE_ID_NOT_FOUND,
	RELEASE_ID_TO_PRODUCT_VERSION_MAPPING_NOT_FOUND,
	VVS_API_FAILED,
	FAILED_TO_LOAD_RELEASE_ID_MAPPINGS,
	OFFLINE_CACHE_DATA_FILE_PATH_NOT_PRESENT,
	OFFLINE_CACHE_DATA_FILE_NOT_FOUND,
	FAILED_TO_LOAD_OFFLINE_CACHE_DATA,
	FAILED_TO_LOAD_FILE,
	FAILED_TO_LOAD_DATA_FROM_VVS_API_CACHE,
	FAILED_TO_GENERATE_VVS_AUTH_TOKEN,
	PRODUCT_ID_BY_TYPE_NOT_FOUND,
	PRODUCT_TYPE_BY_ID_NOT_FOUND,
	INVALID_INPUT;

	/**
	 * Holds the base name of the message bundle in this exception package.
	 */
	public static final String BUNDLE_NAME =
			"com.vmware.vcf.compatibility.controllers.internal.vvs.exception.messages";
}
