package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Upgrade Model Annotation Error Codes
 */
public enum UpgradeAnnotationErrorCode implements AnnotationErrorCode {
	/**
	 * Constant names double as message keys; a rename or removal needs the matching entry in
	 * messages.properties changed too.
	 */
	RESOURCE_NULL,
	//Bundle Download errors
	LCM_BUNDLE_ID_BLANK,
	LCM_BUNDLE_FILEPATH_BLANK,
	LCM_BUNDLE_MANIFEST_FILEPATH_BLANK,
	LCM_BUNDLE_SIGNATURE_FILEPATH_BLANK,

	//Depot errors
	LCM_DEPOT_VMWARE_ACCOUNT_NULL,
	LCM_DEPOT_TYPE_NULL,
	LCM_DEPOT_USERNAME_BLANK,
	LCM_DEPOT_PASSWORD_BLANK,
	LCM_DEPOT_OFFLINE_MODE_NULL,
	LCM_DEPOT_HOSTNAME_BLANK,
	LCM_DEPOT_PORT_NULL,
	LCM_DEPOT_PORT_OUT_OF_RANGE,

	//Scheduler errors
	LCM_UPGRADE_SCHEDULED_TIME_NULL,

	//Upgrade Errors
	LCM_UPGRADE_RESOURCE_TYPE_NULL,
	LCM_UPGRADE_TO_VERSION_BLANK,
	LCM_SHUTDOWN_VMS_DURING_UPGRADE_NULL,
	LCM_UPGRADE_HOSTNAME_BLANK,

	//Specs errors
	LCM_SPECS_EMPTY,
	LCM_RESOURCE_TYPE_BLANK,
	LCM_RESOURCE_ID_BLANK,
	LCM_PERSONALITY_ID_BLANK,
	LCM_HSM_PACKAGES_NULL,
	LCM_HSM_NAME_BLANK,
	LCM_HSM_PKG_NAME_BLANK,
	LCM_UPGRADE_PERSONALITY_ID_BLANK,
	LCM_HSM_PKG_VERSION_BLANK,
	LCM_DOMAIN_ID_BLANK,
	LCM_TARGET_VERSION_BLANK,

	LCM_TEMPORARY_NETWORK_IP,
	LCM_TEMPORARY_NETWORK_MASK,
	LCM_TEMPORARY_NETWORK_GATEWAY,
	LCM_CUSTOM_ISO_ID_BLANK;
		
	
	
	/**
	 * Validation messages in the models use keys of the form "{upgrades.<CONSTANT_NAME>}", so this
	 * prefix and each constant name must match those keys exactly.
	 */
	public static final String PREFIX = "upgrades";

	/*
	 * Bundle name matches java package name under resources folder, as the (key,values) are present inside 
	 * 'messages.properties' file inside this java package location.
	 */
	public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.upgrades.messages";
}
