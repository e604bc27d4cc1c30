/*
 * Records each regular and final insert, update and delete event in the first DocumentDir test
 * rule's shared EVENTS list, prefixed with "2:". Each of these events throws a BusinessException
 * when the directory's parent is "refuse". Run on demand, the rule raises the count by one and
 * sends the new count as a message. Because the first rule writes "1:" entries to the same list,
 * tests can read from it the order in which both rules ran.
 */
package org.quamevik.businessentity.rule;

import java.util.Locale;

import org.quamevik.api.context.CustomContext;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.MessageContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.api.rule.DeleteFinalRule;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.InsertFinalRule;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.UpdateFinalRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.DocumentDir;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;

/**
 * A rule of the tests, the second of DocumentDir: it refuses the parent "refuse"; run on demand,
 * it counts up and tells the user.
 */
@SystemRuleUsage(boClass = DocumentDir.class, order = 2)
public class DocumentDirSecondTestRule implements InsertRule, InsertFinalRule, UpdateRule, UpdateFinalRule, DeleteRule, DeleteFinalRule,
		CustomRule {

	/**
	 * The event is added before the parent is checked, so a refused event is still listed: an
	 * insert under "refuse" leaves "2:insert" and then throws "refused insert".
	 */
	private static void record(String event, DocumentDir dir) throws BusinessException {
		DocumentDirFirstTestRule.EVENTS.add("2:" + event);
		if ("refuse".equals(dir.getParent())) {
			throw new BusinessException("refused " + event);
		}
	}

	@Override
	public void insert(InsertContext context) throws BusinessException {
		record("insert", context.getBusinessObject(DocumentDir.class));
	}

	@Override
	public void insertFinal(InsertContext context) throws BusinessException {
		record("insertFinal", context.getBusinessObject(DocumentDir.class));
	}

	@Override
	public void update(UpdateContext context) throws BusinessException {
		record("update", context.getBusinessObject(DocumentDir.class));
	}

	@Override
	public void updateFinal(UpdateContext context) throws BusinessException {
		record("updateFinal", context.getBusinessObject(DocumentDir.class));
	}

	@Override
	public void delete(DeleteContext context) throws BusinessException {
		record("delete", context.getBusinessObject(DocumentDir.class));
	}

	@Override
	public void deleteFinal(DeleteContext context) throws BusinessException {
		record("deleteFinal", context.getBusinessObject(DocumentDir.class));
	}

	@Override
	public void custom(CustomContext context) {
		DocumentDir dir = context.getBusinessObject(DocumentDir.class);
		// Expects a count to be set; the first rule's insert sets 0 where none is given, so the
		// first run after that insert yields 1.
		dir.setCount(dir.getCount() + 1);
		// The new count is passed as the message argument for the {} in the text, so after the
		// first run the text is built from 1.
		MessageContext.withMessageArgs(dir.getCount()).sendMessage(null, "Counted {}", "Count", Locale.ENGLISH);
	}
}
