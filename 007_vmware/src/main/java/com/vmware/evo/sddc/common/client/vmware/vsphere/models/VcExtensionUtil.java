/*
 * Builds, once and lazily, a per-locale list of resource entries for the published tasks. Each
 * task adds a label and a summary under the keys "com.vmware.vcf.<taskKey>.label" and ".summary".
 * extensionResourceInfo walks the supported languages, getLocalesList gathers the published-task
 * entries, and getVcExtLocaleResourceInfoStream looks up the messages. As a side effect, when the
 * locale is "en", it also fills EN_LOCALE_MESSAGES. That map is therefore populated only after the
 * first call to extensionResourceInfo, and only if "en" is a supported language.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import com.vmware.evo.sddc.appliance.rest.api.model.GlobalNotificationVcenterLocalizationConfig;
import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;
import com.vmware.evo.sddc.task.types.rest.api.model.tasktypes.TaskType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class VcExtensionUtil {
  private static List<VcExtensionResourceInfo> EXTENSION_RESOURCE_INFO;
  /**
   * Keyed by task key. Writes happen only within the synchronized extensionResourceInfo call
   * chain.
   */
  public static Map<String, Pattern> EN_LOCALE_MESSAGES = new HashMap<>();

  /**
   * The synchronized keyword lets only one caller build the cached list. Later calls return the
   * same list, which Stream.toList makes unmodifiable.
   */
  public static synchronized List<VcExtensionResourceInfo> extensionResourceInfo() {
    if (EXTENSION_RESOURCE_INFO == null) {
      EXTENSION_RESOURCE_INFO = LocalizationTools.getVipLocalizationSupportedLanguages().stream()
          .map(locale -> VcExtensionResourceInfo.builder()
              .locale(locale)
              .module("task")
              .data(getLocalesList(locale)).build()).toList();
    }
    return EXTENSION_RESOURCE_INFO;
  }

  private static List<VcExtensionResourceInfo.KeyValue> getLocalesList(final String locale) {
    final List<VcExtensionResourceInfo.KeyValue> localesList = new ArrayList<>();
    // Add the locales of each published task
    localesList.addAll(getPublishedTaskLocalesList(locale));
    return localesList;
  }

  private static List<VcExtensionResourceInfo.KeyValue> getGlobalNotificationsLocalesList(final String locale) {
    return GlobalNotificationVcenterLocalizationConfig.LOCALISATION_INFO.stream()
        .flatMap(info -> getVcExtLocaleResourceInfoStream(locale, info.messageKey, info.bundle, "GLOBAL_NOTIFICATION", "com.vmware.vcf."))
      .toList();
  }

  private static List<VcExtensionResourceInfo.KeyValue> getPublishedTaskLocalesList(final String locale) {
    return TaskType.PUBLISHED_TASK_TO_LOCALIZATION_INFO.entrySet().stream()
        .flatMap(kv -> getVcExtLocaleResourceInfoStream(
                locale, kv.getValue().messageKey, kv.getValue().bundle, kv.getKey(), "com.vmware.vcf."))
        .toList();
  }

  private static Stream<VcExtensionResourceInfo.KeyValue> getVcExtLocaleResourceInfoStream(
      final String locale, final String msgKey, final String bundle, final String operationKey, final String prefix) {
    // The label is read from the same bundle under the message key plus "_VC_SYNC_LABEL".
    final var localizedLabel = getLocalizedVcfMessage(locale, msgKey + "_VC_SYNC_LABEL", bundle);
    final var localizedValue = getLocalizedVcfMessage(locale, msgKey, bundle);
    if ("en".equals(locale)) {
      // Literal text is quoted with \Q...\E, and each numeric placeholder becomes a capture group.
      // For example, "Task {0} done" gives \QTask \E(.*)\Q done\E.
      final String regexString = "\\Q" + localizedValue.replaceAll("\\{(\\d+)}", "\\\\E(.*)\\\\Q") + "\\E";
      EN_LOCALE_MESSAGES.put(operationKey, Pattern.compile(regexString));
    }
    // Only the summary has its placeholders rewritten for vCenter. The label is stored as looked
    // up.
    return Stream.of(new VcExtensionResourceInfo.KeyValue(prefix + operationKey + ".label", localizedLabel),
                     new VcExtensionResourceInfo.KeyValue(prefix + operationKey + ".summary", convertToVcStringSubstitutable(localizedValue)));
  }

  public static String getLocalizedVcfMessage(final String locale, final String messageKey, final String bundle) {
    // The locale string is turned into a Locale, and the message is requested with no arguments,
    // so its placeholders come back unfilled.
    return LocalizationTools.getLocalizedMessage(new Locale(locale), messageKey, Collections.emptyMap(), bundle);
  }

  /**
   * This changes the localization communication string format e.g. from {0} to {arg0}.
   */
  public static String convertToVcStringSubstitutable(final String msg) {
    // For example, "Deploy {0} on {1}" becomes "Deploy {arg0} on {arg1}". Non-numeric braces such
    // as {name} are left unchanged.
    return msg.replaceAll("\\{(\\d+)}", "{arg$1}");
  }
}
