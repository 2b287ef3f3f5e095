/*
 * Lists, as string constants, the host attribute names that a caller may sort by, along with one
 * comma-separated string naming all of them. The class holds only static constants, and its sole
 * constructor throws, so it is never instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

/**
 * A collection of attribute for those host fields against which sorting is
 * applicable
 * 
 */
public final class HostSortField {

	public static final String FQDN = "fqdn";

	public static final String CONFIGURATION_STATUS = "configurationStatus";

	public static final String ESXI_VERSION = "esxiVersion";

	public static final String DOMAIN_NAME = "domainName";

	/**
	 * The value spells "networkpool" with a lowercase "p", so callers must send exactly this
	 * string and not a camel-cased form of the constant's name.
	 */
	public static final String NETWORK_POOL_NAME = "networkpoolName";

	public static final String CLUSTER_NAME = "clusterName";

	public static final String CPU_USAGE_PERCENT = "cpuUsagePercent";

	public static final String MEMORY_USAGE_PERCENT = "memoryUsagePercent";

	public static final String HYBRID = "hybrid";

	public static final String PHYSICAL_NIC_COUNT = "physicalNicCount";

	public static final String HARDWARE_VENDOR = "hardwareVendor";

	public static final String HARDWARE_MODEL = "hardwareModel";

	public static final String CPU_MANUFACTURER = "cpuManufacturer";

	public static final String CPU_MODEL = "cpuModel";

	public static final String CPU_CORES_COUNT = "cpuCoresCount";

	public static final String HDD_DISK_COUNT = "hddDiskCount";

	public static final String FLASH_DISK_COUNT = "flashDiskCount";

	/**
	 * Joins all seventeen names with ", " in declaration order, giving "fqdn, configurationStatus,
	 * esxiVersion, ..., flashDiskCount". A newly added sort field must also be appended here, or
	 * it will be missing from this list.
	 */
	public static final String ALL_CONSTANTS = FQDN + ", " + CONFIGURATION_STATUS + ", " + ESXI_VERSION + ", "
			+ DOMAIN_NAME + ", " + NETWORK_POOL_NAME + ", " + CLUSTER_NAME + ", " + CPU_USAGE_PERCENT + ", "
			+ MEMORY_USAGE_PERCENT + ", " + HYBRID + ", " + PHYSICAL_NIC_COUNT + ", " + HARDWARE_VENDOR + ", "
			+ HARDWARE_MODEL + ", " + CPU_MANUFACTURER + ", " + CPU_MODEL + ", " + CPU_CORES_COUNT + ", "
			+ HDD_DISK_COUNT + ", " + FLASH_DISK_COUNT;

	/**
	 * Private and always throwing, so even reflection cannot produce an instance; the parameter is
	 * never read.
	 */
	private HostSortField(String sortableFieldName) {
		throw new UnsupportedOperationException();
	}
}
