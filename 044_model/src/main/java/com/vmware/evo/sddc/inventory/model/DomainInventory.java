/*
 * Holds one domain's inventory snapshot: system info, the controller, services, and the domain's
 * compute, network and management components, in one bean. Lombok generates accessors, equality, a
 * builder, and a copy-and-modify builder through toBuilder.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.vcf.inventory.rest.model.SystemInfo;
import com.vmware.vcf.inventory.rest.model.SddcManagerController;
import com.vmware.vcf.inventory.rest.model.VcfService;
import com.vmware.vcf.inventory.rest.model.Vra;
import com.vmware.vcf.inventory.rest.model.Wsa;
import com.vmware.vcf.inventory.rest.model.VspCluster;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Generated equals and hashCode cover every field, so equality also depends on each held
 * collection's own equals.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DomainInventory {

	/**
	 * Any field not set through the builder or a setter stays null, collections included, so
	 * readers must check for null.
	 */
	private SystemInfo systemInfo;
	private SddcManagerController sddcManagerController;
	private Collection<VcfService> vcfServices;
	private Collection<Psc> pscs;
	private Domain domain;
	private Collection<Network> networks;
	private Collection<NetworkPool> networkPools;
	private Collection<Vds> vds;
	private Collection<Esxi> esxis;
	private Collection<Vcenter> vcenters;
	private Collection<Cluster> clusters;
	private Collection<NsxtCluster> nsxtClusters;
	private Collection<NsxtEdgeCluster> nsxtEdgeClusters;
	private Collection<NsxALBCluster> nsxALBClusters;
	private Collection<HcxManager> hcxManagers;
	private Vra vra;
	private Vrops vrops;
	private Vrli vrli;
	private Vrslcm vrslcm;
	/**
	 * Users are plain strings, not model objects.
	 */
	private Collection<String> users;
	private Collection<Wsa> wsas;
	private Collection<VspCluster> vspClusters;

}
