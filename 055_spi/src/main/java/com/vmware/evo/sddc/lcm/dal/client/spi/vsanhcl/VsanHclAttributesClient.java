package com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;

import java.util.List;
import java.util.Optional;

/**
 * Клиент для работы с VSAN HCL Attributes
 */
public interface VsanHclAttributesClient {

    /**
     * Получение VSAN HCL Attributes (последнее обновленное значение)
     *
     * @return объект VsanHclAttributes
     */
    Optional<VsanHclAttributes> getVsanHclAttributes();

    /**
     * Получение всех сохраненных значений VSAN HCL Attributes
     *
     * @return список объектов
     */
    List<VsanHclAttributes> getAllVsanHclAttributes();

    /**
     * Обновление VSAN HCL Attributes
     *
     * @param hclAttributes данные аттрибутов hcl базы
     * @return объект VsanHclAttributes
     */
    VsanHclAttributes updateVsanHclAttributes(VsanHclAttributes hclAttributes);
}
