/*
 * Derives identifiers for ESXi hosts from inventory Esxi records or common-services Host records:
 * plain id lists, MoRef maps keyed by host id, and ResourceId values. A host counts as attached to
 * a vCenter only when both its source id and its vCenter id are non-blank. Otherwise the host's
 * own id serves as data source id, and a null source id is replaced by the ha-host MoId.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.vsphere.model.MoRef;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public final class EsxiUtil {

    // MoId of ESXi hosts which are not part of any vcenter
    private static final String ESXI_MOID = "ha-host";

    private EsxiUtil() {}

    public static List<String> getEsxiIds(List<Esxi> esxis) {
        if (esxis == null) {
            return Collections.emptyList();
        }
        return esxis.stream().map(host -> host.getId()).toList();
    }

    public static Map<String, MoRef> getEsxiMoRefs(List<Esxi> esxis) {

        if (esxis == null) {
            return Collections.emptyMap();
        }

        Map<String, MoRef> hostMoRefs = new HashMap<>();
        for (Esxi esxi : esxis) {
            MoRef hostMoRef = new MoRef(esxi.getSourceId(), esxi.getVcenterId());
            // On duplicate host ids the first MoRef is kept and later ones are only logged; the
            // Host variant below does the same.
            MoRef old = hostMoRefs.putIfAbsent(esxi.getId(), hostMoRef);
            if (old != null) {
                log.debug("Esxi moRef already taken for {}", esxi.getId());
            }
        }
        return hostMoRefs;
    }

    public static List<String> getHostIds(List<Host> hosts) {
        if (hosts == null) {
            return Collections.emptyList();
        }
        return hosts.stream().map(host -> host.getId()).toList();
    }

    public static Map<String, MoRef> getHostMoRefs(List<Host> hosts) {

        if (hosts == null) {
            return Collections.emptyMap();
        }

        Map<String, MoRef> hostMoRefs = new HashMap<>();
        for (Host host : hosts) {
            MoRef hostMoRef = new MoRef(host.getSourceId(), host.getVcenterId());
            MoRef old = hostMoRefs.putIfAbsent(host.getId(), hostMoRef);
            if (old != null) {
                log.debug("Host moRef already taken for {}", host.getId());
            }
        }
        return hostMoRefs;
    }

    public static String getDataSourceId(Esxi esxi) {
        return getDataSourceId(
            esxi.getSourceId(),
            esxi.getVcenterId(),
            esxi.getId()
        );
    }

    public static ResourceId getResourceId(Esxi esxi) {
        return getResourceId(esxi.getSourceId(), esxi.getVcenterId(), esxi.getId());
    }

    /**
     * Example: source id host-12 with vCenter id vc-1 gives vc-1; the same host with a null or
     * blank vCenter id gives its host id.
     */
    public static String getDataSourceId(String sourceId, String vcenterId, String hostId) {
        if (isAssigned(sourceId, vcenterId)) {
            return vcenterId;
        }
        return hostId;
    }

    public static ResourceId getResourceId(MoRef hostMoRef, String hostId) {
        return new ResourceId(
            getSourceId(hostMoRef.getSourceId()),
            getDataSourceId(hostMoRef.getSourceId(), hostMoRef.getVcenterId(), hostId)
        );
    }

    public static ResourceId getResourceId(String sourceId, String vcenterId, String hostId) {
        return new ResourceId(
            getSourceId(sourceId),
            getDataSourceId(sourceId, vcenterId, hostId)
        );
    }

    /**
     * True for the ha-host MoId, which getSourceId also substitutes for a null source id.
     */
    public static boolean isUnassigned(String moId) {
        return ESXI_MOID.equals(moId);
    }

    /**
     * Only null is replaced, while isAssigned also treats blank as missing, so a blank source id
     * stays blank in the ResourceId and the data source id falls back to the host id.
     */
    private static String getSourceId(String sourceId) {
        return sourceId != null ? sourceId : ESXI_MOID;
    }

    private static boolean isAssigned(String sourceId, String vcenterId) {
        return StringUtils.isNotBlank(vcenterId) && StringUtils.isNotBlank(sourceId);
    }

}
