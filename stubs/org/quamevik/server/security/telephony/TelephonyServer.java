package org.quamevik.server.security.telephony;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the telephony server that would make a user's phone call a number. No telephony
 * server can be had here, so this stand-in only logs the request.
 */
public final class TelephonyServer {

	private static final Logger LOG = LoggerFactory.getLogger(TelephonyServer.class);

	private TelephonyServer() {
	}

	public static void placeCall(String phoneAccount, String number, Long timeoutSeconds) {
		LOG.info("Call from {} to {} requested (timeout {} s); no telephony server to place it", phoneAccount, number, timeoutSeconds);
	}
}
