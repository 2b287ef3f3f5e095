/*
 * Holds a map of data source infos by id, loaded once at creation and replaced wholesale on each
 * reload from the same supplier.
 */
package com.vmware.vcf.dataservice.common.util;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

public class DataSourceInfos implements Iterable<DataSourceInfo> {

    private final Supplier<Map<String, DataSourceInfo>> supplier;

    /**
     * Volatile, so a reload on one thread is seen by readers on others; the map is swapped, never
     * edited.
     */
    private volatile Map<String, DataSourceInfo> infosById;

    private DataSourceInfos(Supplier<Map<String, DataSourceInfo>> supplier, Map<String, DataSourceInfo> infosById) {
        this.supplier = supplier;
        this.infosById = infosById;
    }

    public static DataSourceInfos create(Supplier<Map<String, DataSourceInfo>> supplier) {
        return new DataSourceInfos(supplier, supplier.get());
    }

    public DataSourceInfo get(String dataSourceId) {
        return infosById.get(dataSourceId);
    }

    public void reload() {
        this.infosById = supplier.get();
    }

    @Override
    public Iterator<DataSourceInfo> iterator() {
        // Iterates the map current at call time; a later reload does not affect an iterator
        // already handed out.
        return infosById.values().iterator();
    }
}
