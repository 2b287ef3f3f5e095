package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadata;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadataBySource;

import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Optional;

/**
 * Клиент для работы с моделью метаданных VCenter.
 */
public interface VCenterBundleMetadataClient {
    /**
     * Сохраняет объект метаданных в базу данных.
     * @param vCenterBundleMetadata объект.
     */
    void saveVCenterBundleMetadataInDb(@NotNull VCenterBundleMetadata vCenterBundleMetadata);

    /**
     * Получает объект метаданных из базы данных по версии, на которую хочется обновиться.
     *
     * @param vcenterTargetVersion версия.
     * @return объект метаданных.
     */
    Optional<VCenterBundleMetadata> getVCenterBundleMetadataByVcenterTargetVersion(@NotNull String vcenterTargetVersion);

    /**
     * Сохраняет объекты метаданных в базу данных.
     * @param vCenterBundleMetadataList объекты.
     */
    void saveVCenterBundleMetadataListInDb(@NotNull List<VCenterBundleMetadata> vCenterBundleMetadataList);

    /**
     * Получает объект метаданных из базы данных по версии, на которой находится.
     *
     * @param vcenterSourceVersion версия.
     * @return объект метаданных.
     */
    Optional<VCenterBundleMetadataBySource> getVCenterBundleMetadataByVcenterSourceVersion(@NotNull String vcenterSourceVersion);
}
