/*
 * Provides static helpers for vAPI tasks on vCenter. monitorTask polls the cis Tasks service until
 * a task reaches SUCCEEDED or FAILED or the time budget runs out. The Info it returns can be
 * passed to typeConvertFromTaskId, which turns the result DataValue into a typed binding
 * structure, or to getErrorMessagesFromFailedTask, which flattens the task error into text.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.cis.Tasks;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.ZonedDateTimeConverterFactory;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.ResourceInaccessible;

import java.util.List;
import java.util.concurrent.TimeoutException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class VcenterTaskHelper {
    /**
     * Poll interval in seconds; it sets both the sleep and the amount taken from the timeout
     * budget on each round.
     */
    private final static int TIMEOUT_FOR_SLEEP = 10;

    /**
     * This is a general purpose util to monitor a task on VC
     */
    public static Info monitorTask (ApiClient vapiClient, String taskId, long timeoutSec) throws TimeoutException {
        log.info("Monitoring task id : {}", taskId);
        Tasks tasks = vapiClient.createStub(Tasks.class);
        Info taskInfo = null;
        final long totalTimeoutSec = timeoutSec;

        while (timeoutSec > 0) {
            try {
                Thread.sleep(TIMEOUT_FOR_SLEEP * 1000);
                timeoutSec -= TIMEOUT_FOR_SLEEP;
                
                // If task timed out before the first check, taskInfo will not be initialized. So it needs to be scoped
                // appropriately.
                taskInfo = VcenterVapiHelper.invoke(tasks.get(taskId));
                log.info("Status of task :{}",taskInfo.getStatus().name());
                if (taskInfo.getStatus() == Status.SUCCEEDED) {
                    return taskInfo;
                } else if (taskInfo.getStatus() == Status.FAILED) {
                    log.info("Task failed : {}", taskInfo);
                    return taskInfo;
                }
            } catch (InterruptedException e) {
                log.error("Error: ", e);
            } catch (ResourceInaccessible res) {
                log.info("Caught resource inaccessible exception. Retrying after 10 seconds.");
            }
        }
        // Reports the original budget, because timeoutSec has already been counted down.
        String exceptionMessage = "Task did not complete within " + totalTimeoutSec + " seconds.";
        if (taskInfo != null) {
            exceptionMessage += " Current task state is " + taskInfo;
        }
        throw new TimeoutException(exceptionMessage);
    }



    /**
     * Builds a converter that understands ZonedDateTime values and maps the task's result onto the
     * struct type bound to clazz. It only makes sense for a finished task whose result has that
     * shape.
     */
    public static <T extends StaticStructure> T typeConvertFromTaskId (Info taskInfo, Class<T> clazz) {
        // Convert the result into specific status and get details
        TypeConverter converter = new TypeConverterImpl(
                new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));

        DataValue dataValue = taskInfo.getResult();
        StructType structType = BindingsUtil.extractBindingType(clazz);

        return converter.convertToJava(dataValue, structType);
    }

    /**
     * For a vAPI standard Error, each localized default message is followed by a space, so "A" and
     * "B" give "A B "; other errors give their getMessage text, and a task with no error gives an
     * empty string.
     */
    public static String getErrorMessagesFromFailedTask(Info taskInfo){
        StringBuilder errorMessageBuffer = new StringBuilder();
        if (null!=taskInfo.getError())
        {
            if (taskInfo.getError() instanceof com.vmware.vapi.std.errors.Error)
            {
                List<LocalizableMessage> errorMessages =
                        ((com.vmware.vapi.std.errors.Error) taskInfo.getError()).getMessages();
                for (LocalizableMessage error:errorMessages) {
                    errorMessageBuffer.append(error.getDefaultMessage()).append(" ");
                }
            }
            else
            {
                errorMessageBuffer.append(taskInfo.getError().getMessage());
            }
        }
        return errorMessageBuffer.toString();
    }
}
