/*
 * Runs commands on a remote host through two channels. Shell commands and file transfers go over
 * SSH, and the host's SSH service is started for each call and stopped afterwards. esxcli commands
 * are parsed into namespaces, a command and options, then sent as SOAP calls through the host's
 * managed method executer. The constructor opens a vmomi session and, when the login is rejected
 * and a matching stored credential exists, rotates the password before logging in again. Results
 * are returned raw, as an exit code or success flag, or converted from XML via JAXB or from JSON.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.client.vmware.esx.models.LocalizedMethodFault;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;
import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.host.ServiceSystem;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager.AllTypeInfo;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager.ManagedTypeInfo;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager.MethodTypeInfo;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager.ParamTypeInfo;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager.TypeFilterSpec;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapArgument;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapFault;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapResult;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import org.apache.commons.collections4.CollectionUtils;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import lombok.Builder;
import lombok.Getter;
import lombok.SneakyThrows;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * Executes commands on an ESXi host.
 *
 * Shell commands get executed over SSH, esxcli commands through the vmomi ManagedMethodExecuter.
 */
@Slf4j
public class EsxCommandExecutor implements AutoCloseable {

    /**
     * First token that Input requires; any other first token makes the parse throw.
     */
    private static final String ESXCLI_PREFIX = "esxcli";
    /**
     * Joined with the namespaces and the command to form the SOAP method name, e.g. "esxcli
     * network vswitch standard list" gives vim.EsxCLI.network.vswitch.standard.list; without the
     * command it is also the type filter in getSoapArguments.
     */
    static final String METHOD_PREFIX = "vim.EsxCLI.";
    /**
     * Joined with the namespaces by dashes to form the handler object id, e.g. namespaces network,
     * vswitch, standard give ha-cli-handler-network-vswitch-standard.
     */
    private static final String MOID_PREFIX = "ha-cli-handler-";
    /**
     * Annotation name a method parameter must carry when the command line gives no value for it;
     * otherwise getSoapArguments throws.
     */
    private static final String OPTIONAL = "optional";

    /**
     * Service key passed to the host's ServiceSystem to start and stop SSH around each SSH call.
     */
    private static final String SSH_SERVICE_ID = "TSM-SSH";
    /**
     * Object id used for the host stub right after login, until setTargetHost finds another host.
     */
    private static final String HOST_ID = "ha-host";

    /**
     * Wraps one option value in an element named after the option, e.g. key "vswitchname" and
     * value "vs0" give <vswitchname xmlns="urn:vim25">vs0</vswitchname>.
     */
    private static final String XML = "<%1$s xmlns=\"urn:vim25\">%2$s</%1$s>";
    /**
     * Filled with the address, or address:port when a port is set.
     */
    private static final String SDK_URL = "https://%s/sdk";

    /**
     * Prefixes of the cause text that stop SSH retries at once, since repeating these failures
     * does not help.
     */
    private static final String[] SSH_ERRORS = {
            "org.apache.sshd.common.SshException: Server key did not validate",
            "no resolved signatures available"
    };

    /**
     * Compares the start of the cause's string form, which begins with the exception class name; a
     * null cause becomes "null", matches no entry, and lets retries go on.
     */
    private static final Predicate<Exception> abortCondition = e ->
            Arrays.stream(SSH_ERRORS)
                    .anyMatch(s -> String.valueOf(e.getCause()).startsWith(s));

    /**
     * Built once when the class loads and shared by every Client the constructor creates.
     */
    private static final VmodlContext vmodlContext = getVmodlContext();

    /**
     * Three alternatives: a run without whitespace, quotes or '='; a double-quoted string whose
     * quotes have no backslash before them, inner text in group 1; a single-quoted string, inner
     * text in group 2. Since '=' ends a bare token, "--name=vs0" yields "--name" and "vs0".
     */
    @VisibleForTesting
    static final Pattern COMMAND_PATTERN = Pattern.compile("[^\\s\"'=]+|(?<!\\\\)\"(.*?)(?<!\\\\)\"|'([^']*)'");

    /**
     * These final fields stay null after the no-argument constructor, which is why close checks
     * them.
     */
    private final Client client;
    private final SessionManager sessionManager;
    private final SshExecuterFactory factory;
    private final SearchIndex searchIndex;
    private final Configuration configuration;

    /**
     * Stub that every SSH start/stop and esxcli call goes through; replaced by setTargetHost when
     * a lookup succeeds.
     */
    private HostSystem hostSystem;
    /**
     * Address of the current target, used for the SDK URL, SSH retry labels and log lines.
     */
    @Getter
    private String server;
    /**
     * Endpoint whose address and credentials open SSH sessions.
     */
    private RemoteEndpoint esxiHost;

    /**
     * Parsed esxcli command line: the namespace path, the final command word, and option values
     * keyed by option name in order of first appearance.
     */
    @ToString
    static class Input {
        @Getter
        private final List<String> namespaces = new ArrayList<>();
        @Getter
        private final String command;
        @Getter
        private final Map<String, List<String>> options = new LinkedHashMap<>();

        /**
         * The first find consumes the "esxcli" token; if the text has no token at all, namespaces
         * stay empty and the later check throws.
         */
        public Input(String command) {
            Matcher matcher = COMMAND_PATTERN.matcher(command);
            if (matcher.find() && !ESXCLI_PREFIX.equals(matcher.group())) {
                throw new RuntimeException("The command should start with '" + ESXCLI_PREFIX + "'");
            }
            String key = null;
            while (matcher.find()) {
                String group = matcher.group();
                String doubleQuoted = matcher.group(1);
                String singleQuoted = matcher.group(2);
                // Quoted text is taken without its quotes; for a bare token both groups are null
                // and the whole match is used.
                String arg = singleQuoted == null ? doubleQuoted == null ? group : doubleQuoted : singleQuoted;
                if (arg.charAt(0) == '-') {
                    // Dash tokens before the first namespace are global flags and are dropped.
                    if (namespaces.isEmpty()) {
                        continue; // esxcli -t
                    }
                    // A new option while a key is still open means the open key had no value.
                    if (key != null) {
                        // when there is no value for the previous key, then the option is a boolean
                        options.computeIfAbsent(key, k -> new ArrayList<>()).add(Boolean.TRUE.toString());
                    }
                    // Every dash is removed, not only leading ones, so "--vswitch-name" becomes
                    // the key "vswitchname".
                    key = arg.replace("-", "");
                } else if (key == null) {
                    namespaces.add(arg);
                } else {
                    // A value closes the open key; a key given twice collects both values in one
                    // list, which getSoapArguments later checks.
                    options.computeIfAbsent(key, k -> new ArrayList<>()).add(arg);
                    key = null;
                }
            }
            if (key != null) {
                // when there is no value for the last key, then the option is a boolean
                options.computeIfAbsent(key, k -> new ArrayList<>()).add(Boolean.TRUE.toString());
            }
            if (namespaces.isEmpty()) {
                throw new RuntimeException("Invalid esxcli command: " + command);
            }
            // The last plain token is the command, e.g. "esxcli network vswitch standard list -v
            // vs0" leaves namespaces [network, vswitch, standard], command "list" and options
            // {v=[vs0]}.
            this.command = namespaces.removeLast();
        }
    }

    /**
     * Settings for SSH retries and host keys, plus the inventory and credential services used only
     * for password recovery at login.
     */
    @Builder
    public static class Configuration {
        private List<KeySpec> keySpecs;
        private int sshRetryCount;
        private int sshRetryDelayInSeconds;
        private InventoryServiceApi inventoryServiceApi;
        private SecureCredentialServiceApi secureCredentialServiceApi;
    }

    /**
     * Leaves every connection field null, so close only logs for such an instance.
     */
    public EsxCommandExecutor() {
        client = null;
        sessionManager = null;
        factory = null;
        searchIndex = null;
        configuration = null;
    }

    /**
     * SneakyThrows lets checked faults such as InvalidLogin or ApiException propagate without
     * being declared.
     */
    @SneakyThrows
    public EsxCommandExecutor(RemoteEndpoint endpoint,
                              HttpClientConfiguration httpClientConfiguration,
                              SshExecuterFactory sshExecuterFactory,
                              Configuration configuration) {
        this.esxiHost = endpoint;
        this.server = endpoint.getAddress();
        int port = endpoint.getPort();
        try {
            URI uri = URI.create(String.format(SDK_URL, port > 0 ? server + ":" + port : server));
            client = Client.Factory.createClient(uri, versions.VIM_VERSION_LTS, vmodlContext, httpClientConfiguration);
            ServiceInstance instance = client.createStub(ServiceInstance.class, ServiceInstance.class.getSimpleName());
            // The content supplies references to the search index, session manager and account
            // manager used below.
            ServiceInstanceContent content = instance.retrieveContent();
            searchIndex = client.createStub(SearchIndex.class, content.getSearchIndex());
            sessionManager = client.createStub(SessionManager.class, content.getSessionManager());
            String username = endpoint.getUsername();
            String password = endpoint.getPassword();
            try {
                sessionManager.login(username, password, null);
            } catch (InvalidLogin e) {
                log.error("Unable to connect to {}@{}", username, server, e);
                // Recovery goes ahead only when the inventory knows the host and a stored
                // credential matches the current username and password; otherwise the login fault
                // is rethrown.
                String credentialId = getCredentialId(configuration, endpoint);
                if (credentialId == null) {
                    throw e;
                }
                String newPassword = PasswordGenerator.generateServiceAccountPassword();
                LocalAccountManager localAccountManager = client.createStub(LocalAccountManager.class, content.getAccountManager());
                log.info("About to change the password of {} on {}", username, server);
                // The order is: change the password on the host with the old one, store the new
                // one, then log in with it. The second login uses the new password because the old
                // one is no longer valid on the host. If storing fails, the host password is
                // changed back to the stored one.
                localAccountManager.changePassword(endpoint.getUsername(), endpoint.getPassword(), newPassword);
                log.info("Changed the password of {} on {}", username, server);
                try {
                    configuration.secureCredentialServiceApi.updateSystemCredential(newPassword, credentialId);
                } catch (Exception storeError) {
                    // Restores the old password on the host so it matches the stored credential
                    // again, then rethrows the store error.
                    localAccountManager.changePassword(username, newPassword, password);
                    throw storeError;
                }
                log.info("Stored the new password of {}", username);
                sessionManager.login(username, newPassword, null);
            }
            // Defaults to the host behind this SDK endpoint; setTargetHost may replace it.
            this.hostSystem = client.createStub(HostSystem.class, HOST_ID);
            this.factory = sshExecuterFactory;
            this.configuration = configuration;
        } catch (Exception e) {
            log.error("Failed to connect to {}", server, e);
            // Fields not yet assigned read as null here, so close skips them and releases only
            // what was created.
            close(); // clean-up
            throw e;
        }
    }

    /**
     * Looks up the host by a case-insensitive name match in the inventory, then its stored system
     * credentials for the ESXi target type, and returns the id of any credential whose username
     * and secret equal the endpoint's; returns null when the host or a matching credential is
     * missing.
     */
    private String getCredentialId(Configuration configuration,
                                   RemoteEndpoint endpoint) throws ApiException {

        String fqdn = endpoint.getAddress();
        String hostId = configuration.inventoryServiceApi.getHosts(null)
                .stream()
                .filter(h -> h.getHostName().equalsIgnoreCase(fqdn))
                .map(Host::getId)
                .findAny()
                .orElse(null);

        if (hostId == null) {
            log.warn("Unable to find ESXi host {} in the inventory.", fqdn);
            return null;
        }
        String credentialId = configuration.secureCredentialServiceApi
                .getSystemServiceCredentials(null,
                        Credential.ServiceTypeEnum.SDDC_MANAGER.getValue(),
                        Credential.TargetTypeEnum.ESXI.getValue(),
                        hostId)
                .stream()
                .filter(credential -> endpoint.getUsername().equals(credential.getUsername())
                        && endpoint.getPassword().equals(credential.getSecret()))
                .map(Credential::getId)
                .findAny()
                .orElse(null);

        if (credentialId == null) {
            log.warn("Credential Not found: {}@{}", endpoint.getUsername(), fqdn);
        }
        return credentialId;
    }

    /**
     * Changes the target host.
     *
     * @param esxiHost the target host's endpoint
     */
    public void setTargetHost(RemoteEndpoint esxiHost) {
        // If none of the lookups below matches, the previous host stub stays in place while the
        // address and endpoint used for SSH and logs already point to the new host.
        this.esxiHost = esxiHost;
        this.server = esxiHost.getAddress();
        // A null datacenter searches the whole inventory; false restricts the search to hosts
        // rather than virtual machines. The lowercase and IP lookups follow only when the previous
        // lookup returned null.
        ManagedObjectReference mor = searchIndex.findByDnsName(null, server, false);
        if (mor == null) {
            mor = searchIndex.findByDnsName(null, server.toLowerCase(Locale.ROOT), false);
        }
        if (mor == null) {
            mor = searchIndex.findByIp(null, server, false);
        }
        if (mor != null) {
            this.hostSystem = client.createStub(HostSystem.class, mor);
        }
    }

    /**
     * The path is wrapped in single quotes so spaces in it stay one argument; the result is the
     * command's success flag.
     */
    public boolean delete(EsxFiles file) {
        return enableSshAndRun(executor -> executor.executeWithResult("rm -rf '" + file.getPath() + "'")
                .isSuccessful());
    }

    public String download(EsxFiles file) {
        return enableSshAndRun(executor -> executor.download(file.getPath()));
    }

    /**
     * Same as the single-argument download, with its own retry count and delay instead of the
     * configured ones.
     */
    public String download(EsxFiles file, int retryCount, int retryDelayInSeconds) {
        return enableSshAndRun(executor -> executor.download(file.getPath()), retryCount, retryDelayInSeconds);
    }

    /**
     * The mapper must return a value, so the upload lambda returns null.
     */
    public void upload(EsxFiles file, InputStream inputStream) {
        enableSshAndRun(executor -> {
            executor.upload(inputStream, file.getPath());
            return null;
        });
    }

    /**
     * Formats the parameters into the command template and picks the channel. SSH output becomes
     * the raw result, its text, the exit code, a success flag (exit code 0 gives true, 1 gives
     * false), or an object parsed from XML when the text begins with "<" and from lenient JSON
     * otherwise. The output is not trimmed here, so leading whitespace sends XML to the JSON
     * parser.
     */
    public <T> T execute(EsxCommands command, Class<T> clazz, Object... parameters) {
        String cmd = String.format(command.getCommand(), parameters);
        final T result;
        if (command.isSshCommand()) {
            CommandResult commandResult = enableSshAndRun(executor -> executor.executeWithResult(cmd));
            if (clazz == CommandResult.class) {
                result = clazz.cast(commandResult);
            } else if (clazz == String.class) {
                result = clazz.cast(commandResult.getOutput());
            } else if (clazz == Integer.class || clazz == int.class) {
                result = (T) commandResult.getExitCode();
            } else if (clazz == Boolean.class || clazz == boolean.class) {
                result = (T) Boolean.valueOf(commandResult.getExitCode().equals(0));
            } else {
                String stdout = commandResult.getOutput();
                if (stdout.startsWith("<")) {
                    result = unmarshal(stdout, clazz, server);
                } else {
                    result = GsonUtil.fromLenientJson(stdout, clazz);
                }
            }
        } else {
            // Commands not flagged as SSH are parsed and sent as esxcli SOAP calls.
            result = executeEsxcliCommand(cmd, clazz);
        }
        return result;
    }

    /**
     * Executes an SSH command, such as vmkping, and converts its output. Unlike
     * {@link EsxCommandExecutor#execute(EsxCommands, Class, Object...)}, this method returns null
     * when the output is neither XML nor JSON, and does nothing for non-SSH commands.
     *
     * @param command   the command to execute
     * @param clazz     the class to convert the output to
     * @param variables command variables
     * @param <T>       the class type to return
     * @return the output of the command in an instance of {@code T}, or null if it could not be converted
     */
    public <T> T executeVmkPingCommand(EsxCommands command, Class<T> clazz, Object... variables) {
        String cmd = String.format(command.getCommand(), variables);
        log.info("Executing command {}", cmd);
        T result = null;

        if (command.isSshCommand()) {
            CommandResult commandResult = enableSshAndRun(executor -> executor.executeWithResult(cmd));
            if (clazz == CommandResult.class) {
                result = clazz.cast(commandResult);
            } else if (clazz == String.class) {
                result = clazz.cast(commandResult.getOutput());
            } else if (clazz == Integer.class || clazz == int.class) {
                result = (T) commandResult.getExitCode();
            } else if (clazz == Boolean.class || clazz == boolean.class) {
                result = (T) Boolean.valueOf(commandResult.getExitCode().equals(0));
            } else {
                // Trimmed so a leading newline does not hide the "<", "{" or "[" that selects the
                // parser.
                String stdout = commandResult.getOutput().trim();

                if (stdout.startsWith("<")) {
                    result = unmarshal(stdout, clazz, server);
                } else if (stdout.startsWith("{") || stdout.startsWith("[")) {
                    result = GsonUtil.fromLenientJson(stdout, clazz);
                } else {
                    log.warn("Non-JSON output detected for command {}. Returning null for type {}",
                            cmd, clazz.getSimpleName());
                }
            }
        }

        return result;
    }

    /**
     * Uses the configured retry count and delay, so it needs the Configuration passed to the full
     * constructor.
     */
    public <T> T enableSshAndRun(Function<SshExecuter, T> mapper) {
        return enableSshAndRun(mapper, configuration.sshRetryCount, configuration.sshRetryDelayInSeconds);
    }

    @SneakyThrows
    public <T> T enableSshAndRun(Function<SshExecuter, T> mapper, int retryCount, int retryDelayInSeconds) {
        // The whole retry loop runs inside one SSH start/stop window; each attempt opens and
        // closes its own executor. A count of zero or below means one attempt without retry.
        return enableSshAndRun(() -> {
            if (retryCount > 0) {
                // Waits retryDelayInSeconds between attempts, up to retryCount, and stops early
                // when abortCondition matches the failure.
                return new RetriableCallable<>(() -> {
                    try (SshExecuter executor = getExecutor()) {
                        return mapper.apply(executor);
                    }
                }, "Execute SSH command on ESXi " + server,
                        TimeUnit.SECONDS, retryDelayInSeconds, retryCount, abortCondition).call();
            } else {
                try (SshExecuter executor = getExecutor()) {
                    return mapper.apply(executor);
                }
            }
        });
    }

    /**
     * Without key specs the factory builds the session from the endpoint alone; with them it
     * passes the address, credentials and keys explicitly.
     */
    private SshExecuter getExecutor() {
        if (CollectionUtils.isEmpty(configuration.keySpecs)) {
            return factory.createSshExecuter(esxiHost);
        }
        return factory.createSshExecuter(esxiHost.getAddress(),
                esxiHost.getUsername(),
                esxiHost.getPassword(),
                configuration.keySpecs);
    }

    @SneakyThrows
    public <T> T enableSshAndRun(Supplier<T> supplier) {
        // The service stub is built per call from the current host stub, so a target change made
        // by setTargetHost takes effect here.
        var serviceSystem = client.createStub(ServiceSystem.class,
                hostSystem.getConfigManager().getServiceSystem());
        try {
            serviceSystem.start(SSH_SERVICE_ID);
            log.info("Started SSH service on {}.", server);
            return supplier.get();
        } finally {
            // Runs even when start or the supplier throws, so the service is stopped on every path
            // out.
            serviceSystem.stop(SSH_SERVICE_ID);
            log.info("Stopped SSH service on {}.", server);
        }
    }

    /**
     * The raw SOAP response is unmarshalled into the requested class, or returned as is for
     * String.
     */
    private <T> T executeEsxcliCommand(String command, Class<T> clazz) {
        log.trace("About to execute: '{}' on {}", command, server);
        Input input = new Input(command);
        String xml = executeEsxcliCommand(input);
        return unmarshal(xml, clazz, server);
    }

    private String executeEsxcliCommand(Input input) {
        String method = METHOD_PREFIX + String.join(".", input.namespaces) + "." + input.command;
        String moid = MOID_PREFIX + String.join("-", input.namespaces);
        SoapArgument[] arguments = getSoapArguments(input);
        // The executer is fetched per call from the current host stub.
        ManagedObjectReference mme = hostSystem.retrieveManagedMethodExecuter();

        ManagedMethodExecuter executer = client.createStub(ManagedMethodExecuter.class, mme);
        SoapResult soapResult = executer.executeSoap(moid, "urn:vim25/6.0", method, arguments);
        SoapFault soapFault = soapResult.getFault();
        if (soapFault != null) {
            // The fault detail is XML for a LocalizedMethodFault, which is itself thrown, so the
            // caller sees the host's error message.
            String xml = soapFault.getFaultDetail();
            LocalizedMethodFault fault = unmarshal(xml, LocalizedMethodFault.class, server);
            log.error("{}: esxcli method {} failed: {}", server, method, fault.getMessage());
            throw fault;
        } else {
            String xml = soapResult.getResponse();
            log.debug("{}: esxcli response:\n{}", server, xml);
            return xml;
        }
    }

    /**
     * With zero or one option the arguments are sent in parse order without any type lookup. With
     * two or more, the method signature is queried: arguments follow the declared parameter order,
     * options that match no parameter are not sent, a missing parameter must be optional, and a
     * repeated value needs an array type.
     */
    private SoapArgument[] getSoapArguments(Input input) {
        if (input.options.size() <= 1) {
            return input.options.entrySet()
                    .stream()
                    .map(e -> toSoapArgument(e.getKey(), e.getValue()))
                    .toArray(SoapArgument[]::new);
        }
        DynamicTypeManager dynamicTypeManager = getDynamicTypeManager();
        String typeFilter = METHOD_PREFIX + String.join(".", input.namespaces);
        AllTypeInfo info = dynamicTypeManager.queryTypeInfo(new TypeFilterSpec(typeFilter));
        String namespace = String.join(" ", input.namespaces);
        String msg = String.format("Namespace '%s' not found.", namespace);
        // find throws a NullPointerException with this message when the type list is null or no
        // type has this name.
        ManagedTypeInfo managedType = find(info.getManagedTypeInfo(), t -> typeFilter.equals(t.getName()), msg);

        msg = String.format("Command '%s' not found in namespace '%s'.", input.command, namespace);
        List<SoapArgument> soapArguments = new ArrayList<>();
        MethodTypeInfo methodType = find(managedType.getMethod(), t -> input.command.equals(t.getName()), msg);
        ParamTypeInfo[] params = methodType.getParamTypeInfo();
        if (params != null) {
            for (ParamTypeInfo param : params) {
                String key = param.getName();
                List<String> values = input.options.get(key);
                if (values == null) {
                    msg = String.format("Option '%s' missing for %s %s.", key, namespace, input.command);
                    // Used as a check only: the result is ignored and find throws with this
                    // message when the parameter lacks the optional annotation.
                    find(param.getAnnotation(), t -> OPTIONAL.equals(t.getName()), msg);
                } else {
                    // Type names ending in "[]" accept several values, e.g. two -p values for a
                    // string parameter throw here, while a string[] parameter gets both.
                    if (values.size() > 1 && !param.getType().endsWith("[]")) {
                        msg = String.format("Option '%s' repeats for %s %s.", key, namespace, input.command);
                        log.error(msg);
                        throw new RuntimeException(msg);
                    }
                    soapArguments.add(toSoapArgument(key, values));
                }
            }
        }
        return soapArguments.toArray(new SoapArgument[0]);
    }

    @VisibleForTesting
    DynamicTypeManager getDynamicTypeManager() {
        return client.createStub(DynamicTypeManager.class, hostSystem.retrieveDynamicTypeManager());
    }

    <T> T find(T[] array, Predicate<T> predicate, String message) {
        Objects.requireNonNull(array, message);
        T item = Arrays.stream(array).filter(predicate).findAny().orElse(null);
        return Objects.requireNonNull(item, message);
    }

    private SoapArgument toSoapArgument(String key, List<String> values) {
        // Several values are concatenated as repeated elements, e.g. values [a, b] for key "rule"
        // give two rule elements back to back; an empty list gives an empty string.
        String value = values.stream().map(v -> String.format(XML, key, v)).collect(Collectors.joining(""));
        return new SoapArgument(key, value);
    }

    @VisibleForTesting
    @SneakyThrows
    static <T> T unmarshal(String xml, Class<T> clazz, String server) {
        Object object;
        if (clazz == String.class) {
            object = xml;
        } else {
            try {
                final JAXBContext context = JAXBContext.newInstance(clazz);
                final Unmarshaller unmarshaller = context.createUnmarshaller();
                // no DTDs or external entities in the parsed XML
                final XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
                xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                try (StringReader reader = new StringReader(xml)) {
                    object = unmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(reader));
                }
            } catch (JAXBException | XMLStreamException e) {
                log.error("{}: Unable to convert XML '{}' to {}. {}", server, xml, clazz.getName(), e.getMessage());
                throw e;
            }
        }
        return clazz.cast(object);
    }

    @Override
    public void close() {
        if (sessionManager == null) {
            log.info("{}: Skipped logout as session manager doesn't exist.", server);
        } else {
            try {
                sessionManager.logout();
            } catch (Exception e) {
                log.warn("{}: Unable to logout", server, e);
            }
        }
        if (client == null) {
            log.info("{}: Skipped connection shutdown as VMOMI client doesn't exist", server);
        } else {
            try {
                client.shutdown();
            } catch (Exception e) {
                log.warn("{}: Unable to shutdown the connection", server, e);
            }
        }
    }

    @VisibleForTesting
    synchronized static VmodlContext getVmodlContext() {
        final String[] vmodlPackages = {
                ServiceInstance.class.getPackage().getName(),
                ManagedMethodExecuter.class.getPackage().getName()
        };
        return VmodlContext.createContext(vmodlPackages);
    }

}
