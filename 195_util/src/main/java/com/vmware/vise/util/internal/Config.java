/*
 * Holds process-wide settings, read once when the class is initialized, from java-util.properties
 * on this class's class loader. The static block reads each key with a fallback default, parses
 * two Class.method lists and a list of request-address flags, and assigns the public static final
 * fields, which stay fixed from then on. A missing file only logs a warning, but an unknown
 * address token fails class initialization.
 */
package com.vmware.vise.util.internal;

import com.vmware.vise.util.Pair;
import com.vmware.vise.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Config {

	private static final Log _logger = LogFactory.getLog(Config.class);

	private static final String CONFIG_FILE_NAME = "java-util.properties";

	static {
		final ClassLoader cl = Config.class.getClassLoader();
		final Properties config = PropertyUtil.loadProperties(cl, CONFIG_FILE_NAME);
		if (config == null) {
			_logger.warn("Properties file not found. Will use System properties or, if they are not " +
						"specified or not valid, will use defaults.");
		}

		// Each PropertyUtil call is given the default for its key: 10000 for connect, 30000 for
		// read, 10 for the retry warn interval, and true for executing-task logging.
		SIMPLE_HTTP_CLIENT_CONNECT_TIMEOUT = PropertyUtil.getIntProperty(config,
				"simpleHttpClient.connect.timeout", 10000);

		SIMPLE_HTTP_CLIENT_READ_TIMEOUT = PropertyUtil.getIntProperty(config,
				"simpleHttpClient.read.timeout", 30000);

		// Both method lists use the same parser, so both accept the same comma-separated
		// Class.method format. With no file, both are empty lists.
		String propertyValue = config != null ? config.getProperty("opId.logging.methods.traceLevel") : null;
		OP_ID_LOGGING_METHODS_TRACE_LEVEL = parseOpIdLoggingMethodsForTraceLevel(propertyValue);

		propertyValue = config != null ? config.getProperty("opId.logging.methods.whitelist.slow") : null;
		OP_ID_LOGGING_METHODS_WHITELIST_SLOW = parseOpIdLoggingMethodsForTraceLevel(propertyValue);

		CUSTOMIZED_HTTP_REQ_RETRY_LOG_AT_WARN_LEVEL_INTERVAL = PropertyUtil
				.getIntProperty(config, "CustomizedDefaultHttpRequestRetryHandler.logAtWarnLevel.interval", 10);

		THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED = PropertyUtil.getBooleanProperty(
				config, "ThreadPool.log.currentlyExecutingTasks.enabled", true);

		final String propertyName = "opId.logging.request.addr";
		boolean opIdLogRemoteAddr = false;
		boolean opIdLogLocalAddr  = false;
		boolean opIdLogServerAddr = false;
		final String opIdLoggingSettings = config != null ? config.getProperty(propertyName) : null;
		// Comma-separated, trimmed tokens turn on address logging. For example, "REMOTE_ADDR,
		// ,SERVER_ADDR" sets remote and server but not local; empty tokens are skipped and repeats
		// are harmless.
		if (StringUtils.isNotBlank(opIdLoggingSettings)) {
			final String[] tokens = opIdLoggingSettings.split(",");
			for (String token : tokens) {
				token = token.trim();
				if	("".equals(token)) {
					continue;
				}
				switch (token) {
					case "REMOTE_ADDR" :
						opIdLogRemoteAddr = true;
						break;
					case "LOCAL_ADDR" :
						opIdLogLocalAddr = true;
						break;
					case "SERVER_ADDR" :
						opIdLogServerAddr = true;
						break;
					// An unknown token throws ExceptionInInitializerError, so Config fails to
					// initialize and later uses of the class in this class loader get
					// NoClassDefFoundError.
					default :
						final String msg = "Unsupported token for property '" + propertyName + "': " + token;
						_logger.error(msg);
						throw new ExceptionInInitializerError(msg);
				}
			}
		}
		OP_ID__LOG_REMOTE_ADDR = opIdLogRemoteAddr;
		OP_ID__LOG_LOCAL_ADDR = opIdLogLocalAddr;
		OP_ID__LOG_SERVER_ADDR = opIdLogServerAddr;
	}

	public static final int SIMPLE_HTTP_CLIENT_CONNECT_TIMEOUT;

	public static final int SIMPLE_HTTP_CLIENT_READ_TIMEOUT;

	public static final List<Pair<String, String>> OP_ID_LOGGING_METHODS_TRACE_LEVEL;

	public static final List<Pair<String, String>> OP_ID_LOGGING_METHODS_WHITELIST_SLOW;

	public static final int CUSTOMIZED_HTTP_REQ_RETRY_LOG_AT_WARN_LEVEL_INTERVAL;

	public static final boolean THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED;


	public static final boolean OP_ID__LOG_REMOTE_ADDR;
	public static final boolean OP_ID__LOG_LOCAL_ADDR;
	public static final boolean OP_ID__LOG_SERVER_ADDR;

	/**
	 * Splits each comma-separated entry at its last dot into a class name and a method name, so
	 * com.a.Foo.bar gives (com.a.Foo, bar). Entries with no dot, a leading dot or a trailing dot
	 * are logged and skipped, so the result may hold fewer pairs than entries. A blank value gives
	 * an empty immutable list.
	 */
	private static List<Pair<String, String>> parseOpIdLoggingMethodsForTraceLevel(
			final String propertyValue) {

		if	(StringUtils.isBlank(propertyValue)) {
			return Collections.emptyList();
		}
		final List<Pair<String, String>> classNameMethodNamePairs = new ArrayList<Pair<String,String>>(5);

		final String[] names = propertyValue.split(",");

		for	(final String name : names) {
			final int i = name.lastIndexOf(".");
			if	(i <= 0 || i >= name.length() - 1) {
				_logger.error("Invalid TRACE-level method name: " + name);
				continue;
			}
			final String className = name.substring(0, i);
			final String methodName = name.substring(i + 1);
			final Pair<String, String> pair = new Pair<String, String>(className, methodName, true);
			classNameMethodNamePairs.add(pair);
		}
		return classNameMethodNamePairs;
	}
}
