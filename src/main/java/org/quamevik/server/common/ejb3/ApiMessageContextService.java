/*
 * Routes rule output (messages, progress, navigation directions and commands) to the logged-in
 * user. Each public method delegates to a static implementation that receives the service
 * instance. Messages go into a thread-bound list when one is set. Otherwise each payload is
 * wrapped with the current receiver-context id and queued for a JMS topic after commit, addressed
 * by the principal's string form. A caller that binds a store must clear it on the same thread.
 */
package org.quamevik.server.common.ejb3;

import java.util.List;

import javax.annotation.security.RolesAllowed;

import org.quamevik.api.Direction;
import org.quamevik.api.Message;
import org.quamevik.api.Progress;
import org.quamevik.api.command.Command;
import org.quamevik.api.service.MessageContextService;
import org.quamevik.common.api.ApiCommandImpl;
import org.quamevik.common.api.ApiDirectionImpl;
import org.quamevik.common.api.ApiMessageImpl;
import org.quamevik.server.common.LockedTabProgressNotifier;
import org.quamevik.server.common.MessageReceiverContext;
import org.quamevik.server.jms.QuamevikJMSUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * noRollbackFor on Exception keeps a thrown exception from rolling back the transaction, so the
 * after-commit sends can still go out.
 */
@Transactional(noRollbackFor = Exception.class)
@RolesAllowed("Login")
@Component("apiMessageContextService")
public class ApiMessageContextService implements MessageContextService {

	// when set for the current thread, messages are collected here instead of being sent
	private static final ThreadLocal<List<Message>> messageStore = new ThreadLocal<>();
	
	/**
	 * The caller's list is kept and filled directly, and it only affects the current thread.
	 */
	public static void setMessageStore(final List<Message> messageStore) {
		ApiMessageContextService.messageStore.set(messageStore);
	}
	
	/**
	 * Removing rather than setting null stops a reused thread from keeping a stale list.
	 */
	public static void clearMessageStore() {
		ApiMessageContextService.messageStore.remove();
	}
	
	@Override
	public void sendMessage(Message message) {
		sendMessageImpl(this, message);
	}

	public void sendProgress(Progress progress) {
		sendProgressImpl(this, progress);
		
	}

	public void navigate(Direction direction) {
		navigateImpl(this, direction);
	}

	public void sendCommand(Command command) {
		sendCommandImpl(this, command);
	}
	
	/**
	 * Needs an authentication in the security context. Its principal string names the JMS
	 * receiver.
	 */
	private String getReceiver() {
		return SecurityContextHolder.getContext().getAuthentication().getPrincipal().toString();
	}
	
	static final void sendMessageImpl(final ApiMessageContextService msgContextSvc, final Message message) {
		final List<Message> messages = messageStore.get();
		
		// Stored messages skip the wrapping and JMS entirely.
		if (messages != null) {
			messages.add(message);
		} else { // no store bound to this thread: send via JMS after commit
			ApiMessageImpl apiMsg = new ApiMessageImpl(
					message, 
					MessageReceiverContext.getInstance().getId());
			
			QuamevikJMSUtils.sendObjectMessageAfterCommit(
					apiMsg, 
					"topic.ruleNotification", 
					SecurityContextHolder.getContext().getAuthentication().getPrincipal().toString());
		}
	}
	
	static final void sendProgressImpl(final ApiMessageContextService msgContextSvc, final Progress progress) {
		// Progress ignores the message store and is handed straight to the notifier.
		LockedTabProgressNotifier.notify(progress);
	}
	
	static final void navigateImpl(final ApiMessageContextService msgContextSvc, final Direction direction) {
		ApiDirectionImpl apiDirection = new ApiDirectionImpl(
				direction, 
				MessageReceiverContext.getInstance().getId());
		// Directions always use JMS, even when a message store is bound.
		QuamevikJMSUtils.sendObjectMessageAfterCommit(
			apiDirection, 
			"topic.ruleDirection", 
			msgContextSvc.getReceiver());
	}
	
	static final void sendCommandImpl(final ApiMessageContextService msgContextSvc, final Command command) {
		ApiCommandImpl apiCommand = new ApiCommandImpl(
				MessageReceiverContext.getInstance().getId(), 
				command);
		QuamevikJMSUtils.sendObjectMessageAfterCommit(
			apiCommand, 
			"topic.ruleCommand", 
			msgContextSvc.getReceiver());
	}

}
