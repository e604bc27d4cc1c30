/*
 * Counts failed logins per client address to decide whether that address is temporarily blocked.
 * Each failure is stored as a LOGIN_ATTEMPT entity holding the resolved address. isBlocked counts
 * the entries created within the configured period and compares that count with the configured
 * maximum, and deleteAttempts removes every entry for the address. The client address comes from
 * the current HTTP request and skips configured proxies. The connecting peer is tried first, then
 * the X-Real-IP header, then X-Forwarded-For read from right to left.
 */
package org.quamevik.server.security;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.api.businessobject.Query;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.provider.BusinessObjectProvider;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.businessentity.Loginattempt;
import org.quamevik.common.E;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.web.Request;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service to temporarily block IP addresses with too many failed login attempts.
 */
@Service
public class TemporaryBlockService {

	private static final Logger LOG = LoggerFactory.getLogger(TemporaryBlockService.class);
	
	private final Request request;

	private final ParameterProvider parameterProvider;

	private final EntityObjectFacadeLocal eoFacade;

	public TemporaryBlockService(
			Request request,
			ParameterProvider parameterProvider,
			EntityObjectFacadeLocal eoFacade
	) {
		this.request = request;
		this.parameterProvider = parameterProvider;
		this.eoFacade = eoFacade;
	}

	/**
	 * Is blocking enabled via server parameter?
	 */
	public boolean isEnabled() {
		// Both parameters default to -1 when unset, so blocking is off unless both are configured
		// as positive numbers.
		return getMaxAttempts() > 0 &&
				getPeriod() > 0;
	}

	/**
	 * Get maximum number of allowed attempts.
	 */
	private int getMaxAttempts() {
		return parameterProvider.getIntValue("SECURITY_IP_BLOCK_ATTEMPTS", -1);
	}

	/**
	 * Get observed time period.
	 */
	private int getPeriod() {
		return parameterProvider.getIntValue("SECURITY_IP_BLOCK_PERIOD_IN_SECONDS", -1);
	}
	
	/**
	 * Get list of trusted proxies.
	 */
	private String getProxyList() {
		return getProxyList(parameterProvider);
	}
	
	/**
	 * Get list of trusted proxies.
	 */
	public static String getProxyList(final ParameterProvider parameterProvider) {
		// The general proxy list is used first, and the block-specific parameter applies only when
		// the general one is blank.
		return StringUtils.defaultIfBlank(parameterProvider.getValue("SECURITY_IP_PROXY_LIST"), parameterProvider.getValue("SECURITY_IP_BLOCK_PROXY_LIST"));
	}
	
	private static Set<String> getProxyListSet(final String proxyList) {
        if(StringUtils.isBlank(proxyList)) {
            return Collections.emptySet();
        }
        final String[] proxies = StringUtils.split(proxyList, ",;\n ");
        return Sets.newHashSet(proxies);
    }

	/**
	 * Get remote addr.
	 */
	private String getRemoteAddr() {
		return getRemoteAddr(request.getHttpRequest());
	}

	private String getRemoteAddr(final HttpServletRequest httpRequest) {
		// With no current HTTP request this returns null, which the callers treat as an unknown
		// address.
		return httpRequest == null ? null : getRemoteAddr(getProxyList(), httpRequest);
	}
	
	public static String getRemoteAddr(final String proxyList, final HttpServletRequest httpRequest) {
		final String peerAddr = httpRequest.getRemoteAddr();
		final Set<String> proxyListSet = getProxyListSet(proxyList);
		if (!isProxy(proxyListSet, peerAddr)) {
			return peerAddr;
		}
		final String xRealIp = httpRequest.getHeader("X-Real-IP");
		if (xRealIp != null && !isProxy(proxyListSet, xRealIp)) {
			return xRealIp;
		}
		return getForwardedForIp(proxyListSet, httpRequest);
	}

	private static boolean isProxy(final Set<String> proxyListSet, final String remoteAddr) {
		return proxyListSet.contains(remoteAddr);
	}

	private static String getForwardedForIp(final Set<String> proxyListSet, final HttpServletRequest httpRequest) {
		final String forwardedFor = httpRequest.getHeader("X-Forwarded-For");
		if (StringUtils.isNotBlank(forwardedFor)) {
			// The list is reversed so the scan starts at the hop nearest this server. Entries are
			// trimmed so that "a, b" still matches list entries exactly.
			final List<String> ips = Lists.reverse(Arrays.stream(forwardedFor.split(",")).map(StringUtils::trim).collect(Collectors.toList()));
			for (final String ip : ips) {
				if (!isProxy(proxyListSet, ip)) {
					return ip;
				}
			}
		}
		// Returns null when the header is missing or every entry in it is a listed proxy.
		return null;
	}

	/**
	 * Is the IP address currently blocked?
	 */
	public boolean isBlocked() {
		if (!isEnabled()) {
			return false;
		}
		
		final String remoteAddr = getRemoteAddr();
		if (StringUtils.isBlank(remoteAddr)) {
			LOG.warn("Could not determine remote address");
			return false;
		}
		
		int attempts = getAttempts();
		// Only attempts inside the period count. With a maximum of 5, the fifth stored failure
		// already blocks the address.
		final boolean blocked = attempts >= getMaxAttempts();
		if (blocked) {
			LOG.warn("{}. failed login attempt with blocked IP: {}", attempts, getRemoteAddr());
		}
		
		return blocked;
	}

	/**
	 * Log failed login attempt with the IP address
	 */
	public void logAttempt() {
		if (!isEnabled()) {
			return;
		}
		
		final String addr = getRemoteAddr();
		if (addr == null) {
			LOG.info("getRemoteAddr() equal null");
			return;
		}
		
		EntityObjectVO<Object> eo = new EntityObjectVO<>(E.LOGIN_ATTEMPT);
		eo.setFieldValue(E.LOGIN_ATTEMPT.ip, addr);
		try {
			eoFacade.insert(eo);
			// The count is queried after the insert, so it includes the attempt just stored.
			LOG.warn("{}. failed login attempt with IP: {}", getAttempts(), addr);
		} catch (CommonBusinessException e) {
			LOG.error("Could not log failed login attempt", e);
		}
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	public void deleteAttempts() {
		// Every entry for the address is removed regardless of its age. The method runs in its own
		// transaction, and exceptions do not roll that transaction back.
		if (getRemoteAddr() == null) {
			return;
		}
		final Query<Loginattempt> query = QueryProvider.create(Loginattempt.class).where(Loginattempt.Ip.eq(getRemoteAddr()));
		//delete entries in any case
		final List<Loginattempt> attempts = QueryProvider.execute(query);
		try {
			if (attempts.size() > 0) {
				BusinessObjectProvider.deleteAll(attempts);
				LOG.info("Deleted {} previously failed login attempts for IP {}", attempts.size(), getRemoteAddr());
			}
		} catch (BusinessException e) {
			LOG.error("Could not delete failed login attempts", e);
		}
	}
	
	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	protected int getAttempts() {
		final Query<Loginattempt> query = QueryProvider.create(Loginattempt.class).
				where(Loginattempt.Ip.eq(getRemoteAddr())).
				and(Loginattempt.CreatedAt.Gte(new Timestamp(System.currentTimeMillis() - getPeriod() * 1000L)));
		return QueryProvider.execute(query).size();
	}
	
	public ParameterProvider getParameterProvider() {
		return parameterProvider;
	}
}
