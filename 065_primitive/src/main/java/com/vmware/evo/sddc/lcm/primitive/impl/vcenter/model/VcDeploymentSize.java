package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

/**
 * Data model for vCenter deployment size.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor
public class VcDeploymentSize implements Comparable<VcDeploymentSize> {

	private int cpu;
	private int memory;

	/**
	 * Gson reads these fields from the hyphenated keys of the size json, not from the Java names.
	 */
	@SerializedName("host-count")
	private int hostCount;

	@SerializedName("vm-count")
	private int vmCount;

	@SerializedName("disk-root")
	private String diskRoot;
	@SerializedName("disk-swap")
	private String diskSwap;
	@SerializedName("disk-core")
	private String diskCore;
	@SerializedName("disk-log")
	private String diskLog;
	@SerializedName("disk-db")
	private String diskDb;
	@SerializedName("disk-dblog")
	private String diskDbLog;
	@SerializedName("disk-seat")
	private String diskSeat;
	@SerializedName("disk-netdump")
	private String diskNetdump;
	@SerializedName("disk-autodeploy")
	private String diskAutodeploy;
	@SerializedName("disk-imagebuilder")
	private String diskImagebuilder;
	@SerializedName("disk-updatemgr")
	private String diskUpdatemgr;
	@SerializedName("disk-archive")
	private String diskArchive;
	@SerializedName("disk-vtsdb")
	private String diskVtsdb;
	@SerializedName("disk-vtsdblog")
	private String diskVtsdblog;
	@SerializedName("disk-lifecycle")
	private String diskLifecycle;
	@SerializedName("disk-lvm_snapshot")
	private String diskLvmSnapshot;
	@SerializedName("required-disk-space")
	private String requiredDiskSpace;

	private String label;
	private String description;

	/**
	 * Compare this size to that size.
	 * <p>
	 * Sizes are compared by cpu first, then by memory, and when both are equal by the capacity in
	 * required-disk-space (the value without its two-character unit suffix, e.g. "xxxGB").
	 * </p>
	 *
	 * @param that
	 * 		another size
	 *
	 * @return less than zero if this size is considered to be less than that, zero if this size is considered to be
	 * 		identical with that, larger than zero if this size is considered to be larger than that.
	 */
	@Override
	public int compareTo(VcDeploymentSize that) {
		// A null entry means the size list in the json has a gap, so it fails loudly instead of
		// ordering the null first or last.
		if (that == null) {
			throw new RuntimeException("Missing tshirt size in tshirt size json");
		}

		// Ordering is cpu, then memory, then required-disk-space; a later key is read only when
		// every earlier one ties. Subtraction stays exact while values are small non-negative
		// counts.
		if (this.getCpu() != that.getCpu()) {
			return this.getCpu() - that.getCpu();
		}
		if (this.getMemory() != that.getMemory()) {
			return this.getMemory() - that.getMemory();
		}

		String d1 = this.getRequiredDiskSpace();
		String d2 = that.getRequiredDiskSpace();
		// Disk space is checked only when cpu and memory tie, so a size missing it can still
		// compare when those differ.
		if (StringUtils.isEmpty(d1) || StringUtils.isEmpty(d2)) {
			throw new RuntimeException("Missing required-disk-space in tshirt size json");
		}
		int d1EndIndex = this.getRequiredDiskSpace().length();
		int d2EndIndex = that.getRequiredDiskSpace().length();
		// A value needs at least one digit plus a two-character unit, so anything shorter than
		// three characters cannot hold a capacity.
		if (d1EndIndex < 3 || d2EndIndex < 3) {
			throw new RuntimeException("required-disk-space in tshirt size json format should be 'xxxGB'");
		}
		// Drops the last two characters as the unit, e.g. "250GB" gives 250. A non-numeric prefix
		// throws NumberFormatException, and units are never converted, so "1TB" would compare as
		// 1.
		int d1Capacity = Integer.valueOf(d1.substring(0, d1EndIndex - 2));
		int d2Capacity = Integer.valueOf(d2.substring(0, d2EndIndex - 2));
		return d1Capacity - d2Capacity;
	}
}
