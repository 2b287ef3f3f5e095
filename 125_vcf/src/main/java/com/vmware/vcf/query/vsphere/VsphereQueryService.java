/*
 * Declares the read-only query contract for vSphere-side inventory: vCenters, HCX, NSX, transport
 * node profiles and collections, compute collections, clusters, hosts, VMs, distributed switches,
 * port groups, datastores, virtual NICs, tags and tag categories. Each query takes a type-specific
 * spec. Results come back in different shapes: plain lists, cursor pages, numbered pages, a
 * stream, or host-specific result and page types. Some methods also take a vCenter id as a
 * separate argument rather than only the spec. Callers such as HostUtil and
 * VsphereQueryServiceUtil depend only on this interface, so any implementation or caching wrapper
 * can be injected behind it.
 */
package com.vmware.vcf.query.vsphere;

import com.vmware.vcf.query.vsphere.model.AssignedHostQuerySpec;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.ComputeCollectionInfo;
import com.vmware.vcf.query.vsphere.model.ComputeCollectionQuerySpec;
import com.vmware.vcf.query.vsphere.model.CursorPage;
import com.vmware.vcf.query.vsphere.model.DatastoreInfo;
import com.vmware.vcf.query.vsphere.model.DatastoreQuerySpec;
import com.vmware.vcf.query.vsphere.model.HcxInfo;
import com.vmware.vcf.query.vsphere.model.HcxQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostPage;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostResult;
import com.vmware.vcf.query.vsphere.model.NsxInfo;
import com.vmware.vcf.query.vsphere.model.NsxQuerySpec;
import com.vmware.vcf.query.vsphere.model.Page;
import com.vmware.vcf.query.vsphere.model.PortGroupInfo;
import com.vmware.vcf.query.vsphere.model.PortGroupQuerySpec;
import com.vmware.vcf.query.vsphere.model.TagCategoryInfo;
import com.vmware.vcf.query.vsphere.model.TagCategoryQuerySpec;
import com.vmware.vcf.query.vsphere.model.TagInfo;
import com.vmware.vcf.query.vsphere.model.TagQuerySpec;
import com.vmware.vcf.query.vsphere.model.TncInfo;
import com.vmware.vcf.query.vsphere.model.TncQuerySpec;
import com.vmware.vcf.query.vsphere.model.TnpInfo;
import com.vmware.vcf.query.vsphere.model.TnpQuerySpec;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;
import com.vmware.vcf.query.vsphere.model.VdsInfo;
import com.vmware.vcf.query.vsphere.model.VdsQuerySpec;
import com.vmware.vcf.query.vsphere.model.VirtualNicInfo;
import com.vmware.vcf.query.vsphere.model.VirtualNicQuerySpec;
import com.vmware.vcf.query.vsphere.model.VmInfo;
import com.vmware.vcf.query.vsphere.model.VmQuerySpec;
import com.vmware.vcf.query.vsphere.util.HostQueryModelConverter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface VsphereQueryService {

    /**
     * Base host properties used when querying unassigned hosts.
     */
    Set<HostQuerySpec.HostProperty> UNASSIGNED_HOST_PROPERTIES = Collections.unmodifiableSet(Set.of(
            HostQuerySpec.HostProperty.CPU,
            HostQuerySpec.HostProperty.STORAGE,
            HostQuerySpec.HostProperty.MEMORY,
            HostQuerySpec.HostProperty.NETWORK,
            HostQuerySpec.HostProperty.NETWORK_IPV6_ENABLED,
            HostQuerySpec.HostProperty.PHYSICAL_NICS,
            HostQuerySpec.HostProperty.HYBRID));

    /**
     * Returns a plain list with no paging wrapper, so the caller receives the whole result in one
     * call.
     */
    List<VcenterInfo> queryVcenters(VcenterQuerySpec querySpec);

    List<HcxInfo> queryHcxs(HcxQuerySpec querySpec);

    List<NsxInfo> queryNsxs(NsxQuerySpec querySpec);

    /**
     * Returns a cursor-based page rather than a numbered Page, and the vCenter to query is passed
     * beside the spec.
     */
    CursorPage<TnpInfo> queryTnps(TnpQuerySpec querySpec, String vcenterId);

    CursorPage<TncInfo> queryTncs(TncQuerySpec querySpec, String vcenterId);

    /**
     * Follows the same cursor-page and separate vCenter id pattern as the transport node queries
     * above.
     */
    CursorPage<ComputeCollectionInfo> queryComputeCollections(ComputeCollectionQuerySpec querySpec, String vcenterId);

    /**
     * VsphereQueryServiceUtil reads both getResults() and getResultErrors() from this page. A null
     * page or any result errors there is treated as an inconclusive answer.
     */
    Page<ClusterInfo> queryClusters(ClusterQuerySpec querySpec);

    /**
     * Takes the same spec type as queryHostsWithErrors but returns a bare list.
     * VsphereQueryServiceUtil indexes this list by host id.
     */
    List<HostInfo> queryHosts(HostQuerySpec querySpec);

    HostResult queryHostsWithErrors(HostQuerySpec querySpec);

    /**
     * Uses its own spec type and a host-specific page type rather than the generic Page.
     */
    HostPage queryAssignedHosts(AssignedHostQuerySpec querySpec);

    /**
     * HostUtil calls this with a one-element property list and treats a null return as no data for
     * the host.
     */
    HostInfo queryHost(String hostId, List<HostQuerySpec.HostProperty> properties);

    /**
     * Takes a set of managed-object ids together with a type string and a converter resource type,
     * and returns a map keyed by string.
     */
    Map<String, String> getNamesFromVcenter(Set<String> moIds, String type, HostQueryModelConverter.ResourceType resourceType);

    /**
     * Returns an Optional, so "no VM with that hostname" is expressed as empty rather than as
     * null.
     */
    Optional<VmInfo> findFirstVmByHostname(String hostname, String vcenterId);

    /**
     * VsphereQueryServiceUtil calls this with only a hostname filter and reads only the results of
     * the returned page.
     */
    Page<VmInfo> queryVms(VmQuerySpec querySpec, String vcenterId);

    Page<VdsInfo> queryVdses(VdsQuerySpec querySpec);

    Page<PortGroupInfo> queryPortGroups(PortGroupQuerySpec querySpec);

    Page<DatastoreInfo> queryDatastores(DatastoreQuerySpec querySpec);

    /**
     * Returns a Stream rather than a page. A Java stream can be consumed only once, so a caller
     * that needs the data twice must collect it first.
     */
    Stream<VirtualNicInfo> queryVirtualNic(VirtualNicQuerySpec querySpec, String vcenterId);

    Page<TagInfo> queryTags(TagQuerySpec querySpec, String vcenterId);

    Page<TagCategoryInfo> queryTagCategories(TagCategoryQuerySpec querySpec, String vcenterId);

}
