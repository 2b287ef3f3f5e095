package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Схема операций для работы с агрегатом "Расписание апгрейда"
 */
public abstract class UpgradeScheduleClient {
    /**
     * Создает в репозитории новое расписание для апгрейда
     * @param upgradeId идентификатор апгрейда
     * @param spec данные для создания расписания
     * @return созданное расписание
     */
    public abstract UpgradeSchedule insertUpgradeSchedule(String upgradeId, List<VcenterUpgradeInputSpec> spec);

    /**
     * Обновляет данные по расписанию
     * @param upgradeId идентификатор апгрейда,
     * @param startTime время начала апгрейда,
     * @param endTime время конца апгрейда,
     * @param status статус расписания
     */
    public abstract void updateUpgradeSchedule(String upgradeId, Date startTime, Date endTime, String status);

    /**
     * Получает расписание для апгрейда по его идентификатору
     * @param upgradeId идентификатор апгрейда.
     * @return расписание для апгрейда.
     */
    public abstract UpgradeSchedule getUpgradeScheduleByUpgradeId(String upgradeId);

    /**
     * Получает расписание для апгрейда по его внутреннему идентификатору
     * @param id внутренний идентификатор расписания апгрейда.
     * @return расписание для апгрейда.
     */
    public abstract UpgradeSchedule getUpgradeScheduleByScheduleId(Long id);

    /**
     * Возвращает время начала свитчовера для апгрейда.
     * @param upgradeId идентификатор апгрейда.
     * @return время начала свитчовера.
     */
    public abstract Long getSwitchoverStartTimeByUpgradeId(String upgradeId);


    /**
     * Получает список всех расписаний апгрейдов
     *
     * @return список расписаний апгрейда
     */
    public abstract Collection<UpgradeSchedule> getAllUpgradeSchedules();

    /**
     * Удаляет расписание апгрейда
     *
     * @param id внутренний идентификатор расписания апгрейда.
     */
    public abstract void deleteUpgradeScheduleById(Long id);

    /**
     * Обновляет поле, сигнализирующее о том, что переключение vCenter Server было инициировано.
     *
     * @param upgradeId идентификатор апгрейда vCenter Server
     * @param isSwitchoverInitiated является ли переключение инициированным
     */
    public abstract void updateIsSwitchoverInitiated(String upgradeId, Boolean isSwitchoverInitiated);

    /**
     * Проверяет, является ли переключение vCenter Server
     * инициированным для апгрейда vCenter Server.
     *
     * @param upgradeId идентификатор апгрейда vCenter Server
     *
     * @return true, если переключение является инициированным
     */
    public abstract boolean isSwitchoverInitiatedByUpgradeId(String upgradeId);
}
