/*
 * Read-only log provider for web addons that turns an addon's log file into WebAddonLog entries.
 * Only getByWebAddon does real work: it looks up the addon, asks the facade for its log path and
 * reads that file as UTF-8, one entry per non-blank line. The other members either do nothing or
 * return null.
 */
package org.quamevik.businessentity.rule;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.quamevik.api.User;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.WebAddonLog;
import org.quamevik.businessentity.WebAddonLogProxy;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.common.UID;
import org.quamevik.common2.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@org.quamevik.api.annotation.Rule(name = "WebAddonLogImpl", description = "")
@Configurable
public class WebAddonLogImpl implements WebAddonLogProxy {

	private static final Logger LOG = LoggerFactory.getLogger(WebAddonLogImpl.class);
	
    @Autowired
    private WebAddonFacade webAddonFacade;

	@Override
	public void setUser(User user) {
	}

	@Override
	public List<WebAddonLog> getAll() {
		// Returns null, not an empty list; logs are only served per addon through getByWebAddon.
		return null;
	}

	@Override
	public List<Long> getAllIds() {
		return null;
	}

	@Override
	public WebAddonLog getById(Long id) {
		return null;
	}

	@Override
	public List<WebAddonLog> getByWebAddon(UID pNucloswebAddonId) {
		final WebAddon webAddon = QueryProvider.getById(WebAddon.class, pNucloswebAddonId);
		final List<WebAddonLog> result = new ArrayList<WebAddonLog>();
		// An unknown addon id yields an empty list instead of an error.
		if (webAddon == null) {
			return result;
		}
		final Path addonLogPath = webAddonFacade.getWebAddonLogPath(webAddon);
		// A missing log file also yields an empty list.
		if (!addonLogPath.toFile().exists()) {
			return result;
		}
		try {
			// The counter advances only for kept lines, so blank lines use no number: lines "a",
			// "", "b" become entries 1 and 2.
			int i = 1;
			final List<String> lines = Files.readAllLines(addonLogPath, Charset.forName("UTF-8"));
			for (String sLogLine : lines) {
				if (StringUtils.looksEmpty(sLogLine)) {
					continue;
				}
				WebAddonLog weblog = new WebAddonLog();
				weblog.setWebAddonId(pNucloswebAddonId);
				weblog.setLogline(i);
				weblog.setLog(sLogLine);
				// The id is the int hash of the line number and text widened to Long, so the same
				// line at the same position gets the same id on every read.
				weblog.setId(Long.valueOf(Objects.hash(i, sLogLine)));
				result.add(weblog);
				i++;
			}
		} catch (IOException ex) {
			// readAllLines fails before any entry is added, so after an IO error the logged result
			// is an empty list.
			LOG.error("Unexpected IO ERROR: {} on {}", ex, addonLogPath, ex);
		}
		return result;
	}

	/**
	 * Insert, update, delete, commit and rollback are all no-ops, so log entries cannot be changed
	 * through this provider.
	 */
	@Override
	public void insert(WebAddonLog pWebAddonLog) throws BusinessException {
	}

	@Override
	public void update(WebAddonLog pWebAddonLog) throws BusinessException {
	}

	@Override
	public void delete(Long id) throws BusinessException {
	}

	@Override
	public void commit() {
	}

	@Override
	public void rollback() {
	}

}
