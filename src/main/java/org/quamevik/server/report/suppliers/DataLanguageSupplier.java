/*
 * Resolves the data language UID on each get() call. A non-null constructor value takes
 * precedence. If it is null, the user context's data locale is used, and if that is also null, the
 * user locale's language code is used.
 */
package org.quamevik.server.report.suppliers;

import java.util.function.Supplier;

import org.quamevik.common.UID;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class DataLanguageSupplier implements Supplier<UID> {

	private LocaleFacadeLocal localeFacade;
	private QuamevikUserDetailsContextHolder userCtx;

	private final UID language;

	public DataLanguageSupplier(UID language) {
		this.language = language;
	}

	@Override
	public UID get() {
		UID language = this.language;
		if (language == null) {
			language = getDataLanguage();
			if (language == null) {
				// This is the last fallback: the locale's language code becomes the UID, for
				// example "de" for a German locale.
				language = new UID(localeFacade.getUserLocale().getLanguage());
			}
		}
		return language;
	}

	private UID getDataLanguage() {
		return userCtx.getDataLocal();
	}

	@Autowired
	private void inject(LocaleFacadeLocal localeFacade, QuamevikUserDetailsContextHolder userCtx) {
		this.localeFacade = localeFacade;
		this.userCtx = userCtx;
	}
}
