/*
 * Reads time from NTP servers through one NTPUDPClient that every call shares, built with a
 * configurable timeout. getTimeFromNtpServer queries one server; isNtpServersSynced reports
 * whether any server in a list answers.
 */
package com.vmware.evo.sddc.common.util;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class NtpService {

	private static final Logger logger = LoggerFactory.getLogger(NtpService.class);
	private final NTPUDPClient ntpudpClient;
	private final NetworkService networkService;

	/**
	 * The timeout is in milliseconds and defaults to 15000 when the property is unset.
	 */
	public NtpService(NetworkService networkService,
			@Value("${ntp.client.default.timeout:15000}") int timeout) {
		this.ntpudpClient = new NTPUDPClient();
		ntpudpClient.setDefaultTimeout(timeout);
		this.networkService = networkService;
	}

	public long getTimeFromNtpServer(String ntpServer) throws IOException {
		// Anything NetworkService does not accept as IPv4 is first passed through its
		// resolveFqdnAddress.
		if (!networkService.isValidIpv4(ntpServer)) {
			ntpServer = networkService.resolveFqdnAddress(ntpServer);
		}
		InetAddress address = InetAddress.getByName(ntpServer);
		TimeInfo timeInfo = ntpudpClient.getTime(address);
		// Returns the server's transmit timestamp in Java epoch milliseconds.
		return timeInfo.getMessage().getTransmitTimeStamp().getTime();
	}

	public boolean isNtpServersSynced(List<String> ntpServers) {
		logger.info("NTP-UDP-Client timeout {}", String.valueOf(ntpudpClient.getDefaultTimeout()));
		// Stops at the first server that replies with a message. Exceptions are logged and the
		// next server is tried, and an empty list returns false.
		for (String ntpServer : ntpServers) {
			try {
				InetAddress hostAddr = InetAddress.getByName(ntpServer);
				TimeInfo info = ntpudpClient.getTime(hostAddr);
				NtpV3Packet message = info.getMessage();
				if (message == null) {
					continue;
				}
				return true;
			} catch (Exception e) {
				logger.error("SDDC Manager is not synced with NTP server");
			}
		}
		return false;
	}
}
