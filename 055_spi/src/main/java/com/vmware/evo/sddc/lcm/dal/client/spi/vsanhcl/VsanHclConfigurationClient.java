package com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;

import java.util.List;
import java.util.Optional;

/**
 * Клиент для работы с конфигурацией Vsan HCL Database
 */
public interface VsanHclConfigurationClient {
    /**
     * Получение последней конфигурации Vsan HCL DB
     *
     * @return configuration - последнее значение конфигурации
     */
    Optional<VsanHclConfiguration> getVsanHclConfiguration();

    /**
     * Возвращает все имеющиеся конфигурации Vsan HCL DB
     *
     * @return configurations - все доступные из базы конфигурации
     */
    List<VsanHclConfiguration> getAllVsanHclConfigurations();

    /**
     * Записывает в базу новую конфигурацию для Vsan Hcl Database
     *
     * @param configuration - новая конфигурация
     * @return сохраненная конфигурация
     */
    VsanHclConfiguration updateVsanHclConfiguration(final VsanHclConfiguration configuration);

}
