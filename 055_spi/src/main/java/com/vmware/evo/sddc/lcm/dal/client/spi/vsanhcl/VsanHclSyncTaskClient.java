package com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;

import java.util.List;
import java.util.Optional;

/**
 * Клиент для работы с асинхронными задачами VSAN HCL
 */
public interface VsanHclSyncTaskClient {

    /**
     * Получение VSAN HCL Sync task
     *
     * @param syncTaskId Id задачи
     * @return объект VsanHclSyncTask
     */
    Optional<VsanHclSyncTask> getSyncTask(String syncTaskId);

    /**
     * Получение VSAN HCL Sync tasks по статусу и типу
     * @param type type of sync
     * @param status status of sync
     * @return объект VsanHclSyncTask
     */
    List<VsanHclSyncTask> getSyncTasksByStatusAndType(String type, String status);


    /**
     * Обновление VSAN HCL Sync task
     *
     * @param syncTask объект для обновления
     */
    void updateSyncTask(VsanHclSyncTask syncTask);

    /**
     * Удаление VSAN HCL Sync task
     *
     * @param syncTask объект для удаления
     */
    void deleteSyncTask(VsanHclSyncTask syncTask);

    /**
     * Получение всех сохраненных значений VSAN HCL Sync tasks
     *
     * @return список объектов
     */
    List<VsanHclSyncTask> getAllSyncTasks();

    /**
     * Получение всех сохраненных значений VSAN HCL Sync tasks, начиная с переданного времени
     *
     * @return список объектов
     */
    List<VsanHclSyncTask> getAllSyncTasksSince(Long time);
}
