package org.quamevik.api.context;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

import org.quamevik.api.Message;
import org.quamevik.api.service.MessageContextService;
import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;

/**
 * Sends messages from rules to the user. A message names the resource of its text, which is
 * shown in the user's language, and its text in the given locale for when there is none; each {}
 * in it takes the next argument.
 */
public final class MessageContext {

	private MessageContext() {
	}

	public static MessageArgs withMessageArgs(Object... args) {
		return new MessageArgs(args);
	}

	public static void sendMessage(String resourceKey, String defaultText, String title, Locale defaultTextLocale) {
		withMessageArgs().sendMessage(resourceKey, defaultText, title, defaultTextLocale);
	}

	/**
	 * The arguments of a message to send.
	 */
	public static final class MessageArgs {

		private final Object[] args;

		private MessageArgs(Object[] args) {
			this.args = args;
		}

		/**
		 * The resource text in the user's locale wins; defaultText is used when the key is null or
		 * missing.
		 */
		public void sendMessage(String resourceKey, String defaultText, String title, Locale defaultTextLocale) {
			LocaleFacadeLocal localeFacade = SpringApplicationContextHolder.getBean(LocaleFacadeLocal.class);
			ResourceBundle bundle = localeFacade.getResourceBundle(localeFacade.getUserLocale());
			String text = resourceKey != null && bundle.containsKey(resourceKey) ? bundle.getString(resourceKey) : defaultText;
			// Each argument fills the first remaining {}; "Saved {} of {}" with 3 and 5 gives
			// "Saved 3 of 5". Extra arguments change nothing, and spare {} stay as they are.
			for (Object arg : args) {
				// quoteReplacement keeps $ and \ in an argument literal; an argument holding {} is
				// itself filled by the next argument, because each pass searches from the start.
				text = text.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(arg)));
			}
			SpringApplicationContextHolder.getBean(MessageContextService.class).sendMessage(new Message(text, title));
		}
	}
}
