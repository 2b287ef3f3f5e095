/*
 * Translates datastore query specs into the vSphere property paths to request, and turns the
 * returned result items back into DatastoreInfo objects. toDsProperties decides which paths are
 * fetched. toDatastoreInfo reads the same path constants from each item and fills only the
 * sections whose properties were requested, so both calls should be given the same property list.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.vsphere.model.DatastoreInfo;
import com.vmware.vcf.query.vsphere.model.DatastoreQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class DatastoreQueryModelConverter {

    public static final String RESOURCE_TYPE = "Datastore";

    public static final String NAME = "name";
    public static final String TYPE = "summary/type";
    public static final String CLUSTER = "cluster";
    public static final String FTT = "ftt";

    public static final String SUMMARY_CAPACITY = "summary/capacity";
    public static final String SUMMARY_FREESPACE = "summary/freeSpace";
    public static final String SUMMARY_UNCOMMITTED = "summary/uncommitted";

    public static final String NAS_REMOTE_HOST = "info/nas/remoteHost";
    public static final String NAS_REMOTE_PATH = "info/nas/remotePath";

    public static final List<String> DEFAULT_PROPERTIES = List.of(
        NAME, TYPE
    );
    /**
     * Each requested spec property expands to these paths; FTT, CAPACITY and NAS are the mapped
     * keys.
     */
    public static final Map<DatastoreQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
        DatastoreQuerySpec.Property.FTT, List.of(FTT),
        DatastoreQuerySpec.Property.CAPACITY, List.of(
            SUMMARY_CAPACITY, SUMMARY_FREESPACE, SUMMARY_UNCOMMITTED),
        DatastoreQuerySpec.Property.NAS, List.of(NAS_REMOTE_HOST, NAS_REMOTE_PATH)
    );

    /**
     * Starts from name and summary/type, then adds the mapped paths in request order, dropping
     * duplicates and skipping unmapped properties; null yields just the defaults. Example:
     * [CAPACITY, FTT] gives name, summary/type, summary/capacity, summary/freeSpace,
     * summary/uncommitted, ftt.
     */
    public static List<String> toDsProperties(List<DatastoreQuerySpec.Property> properties) {
        Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
        if (properties != null) {
            properties.forEach(p ->
                vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList()))
            );
        }
        return new ArrayList<>(vsphereProperties);
    }

    public static DatastoreInfo toDatastoreInfo(
        ResultItem item,
        List<DatastoreQuerySpec.Property> properties) {

        // The assert only runs when assertions are enabled; otherwise a null list fails at forEach
        // with a NullPointerException.
        assert (properties != null);

        // Name and type are always set, and the moRef pairs the resource id with its data source
        // id. Values are cast directly, so an item holding another type throws ClassCastException.
        var datastoreInfoBuilder = DatastoreInfo.builder()
            .moRef(new MoRef(item.getResourceId().getId(), item.getResourceId().getDataSourceId()))
            .name((String) item.get(NAME))
            .type((String) item.get(TYPE));

        properties.forEach(property -> {
            if (DatastoreQuerySpec.Property.FTT.equals(property)) {
                datastoreInfoBuilder.ftt(toFtt(item));
            }
            if (DatastoreQuerySpec.Property.CAPACITY.equals(property)) {
                datastoreInfoBuilder.capacity(toCapacityInfo(item));
            }
            if (DatastoreQuerySpec.Property.NAS.equals(property)) {
                datastoreInfoBuilder.nas(toNasInfo(item));
            }
        });

        return datastoreInfoBuilder.build();
    }

    /**
     * ftt arrives as a Long and is narrowed to int; a missing value stays null.
     */
    private static Integer toFtt(ResultItem item) {
        Long ftt = (Long) item.get(FTT);
        return ftt != null ? ftt.intValue() : null;
    }

    public static DatastoreInfo.CapacityInfo toCapacityInfo(ResultItem item) {
        return DatastoreInfo.CapacityInfo.builder()
            .capacity((Long) item.get(SUMMARY_CAPACITY))
            .freeSpace((Long) item.get(SUMMARY_FREESPACE))
            .uncommitted((Long) item.get(SUMMARY_UNCOMMITTED))
            .build();
    }

    public static DatastoreInfo.NasInfo toNasInfo(ResultItem item) {
        return DatastoreInfo.NasInfo.builder()
            .remoteHost((String) item.get(NAS_REMOTE_HOST))
            .remotePath((String) item.get(NAS_REMOTE_PATH))
            .build();
    }
}
