/*
 * Gson fills one disk entry from JSON by the @SerializedName keys. Lombok @Data adds accessors,
 * but getCapacityFlash is hand-written to turn the stored text into a number.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Slf4j
@Data
public class VdqDisk {

	@SerializedName("Name")
	private String name;

	@SerializedName("VSANUUID")
	private String vsanUuid;

	@SerializedName("State")
	private String state;

	@SerializedName("Reason")
	private String reason;

	@SerializedName("StoragePoolState")
	private String storagePoolState;

	@SerializedName("StoragePoolReason")
	private String storagePoolReason;

	@SerializedName("IsSSD")
	private Integer SSD;

	@SerializedName("IsCapacityFlash")
	private String capacityFlash; // kept as text, parsed in getCapacityFlash()

	@SerializedName("IsPDL")
	private Integer PDL;

	@SerializedName("Size(MB)")
	private Long sizeMb;

	@SerializedName("FormatType")
	private String formatType;

    /**
     * This is a primitive int, so a reply without this key leaves 0 rather than null.
     */
    @SerializedName("IsVsanDirectDisk")
    private int vsanDirectDisk;

	public Integer getCapacityFlash() {
		try {
			// "1" gives 1; a null, blank or non-numeric value such as "true" throws
			// NumberFormatException, which is logged and yields 0.
			return Integer.valueOf(capacityFlash);
		} catch (NumberFormatException nfe) {
			log.error("The Value set is not in correct format", nfe);
		}
		return 0;
	}

}
