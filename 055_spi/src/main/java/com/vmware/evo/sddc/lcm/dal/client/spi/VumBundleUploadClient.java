package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.VumBundleUpload;

import java.util.List;

/**
 * Схема операций для работы с агрегатом "Исходные данные для vLCM бандла"
 */
public abstract class VumBundleUploadClient {

    /**
     * Производит вставку сущности vumBundleUpload в бд.
     * @param vumBundleUpload добавляемый объект
     * @return добавленный объект в формате VumBundleUpload
     */
    public abstract VumBundleUpload insertVumBundleUpload(VumBundleUpload vumBundleUpload);

    /**
     * Получает все значения vumBundle.
     * @return список значений vumBundle
     */
    public abstract List<VumBundleUpload> getAllVumBundleUploads();

    /**
     * Получает запись, соответствующую переданным параметрам сущности.
     * @param bundleId идентификатор бандла.
     * @param bundleVersion версия.
     * @return соответствующая сущность
     */
    public abstract VumBundleUpload getVumBundleUpload(String bundleId, String bundleVersion);

    /**
     * Удаляет соответствующую переданным параметрам запись из бд.
     * @param bundleId идентификатор.
     * @param bundleVersion версия.
     */
    public abstract void deleteVumBundleUpload(String bundleId, String bundleVersion);

    /**
     * Удаляет все записи в бд.
     */
    public abstract void truncateVumBundleUpload();
}
