package com.vmware.evo.sddc.common.core.i18n;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vipclient.i18n.I18nFactory;
import com.vmware.vipclient.i18n.VIPCfg;
import com.vmware.vipclient.i18n.base.cache.FormattingCache;
import com.vmware.vipclient.i18n.base.cache.MessageCache;
import com.vmware.vipclient.i18n.base.instances.TranslationMessage;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VipLocalizationTools implements ILocalizationTools {

    static final Logger logger =
            LoggerFactory.getLogger(VipLocalizationTools.class);

    private static final String VIPCONFIG = "vcfvipconfig";
    private static final String VIP_COMPONENT = "VCF";
    private static final String[] PSEUDO_MARKERS = { "@@", "#@" };

    static {
        // Outside tests the VIP client is created when this class loads. Under JUnit it is created
        // only when getI18nFactoryInstance is first called.
        if (!isInJUnitTest()) {
            // Initialize the VIP instance in non-unit test mode.
            getI18nFactoryInstance();
        }
    }

    /**
     * Initialize the VIP client.
     *
     * @return the i18n factory instance
     */
    private static I18nFactory initVIP() {
        // The profile selects the config name. For example, active_profile=dev loads
        // "vcfvipconfig-dev", and an unset property loads "vcfvipconfig-prod".
        String activeProfile = System.getProperty("active_profile");
        if (activeProfile == null) {
            activeProfile = "prod";
        }
        try {
            VIPCfg gc = VIPCfg.getInstance();
            // The configuration must be loaded before the service and caches are created, because
            // those steps use it.
            gc.initialize(VIPCONFIG + "-" + activeProfile);
            gc.initializeVIPService();
            gc.createFormattingCache(FormattingCache.class);
            gc.createTranslationCache(MessageCache.class);
            return I18nFactory.getInstance(gc);
        } catch (Exception e) {
            logger.error("Could not initialize the VIP client for profile {}",
                    activeProfile, e);
            // Failure is logged and not thrown, so loading this class never fails. Callers get a
            // factory built without this configuration.
            return I18nFactory.getInstance();
        }
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String getLocalizedMessage(Locale locale, String messageKey,
            Object[] arguments, String localBundle) {
        return getLocalizedMessage(locale, VIP_COMPONENT, messageKey,
                arguments, localBundle);
    }

    /**
     * Get the localized message for a key with arguments from a given bundle.
     *
     * <br>
     * <p>
     * <b>Warning</b>: messages will be taken from the exposed VIP REST
     * endpoint, not from the local messages.
     *
     * @param locale the locale
     * @param messageKey the key
     * @param arguments the arguments
     * @param localBundle the bundle name
     * @return the localized message
     */
    @Override
    public String getLocalizedMessage(Locale locale, String messageKey,
            Map<String, Object> arguments, String localBundle) {
        return getLocalizedMessage(locale, VIP_COMPONENT, messageKey,
                arguments, localBundle);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String getLocalizedMessage(Locale locale, String component,
            String messageKey, Object[] arguments, String localBundle) {
        String baseMessage = null;
        try {
            // Arguments and bundle stay the same for every hop of the "$" chain below.
            baseMessage = getLocalizedMessage(locale, localBundle, component,
                    messageKey, arguments);
            // A message such as "$other.key" redirects to "other.key". The loop stops at a null
            // result or at text that does not begin with "$".
            while (baseMessage != null && baseMessage.startsWith("$")) {
                // The message refers to another key, resolve that key.
                messageKey = baseMessage.substring("$".length());
                baseMessage = getLocalizedMessage(locale, localBundle,
                        component, messageKey, arguments);
            }
            // A null result here means the key was not found. Callers use it to fall back.
            return baseMessage;
        } catch (MissingResourceException e) {
            // By returning null, we give the caller the chance to handle this
            // with failover
            return null;
        } catch (Exception e) {
            // Any other failure returns a diagnostic string instead of throwing. For example:
            // "Message with key [k]. Arguments: [1] [null]".
            StringBuilder errorMessage = new StringBuilder(
                    String.format("Message with key [%s]. ", messageKey));
            if (arguments != null) {
                errorMessage.append("Arguments:");
                for (int i = 0; i < arguments.length; i++) {
                    Object arg = arguments[i];
                    if (arg != null) {
                        errorMessage.append(" [").append(arg.toString())
                                .append("]");
                    } else {
                        errorMessage.append(" [null]");
                    }
                }
            }
            String emsg = errorMessage.toString();
            logger.error(String.format("Problem handling %s", emsg), e);
            return emsg;
        }
    }

    /**
     * Get the localized message for a key with arguments.
     *
     * <br>
     * <p>
     * <b>Warning</b>: messages will be taken from the exposed VIP REST
     * endpoint, not from the local messages.
     *
     * @param locale the locale
     * @param component the component name
     * @param messageKey the key
     * @param arguments a map of arguments
     * @param localBundle the bundle name
     * @return the localized message
     */
    @Override
    public String getLocalizedMessage(Locale locale, String component,
            String messageKey, Map<String, Object> arguments,
            String localBundle) {
        String baseMessage = null;
        try {
            // Map arguments fill named placeholders. There is no "$" redirection in this overload.
            baseMessage = getLocalizedMessage(component, localBundle, locale,
                    messageKey, arguments);
            return baseMessage;
        } catch (MissingResourceException e) {
            // By returning null, we give the caller the chance to handle this
            // with failover
            return null;
        } catch (Exception e) {
            // Map entries are listed as [name->value], for example "Arguments:[count->3]".
            StringBuilder errorMessage = new StringBuilder(
                    String.format("Message with key [%s]. ", messageKey));
            if (arguments != null) {
                errorMessage.append("Arguments:");
                for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                    errorMessage.append("[");
                    errorMessage.append(entry.getKey()).append("->")
                            .append(entry.getValue());
                    errorMessage.append("]");
                }
            }
            String emsg = errorMessage.toString();
            logger.error(String.format("Problem handling %s", emsg), e);
            return emsg;
        }
    }

    /**
     * Strip the pseudo markers around the message if the message starts and
     * ends with the same marker. Otherwise, the message will not be modified.
     *
     * @param msg the message
     * @return message string
     */
    @Override
    @VisibleForTesting
    public String stripPseudo(String msg) {
        // At most one marker is removed, and only once. "@@Hi@@" becomes "Hi", and "@@Hi#@" is
        // left unchanged.
        for (String marker : VipLocalizationTools.PSEUDO_MARKERS) {
            if (msg.startsWith(marker) && msg.endsWith(marker)) {
                msg =
                        msg.substring(0, msg.length() - marker.length())
                                .substring(marker.length());
                break;
            }
        }
        return msg;
    }

    /**
     * Get the localized message from a local resource bundle, without using the
     * VIP local string API.
     *
     * @param classLoader the classloader for the bundle
     * @param messageBundle the local resource bundle name
     * @param locale the locale
     * @param errorCode the key
     * @param arguments the arguments
     * @return localized message
     */
    @Override
    public String getLocalizedMessageLocallyWithArguments(
            ClassLoader classLoader, String messageBundle, Locale locale,
            String errorCode, Object[] arguments) {
        // getString throws MissingResourceException when the key is absent. This method does not
        // catch it.
        ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle,
                locale, classLoader, UnicodeBundle.CONTROL);

        // MessageFormat fills {0}, {1} and so on from arguments in order.
        return java.text.MessageFormat
                        .format(messagesBundle.getString(errorCode), arguments);
    }

    /**
     * Private helper method to get the VIP localized message with object
     * arguments.
     *
     * @param locale locale
     * @param messageBundle message bundle
     * @param component component name
     * @param messageKey message key
     * @param arguments message arguments
     * @return localized message
     */
    private String getLocalizedMessage(Locale locale, String messageBundle,
            String component, String messageKey, Object[] arguments) {
        TranslationMessage translation =
                (TranslationMessage) getI18nFactoryInstance()
                        .getMessageInstance(TranslationMessage.class);

        String baseMessage = translation.getString2(component, messageBundle,
                locale, messageKey, arguments);
        // VIP returns the key itself, possibly wrapped in pseudo markers, when no translation
        // exists. "@@my.key@@" for key "my.key" therefore counts as not found.
        if (stripPseudo(baseMessage).equals(messageKey)) {
            // Message wasn't found.
            // String key is returned as the message on translation failure.
            return null;
        }
        return baseMessage;
    }

    /**
     * Private helper method to get the VIP localized message with map arguments
     * .
     *
     * @param component the component name
     * @param messageBundle the message bundle
     * @param locale the locale
     * @param messageKey the message key
     * @param arguments the message named arguments
     * @return localized message
     */
    private String getLocalizedMessage(String component, String messageBundle,
            Locale locale, String messageKey, Map<String, Object> arguments) {
        TranslationMessage translation =
                (TranslationMessage) getI18nFactoryInstance()
                        .getMessageInstance(TranslationMessage.class);
        String baseMessage = translation.getString2(component, messageBundle,
                locale, messageKey, arguments);
        // The not-found rule here is the same as for the array variant: a key echoed back, with
        // markers stripped, yields null.
        if (stripPseudo(baseMessage).equals(messageKey)) {
            // Message wasn't found.
            // String key is returned as the message on translation failure.
            return null;
        }
        return baseMessage;
    }

    /**
     * Private helper method to retrieve a message from a local bundle.
     *
     * @param classLoader the classloader for the bundle
     * @param messageBundle the local resource bundle name
     * @param currentLocale the locale
     * @param errorCode the key
     * @param arguments the arguments
     * @return localized message from local bundles
     */
    private String getLocalizedMessageLocal(ClassLoader classLoader,
            String messageBundle, Locale currentLocale, String errorCode,
            Object[] arguments) {

        ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle,
                currentLocale, classLoader, UnicodeBundle.CONTROL);

        return java.text.MessageFormat
                        .format(messagesBundle.getString(errorCode), arguments);
    }

    /**
     * Get the factory instance.
     *
     * @return factory instance
     */
    public static I18nFactory getI18nFactoryInstance() {
        // Reading the holder field triggers its class initialization. The JVM runs that once and
        // thread-safely, so initVIP executes at most once.
        return FactoryHolderAndLazyLoader.instance;
    }

    /**
     * Holder that lazily initializes the I18nFactory instance on first
     * access.
     */
    private static class FactoryHolderAndLazyLoader {
        public static I18nFactory instance;

        static {
            // If initVIP throws an unchecked error, the holder class fails to initialize, and
            // later accesses fail as well.
            instance = initVIP();
        }
    }

    /**
     * Check if this is being used in a Junit test.
     *
     * The application is considered to run in a test when neither the
     * "app.name" nor the "catalina.base" system property is set and JUnit is
     * on the classpath.
     *
     * @return true if app is running in test context
     */
    @VisibleForTesting
    static boolean isInJUnitTest() {
        // Either application property being set wins even if JUnit is on the classpath. Only then
        // is the classpath probed.
        if (System.getProperty("app.name") != null) {
            // Running as an application.
            return false;
        }
        if (System.getProperty("catalina.base") != null) {
            // This system property is used by Tomcat
            return false;
        }
        try {
            // The JUnit check looks only at whether the class is present on the classpath, not at
            // whether a test is actually running.
            Class.forName("org.junit.Assert");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

}
