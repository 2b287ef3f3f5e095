// Stand-in for the translation service client's locale list: the languages the JVM supports.
package com.vmware.vipclient.i18n.base.instances;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocaleMessage {

    public List<String> getSupportedLanguageTagList() {
        return Arrays.stream(Locale.getAvailableLocales())
                .map(Locale::getLanguage)
                .filter(l -> !l.isEmpty())
                .distinct()
                .sorted()
                .toList();
    }
}
