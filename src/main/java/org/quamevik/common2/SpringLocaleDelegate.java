package org.quamevik.common2;

import java.util.ResourceBundle;

import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;

/**
 * The texts of the localization in the current user's locale, by key.
 */
public final class SpringLocaleDelegate {

	private static final SpringLocaleDelegate INSTANCE = new SpringLocaleDelegate();

	private SpringLocaleDelegate() {
	}

	public static SpringLocaleDelegate getInstance() {
		return INSTANCE;
	}

	/**
	 * The text of the key in the user's locale, else the default.
	 */
	public String getText(String key, String defaultText) {
		// Looked up on every call, so the text follows the locale of the user at the time of the
		// call.
		LocaleFacadeLocal locales = SpringApplicationContextHolder.getBean(LocaleFacadeLocal.class);
		ResourceBundle texts = locales.getResourceBundle(locales.getUserLocale());
		// The containsKey check avoids the MissingResourceException that getString throws for an
		// unknown key.
		return texts.containsKey(key) ? texts.getString(key) : defaultText;
	}
}
