/*
 * Turns service-layer task objects into REST Task models and wraps them in HTTP 202 responses. The
 * translation copies the task's fields, writes enums by their name and epoch-millisecond times as
 * Instants, and turns each error into a MessagePack. Each error's message and remediation text are
 * localized from the error's message bundle when a locale and bundle are present; otherwise the
 * error's own text is kept. The response builders translate with the current request locale and
 * set a Location header that points at the task by its id. The class holds no state beyond a
 * constant key suffix, so calls can come in any order.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;
import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.vcf.downloadservice.model.v1.message.MessagePack;
import com.vmware.vcf.downloadservice.model.v1.task.Resource;
import com.vmware.vcf.downloadservice.model.v1.task.Task;

import java.net.URI;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class TaskTranslator {

    private final String REMEDIATION_KEY_SUFFIX = ".remedy";

    /**
     * Uses the locale bound to the current thread by Spring's LocaleContextHolder, which is
     * normally the locale of the request being served.
     */
    public Task translateTaskToRestModel(com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task serviceTask) {
        var locale = LocaleContextHolder.getLocale();
        log.debug("Translating task '{}' with locale '{}'", serviceTask.getId(), locale);
        return translateTaskToRestModel(serviceTask, locale);
    }

    public Task translateTaskToRestModel(com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task serviceTask, Locale locale) {
        // Stays null when the task has no resources, so the REST task carries null rather than an
        // empty list.
        List<Resource> resources = null;
        if (CollectionUtils.isNotEmpty(serviceTask.getResources())) {
            resources = serviceTask.getResources()
                    .stream()
                    .map(resource -> new Resource(resource.getId(), resource.getType().name()))
                    .toList();
        }

        return Task.builder()
                .id(serviceTask.getId())
                .type(serviceTask.getType().name())
                .name(serviceTask.getName())
                .description(serviceTask.getDescription())
                .status(serviceTask.getStatus().name())
                .startTime(Instant.ofEpochMilli(serviceTask.getStartTime()))
                .endTime(serviceTask.getEndTime() != 0 ? Instant.ofEpochMilli(serviceTask.getEndTime()) : null)
                .messages(translateErrorsToMessagePacks(serviceTask.getErrors(), locale))
                .resources(resources)
                .cancellable(serviceTask.isCancellable())
                .retriable(serviceTask.isRetryable())
                .build();
    }

    private List<MessagePack> translateErrorsToMessagePacks(List<LocalizableErrorResponse> errors, Locale locale) {
        // A null error list gives an empty list, and null entries are dropped before translation.
        return Stream
                .ofNullable(errors)
                .flatMap(Collection::stream)
                .filter(Objects::nonNull)
                .map(e -> translateErrorToMessagePack(e, locale))
                .toList();
    }

    private MessagePack translateErrorToMessagePack(LocalizableErrorResponse error, Locale locale) {
        var message = error.getMessage();
        var remediationMessage = error.getRemediationMessage();
        // Localization runs only with a non-null locale and a non-blank bundle name; each lookup
        // that misses leaves the original text in place.
        if (locale != null && StringUtils.isNotBlank(error.getMessageBundle())) {
            var localizedMessage = getLocalizedMessageFromBundle(error.getMessageBundle(), error.getErrorCode(), error.getArguments(), locale);
            if (localizedMessage != null) {
                message = localizedMessage;
            }
            // The remediation key is the error code plus ".remedy", e.g. code "X" is looked up as
            // "X.remedy" in the same bundle with the same arguments.
            var localizedRemediation = getLocalizedMessageFromBundle(error.getMessageBundle(), error.getErrorCode() + REMEDIATION_KEY_SUFFIX, error.getArguments(), locale);
            if (localizedRemediation != null) {
                remediationMessage = localizedRemediation;
            }
        }
        return MessagePack.builder()
                .message(message)
                .remediationMessage(remediationMessage)
                .level(getMessageLevelFromErrorResponse(error))
                .referenceToken(error.getReferenceToken())
                .code(error.getErrorCode())
                .arguments(error.getArguments())
                .build();
    }

    private String getLocalizedMessageFromBundle(String bundleName, String messageKey, String[] arguments, Locale locale) {
        String message = LocalizationTools.getLocalizedMessage(locale, messageKey, arguments, bundleName);
        // A null result, or one equal to the key itself, counts as a miss and yields null, so the
        // caller falls back to the error's own text.
        if (Objects.isNull(message) || message.equals(messageKey)) {
            return null;
        } else {
            return message;
        }
    }

    private record LocalizedMessages(String message, String remediation) {}

    private static String getMessageLevelFromErrorResponse(LocalizableErrorResponse error) {
        String severity = Severity.ERROR.name();
        if (Objects.nonNull(error.getContext())) {
            // Severity comes from the "severity" entry of the error context and defaults to ERROR
            // when the context or entry is missing.
            severity = error.getContext().getOrDefault("severity", Severity.ERROR.name());
        }
        String level;
        // Severity.valueOf throws IllegalArgumentException for a string that is not a Severity
        // constant; WARNING is written as "WARN".
        switch(Severity.valueOf(severity)) {
            case INFO -> level = "INFO";
            case WARNING -> level = "WARN";
            case ERROR -> level = "ERROR";
            default -> level = "ERROR";
        };
        return level;
    }

    public ResponseEntity<Task> buildTaskResponseEntity(com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task sTask) {
        // The template's single %s is filled with the translated task's id.
        return buildTaskResponseEntityWithCustomLocationHeader(sTask, "/depot-service/api/depot/v1/tasks/%s");
    }

    public ResponseEntity<Task> buildTaskResponseEntityWithCustomLocationHeader(com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task sTask, String url) {
        var rTask = translateTaskToRestModel(sTask);
        var responseHeaders = new HttpHeaders();
        // The url template must hold one %s for the task id; URI.create throws
        // IllegalArgumentException if the formatted string is not a valid URI.
        responseHeaders.setLocation(URI.create(String.format(
                url,
                rTask.getId())));
        // Answers 202 Accepted with a JSON body, telling the client to poll the task at the
        // Location URI.
        return ResponseEntity.status(HttpStatus.ACCEPTED)
                .contentType(MediaType.APPLICATION_JSON)
                .headers(responseHeaders)
                .body(rTask);
    }
}
